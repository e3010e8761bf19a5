/*
 * Acts as the launch screen. It closes duplicate launches that were brought to the front and
 * copies the stored privacy consent into the mPaaS Quinoxless framework. It then opens the web
 * view for a logged-in user, or routes to the login screen and closes itself. scanApp starts a
 * Nebula mini app and passes the current HTTP authorization in its query.
 */
package com.brivitia.company

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil
import com.mpaas.nebula.adapter.api.MPNebula
import com.ys.base.http.net.YsHttpUtil
import com.brivitia.module_common.mpaas.setWhiteUserId
import com.brivitia.module_common.util.getUserBean
import com.brivitia.module_common.util.isLogin
import com.brivitia.module_common.util.KEY_SHOW_PRIVACY
import com.brivitia.module_common.util.openWebView
import com.brivitia.module_common.util.MMKVUtil
import mvp.ljb.kt.view.BaseActivity

class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 已有任务被带到前台时直接关闭
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        setContentView(R.layout.activity_main)
        val privacyAgreed = MMKVUtil.getBoolean(KEY_SHOW_PRIVACY)
        // Only a stored true counts as consent. The Quinoxless state and broadcast are sent only
        // when that framework does not already record agreement, so later launches do not
        // broadcast again.
        if (privacyAgreed == true) {
            if (!QuinoxlessPrivacyUtil.isUserAgreed(this)) {
                QuinoxlessPrivacyUtil.setUserAgreedState(this, true)
                QuinoxlessPrivacyUtil.sendPrivacyAgreedBroadcast(this)
            }
            // 白名单-【用户id】
            setWhiteUserId(getUserBean()?.memberId)
        }
        if (isLogin() == true) {
            openWebView()
        } else {
            // 登录
            ARouter.getInstance().build("/login/activity/account").navigation()
            // Finishing after navigation takes this activity off the back stack, so backing out of
            // login does not return here.
            finish()
        }
    }

    fun scanApp(view: View) {
        val bundle = Bundle()
        bundle.putString("query","token=${YsHttpUtil.getInstance().authorization}&id=1396672&headerName=travel_h5")
        MPNebula.startApp("1000000000000004", bundle)
    }
}
