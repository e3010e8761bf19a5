/*
 * Sets up the app process. attachBaseContext prepares the mPaaS Quinoxless framework, and once it
 * reports post-init, registers Nebula providers, the mini-app virtual host and the JavaScript
 * plugins that H5 pages call. onCreate then initializes the framework, MMKV storage, the shared
 * HTTP client, sharing and the event bus, in that order. Stored user JSON decides whether the HTTP
 * client starts with a real authorization header or an empty one. All configuration goes into
 * process-wide singletons that later screens read.
 */
package com.brivitia.company.application

import android.content.Context
import android.text.TextUtils
import co.lorvitix.android.share.XShare
import co.lorvitix.android.share.config.XShareConfig
import com.alipay.mobile.framework.quinoxless.IInitCallback
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework
import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider
import com.alipay.mobile.nebula.provider.MPH5OnKeyDownProvider
import com.alipay.mobile.nebula.util.H5Utils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.mpaas.js.WxShareJsPlugin
import com.mpaas.nebula.adapter.api.MPNebula
import com.mpaas.nebula.adapter.api.MPTinyHelper
import com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback
import com.mpaas.tinyappcommonres.TinyAppCenterPresetProvider
import com.tencent.mmkv.MMKV
import com.blankj.utilcode.util.ToastUtils
import com.ys.base.http.callback.LoginCallBack
import com.ys.base.http.net.YsHttpUtil
import com.ys.base.lib.application.BaseApplication
import com.ys.base.lib.util.LogUtil
import com.brivitia.common.bean.UserBean
import com.brivitia.module_common.js.LocationJsPlugin
import com.brivitia.module_common.js.NativeMethodPlugin
import com.brivitia.module_common.js.ZhiDingJsPlugin
import com.brivitia.module_common.mpaas.MPH5OnKeyDownProviderImpl
import com.brivitia.module_common.util.exitLoginClear
import com.brivitia.module_common.util.getAppInfo
import com.brivitia.module_common.util.getAuthorization
import com.brivitia.module_common.util.getUserBean
import com.brivitia.module_common.util.initializeSdk
import com.brivitia.module_common.util.KEY_USER_INFO
import com.brivitia.module_common.util.setHttpInfo
import com.brivitia.module_common.util.MMKVUtil
import com.brivitia.module_common.util.WxUtils

class ZhiDingCompanyApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // Quinoxless setup already ran in attachBaseContext, which the platform calls before
        // onCreate, so init here follows it.
        QuinoxlessFramework.init()
        YsHttpUtil.getInstance().setBaseUrl("https://travel-app.example/api/")
        // MMKV is initialized before initUserInfoAndHttp reads the stored user through MMKVUtil.
        MMKV.initialize(this)
        //用户信息
        initUserInfoAndHttp()
        //分享
        initShare()
        //注册eventBus
        initEventBus()
        initializeSdk()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The callback runs only after the framework finishes initializing, so providers and
        // plugins are registered at that point rather than directly here.
        QuinoxlessFramework.setup(this, object : IInitCallback {
            override fun onPostInit() {
                System.out.println("初始化成功")
                // 增加自定义 TinyAppCenter 的 Provider
                H5Utils.setProvider(
                    H5AppCenterPresetProvider::class.java.name,
                    TinyAppCenterPresetProvider()
                )
                // 设置域名
                val tinyHelper = MPTinyHelper.getInstance()
                tinyHelper.setTinyAppVHost("travel-app.example")
                loadOfflineNebula()
                // 注册事件拦截回调器
                H5Utils.setProvider(
                    MPH5OnKeyDownProvider::class.java.name,
                    MPH5OnKeyDownProviderImpl()
                )
                // mPaaS一次性更新所有小程序
                MPNebula.updateAllApp(object : MpaasNebulaUpdateCallback() {
                    override fun onResult(success: Boolean, isLimit: Boolean) {
                        super.onResult(success, isLimit)
                        LogUtil.Log("mPaaS更新所有小程序${success}=>isLimit:${isLimit}")
                    }
                })
                //注册js
                MPNebula.registerH5Plugin(
                    ZhiDingJsPlugin::class.java.name, "",
                    "page", arrayOf(
                        "get_token", "get_user_id", "get_user_info", "open_any_where", "wxPay", "aliPay",
                        "close_mini_app", "close_mini_app_to_login", "get_native_key", "call_phone", "navigation_map",
                        "navigation_vip", "navigation_bain_share", "customer_service", "ali_pay_native",
                        "receive_native_ali_apy_result", "wx_pay_native", "hide_navigation_bar", "hide_native_back",
                        "show_navigation_bar", "show_native_back", "h5_address_option", "jump_h5"
                    )
                )
                //注册微信分享
                MPNebula.registerH5Plugin(
                    WxShareJsPlugin::class.java.name,
                    "",
                    "page",
                    arrayOf("share_wx_friend", "share_wx_circle")
                )
                //注册页面跳转前回调
                MPNebula.registerH5Plugin(
                    NativeMethodPlugin::class.java.name,
                    "",
                    "page",
                    arrayOf("h5PageShouldLoadUrl")
                )
                //获取定位
                MPNebula.registerH5Plugin(
                    LocationJsPlugin::class.java.name,
                    "",
                    "page",
                    arrayOf("native_location")
                )
            }
        })
    }

    private fun initUserInfoAndHttp() {
        // Only non-empty stored JSON is parsed into a UserBean. With nothing stored, the client
        // gets no user id and later an empty authorization.
        val userInfoJson = MMKVUtil.getString(KEY_USER_INFO)
        if (userInfoJson != null && userInfoJson.isNotEmpty()) {
            val user = Gson().fromJson(userInfoJson, UserBean::class.java)
            setHttpInfo(user)
            YsHttpUtil.getInstance().setUserId(getUserBean()?.memberId)
        }
        YsHttpUtil.getInstance().setApp_info(getAppInfo().toJSONString())
            .setVersion("1.0.0.2")
            .setAppName("travel_h5")
            .setFrom("126")
            .setAuthorization(
                if (TextUtils.isEmpty(userInfoJson))
                    ""
                else
                    getAuthorization(
                        1, getUserBean()?.memberId.toString(),
                        getUserBean()?.token.toString(), ""
                    )
            )
            .setLoginCallBack(object : LoginCallBack {
                override fun loginExpired(code: Int, message: String?) {
                    // Only two codes are handled: 10220008 clears the login state through
                    // exitLoginClear, 400 shows the server message as a toast, and any other code
                    // is ignored.
                    if (code == 10220008) {
                        exitLoginClear()
                    }
                    if (code == 400) {
                        ToastUtils.showShort(message)
                    }
                }
            })
            .setPayFrom("1261")
            .setBaseUrl("https://travel-app.example/api/")
    }

    private fun initShare() {
        // The share config is set before XShare initializes, and WeChat registration comes last.
        XShareConfig.init(this, "示例应用", "YOUR_WECHAT_APP_ID", "", "")
        XShare.getInstance().init(this)
        WxUtils.regToWx(this)
    }

    private fun initEventBus() {
        // With always-active observation, observers bound to a lifecycle receive events even while
        // their owner is not in an active state.
        LiveEventBus
            .config()
            .lifecycleObserverAlwaysActive(true)
    }

    private fun loadOfflineNebula() {
    }
}
