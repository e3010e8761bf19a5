/*
 * Runs the SMS-code login screen. The text watchers keep the login button enabled only while both
 * fields hold text. The code button starts a countdown and asks the presenter for a code. The
 * login button picks a plain code login or a WeChat binding, depending on whether an openId was
 * injected. Both success callbacks store the user and open the web view.
 */
package com.brivitia.module_login.validationlogin.view.act

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.mpaas.nebula.adapter.api.MPNebula
import com.ys.base.lib.widget.TitleBar
import com.brivitia.common.bean.UserBean
import com.brivitia.module_common.router.OpenAnyWhere
import com.brivitia.module_common.util.loginSuccess
import com.brivitia.module_common.util.openWebView
import com.brivitia.module_login.R
import com.brivitia.module_login.databinding.ActivityVerifyloginBinding
import com.brivitia.module_login.validationlogin.contract.VerifyLoginContract
import com.brivitia.module_login.validationlogin.presenter.VerifyLoginPresenter

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

class VerifyLoginActivity : BaseMvpAppCompatActivity<VerifyLoginContract.IPresenter, ActivityVerifyloginBinding>(), VerifyLoginContract.IView {
    @JvmField
    var openId: String? = ""

    @JvmField
    var unionid: String? = ""

    override fun registerPresenter(): Class<VerifyLoginPresenter>? {

        return VerifyLoginPresenter::class.java
    }

    override fun initCommonTitleBar(titleBar: TitleBar?) {
        super.initCommonTitleBar(titleBar)
        titleBar?.apply {
            setTitle("")
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verifylogin
    }

    override fun initView() {
        super.initView()
        // Called before the watchers are attached so that the button starts out disabled when both
        // fields are empty.
        setBtnColor()
        initListener()
        binding.mForgetTv.setOnClickListener {
            ARouter.getInstance().build("/login/fragment/change").navigation()
        }
        binding.mLoginTv.setOnClickListener {
            // An empty or null openId means a normal phone login. A launch with openId "abc"
            // instead sends a bind request that carries openid and unionid.
            if (TextUtils.isEmpty(openId)) {
                presenter.login(JSONObject().apply {
                    put("mobile", binding.mAccountEt.text.toString())
                    put("verifyCode", binding.mPasswordEt.text.toString())
                    // Here appType is sent as the number 2, while the code request below sends the
                    // string "2".
                    put("appType", 2)
                })
            } else {
                presenter.bindWechatVerify(JSONObject().apply {
                    put("mobile", binding.mAccountEt.text.toString())
                    put("verifyCode", binding.mPasswordEt.text.toString())
                    put("appType", 2)
                    put("openid", openId)
                    put("unionid", unionid)
                })
            }

        }
        binding.mExperienceTv.setOnClickListener {
            OpenAnyWhere.initCustomTitle()
            OpenAnyWhere.initRightMenu()
            MPNebula.startApp("10000000")
        }
        binding.mValidationTv.setOnClickListener {
            // Without a phone number, no countdown starts and no request is sent.
            if (TextUtils.isEmpty(binding.mAccountEt.text.toString())) {
                ToastUtils.showShort("请输入手机号")
                return@setOnClickListener
            }
            // The countdown starts before the request and is not stopped by a failed request; only
            // the bottom hint is hidden again through resultGetCode.
            binding.mValidationTv.startCountdown(60)
            binding.tvBottomInfo.visibility = View.VISIBLE
            presenter.requestGetCode(JSONObject().apply {
                this["mobile"] = binding.mAccountEt.text.toString()
                this["appType"] = "2"
            })


        }
    }

    /**
     * The presenter calls this only on a failed or non-200 code request, so the hint stays visible
     * after a successful send.
     */
    override fun resultGetCode() {
        binding.tvBottomInfo.visibility = View.INVISIBLE
    }

    /**
     * The login state is stored first and then the web view is opened; this runs for both the code
     * login and the binding path.
     */
    override fun loginResult(userBean: UserBean) {
        loginSuccess(userBean)
        openWebView()
    }

    override fun bindWechatVerify(userBean: UserBean) {
        loginSuccess(userBean)
        openWebView()
    }


    /**
     * Both watchers call setBtnColor after each edit, so the button state follows either field.
     */
    private fun initListener() {
        binding.mPasswordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setBtnColor()
            }

        })
        binding.mAccountEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setBtnColor()
            }

        })
    }

    private fun setBtnColor() {
        // For example, account "138" with an empty password gives false, which unchecks and
        // disables the button; typing any password makes both true.
        binding.mLoginTv.isChecked = binding.mPasswordEt.text.toString().isNotEmpty() && binding.mAccountEt.text.toString().isNotEmpty()
        binding.mLoginTv.isEnabled = binding.mLoginTv.isChecked
    }

}
