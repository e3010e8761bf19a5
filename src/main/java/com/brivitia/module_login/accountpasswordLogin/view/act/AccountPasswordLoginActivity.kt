/*
 * Runs the account-and-password sign-in screen: the login button is enabled while both fields hold
 * text, and its click sends the two values to the presenter. WeChat sign-in takes two steps: the
 * click sends an auth request to the WeChat app, and each String later posted on the LiveEventBus
 * channel KEY_WX_LOGIN goes to requestWxLogin. The presenter answers through ResultPasswordLogin
 * or wxLoginResult, which both call loginSuccess then openWebView. It can also answer through
 * noWxLogin, which opens the mobile screen with the WeChat IDs.
 */
package com.brivitia.module_login.accountpasswordLogin.view.act

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.mpaas.nebula.adapter.api.MPNebula
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ys.base.lib.widget.TitleBar
import com.brivitia.common.bean.UserBean
import com.brivitia.login.dialog.PrivacyDialog
import com.brivitia.module_common.router.OpenAnyWhere
import com.brivitia.module_common.util.KEY_SHOW_PRIVACY
import com.brivitia.module_common.util.KEY_WX_LOGIN
import com.brivitia.module_common.util.MMKVUtil
import com.brivitia.module_common.util.WXAPPID
import com.brivitia.module_common.util.loginSuccess
import com.brivitia.module_common.util.openWebView
import com.brivitia.module_login.R
import com.brivitia.module_login.accountpasswordLogin.contract.AccountPasswordLoginContract
import com.brivitia.module_login.accountpasswordLogin.presenter.AccountPasswordLoginPresenter
import com.brivitia.module_login.databinding.ActivityAccountpasswordloginBinding

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

/**
 * 账号密码登录
 */
class AccountPasswordLoginActivity : BaseMvpAppCompatActivity<AccountPasswordLoginContract.IPresenter, ActivityAccountpasswordloginBinding>(), AccountPasswordLoginContract.IView {

    override fun registerPresenter(): Class<AccountPasswordLoginPresenter>? {
        return AccountPasswordLoginPresenter::class.java
    }

    override fun initCommonTitleBar(titleBar: TitleBar?) {
        super.initCommonTitleBar(titleBar)
        titleBar?.setTitle("")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_accountpasswordlogin
    }

    override fun initView() {
        super.initView()
        //未同意隐私政策
        if (MMKVUtil.getBoolean(KEY_SHOW_PRIVACY) != true) {
            // Comparing with != true shows the dialog unless the stored value is exactly true.
            XPopup.Builder(this).asCustom(PrivacyDialog(this)).show()
        }
        // Runs before the watchers are attached, so the button matches the fields' starting text.
        setBtnColor()
        initListener()
        binding.mForgetTv.setOnClickListener {
            ARouter.getInstance().build("/login/fragment/change").navigation()
        }
        binding.mVerifyTv.setOnClickListener {
            ARouter.getInstance().build("/login/activity/mobile").navigation()
        }
        binding.mExperienceTv.setOnClickListener {
            OpenAnyWhere.initCustomTitle()
            OpenAnyWhere.initRightMenu()
            MPNebula.startApp("10000000")
        }
        binding.mLoginTv.setOnClickListener {
            // Reached only with two non-empty fields, since setBtnColor disables the button
            // otherwise; the values are sent untrimmed.
            presenter.requestPasswordLogin(mapOf(
                "mobile" to binding.mAccountEt.text.toString(),
                "password" to binding.mPasswordEt.text.toString()
            ))
        }
        binding.wxlogin.setOnClickListener {
            val api = WXAPIFactory.createWXAPI(this, WXAPPID)
            // Without the WeChat app the request would go nowhere, so a toast is shown and the
            // click ends here.
            if (!api.isWXAppInstalled) {
                ToastUtils.showShort("您还未安装微信客户端")
                return@setOnClickListener
            }
            api.sendReq(SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                // state reuses KEY_WX_LOGIN, the same constant that names the bus channel observed
                // below.
                state = KEY_WX_LOGIN
            })
        }
        //微信授权回传的 code
        LiveEventBus.get(KEY_WX_LOGIN, String::class.java).observe(this) {
            // Each code is wrapped as the JSON object {"code": code}; observing with the activity
            // as owner ties delivery to its lifecycle.
            presenter.requestWxLogin(JSONObject().fluentPut("code", it))
        }
    }

    override fun ResultPasswordLogin(user: UserBean) {
        loginSuccess(user)
        openWebView()
    }

    override fun wxLoginResult(user: UserBean) {
        // Same ending as ResultPasswordLogin: the user is stored through loginSuccess before
        // openWebView runs.
        loginSuccess(user)
        openWebView()
    }

    /**
     * The extra key is openId while the bean field is openid; the receiving screen must read that
     * spelling.
     */
    override fun noWxLogin(user: UserBean) {
        //绑定手机号
        ARouter.getInstance().build("/login/activity/mobile")
            .withString("openId", user.openid)
            .withString("unionid", user.unionid)
            .navigation()
    }

    private fun initListener() {
        // One watcher serves both fields; only afterTextChanged acts, recomputing the button after
        // each edit.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setBtnColor()
            }
        }
        binding.mAccountEt.addTextChangedListener(watcher)
        binding.mPasswordEt.addTextChangedListener(watcher)
        binding.mShowIv.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //显示密码
                binding.mPasswordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                //隐藏密码
                binding.mPasswordEt.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Swapping the transformation method can move the cursor, so it is put back after the
            // last character.
            binding.mPasswordEt.setSelection(binding.mPasswordEt.text.toString().length)
        }
    }

    private fun setBtnColor() {
        // Both fields must be non-empty; account "a" with an empty password gives false, which
        // disables the button, and isEnabled simply copies the checked state.
        binding.mLoginTv.isChecked = binding.mPasswordEt.text.toString().isNotEmpty() && binding.mAccountEt.text.toString().isNotEmpty()
        binding.mLoginTv.isEnabled = binding.mLoginTv.isChecked
    }

}
