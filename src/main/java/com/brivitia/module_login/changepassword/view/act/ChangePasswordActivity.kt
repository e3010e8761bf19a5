/*
 * Handles a password reset by phone number and SMS verification code. initView hides the two
 * show-password toggles, sets the submit button's starting state and wires listeners through
 * initListener, so that every text change re-runs setBtnColor. Tapping the code view starts a
 * 60-second countdown and asks the presenter for a code. Tapping submit sends the mobile, new
 * password and code once the two password fields hold the same text. When the presenter calls
 * resultModifyPassword, the screen routes to the account login path and closes.
 */
package com.brivitia.module_login.changepassword.view.act

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.ys.base.lib.widget.TitleBar
import com.brivitia.module_login.R
import com.brivitia.module_login.changepassword.contract.ChangePasswordContract
import com.brivitia.module_login.changepassword.presenter.ChangePasswordPresenter
import com.brivitia.module_login.databinding.ActivityChangepasswordBinding
import mvp.ljb.kt.act.BaseMvpAppCompatActivity

class ChangePasswordActivity : BaseMvpAppCompatActivity<ChangePasswordContract.IPresenter?, ActivityChangepasswordBinding>(), ChangePasswordContract.IView {
    override fun registerPresenter(): Class<out ChangePasswordContract.IPresenter?>? {
        return ChangePasswordPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_changepassword
    }

    override fun initView() {
        super.initView()
        // The toggles start hidden because both password fields start empty; the watchers in
        // initListener show each toggle once its field has text.
        binding.mShowOldIv.visibility = View.INVISIBLE
        binding.mShowNewIv.visibility = View.INVISIBLE
        // Text watchers fire only on changes, so this call sets the starting disabled state for
        // the empty form.
        setBtnColor()
        initListener()
        binding.mValidationTv.setOnClickListener(View.OnClickListener {
            if (TextUtils.isEmpty(binding.mAccountEt.text.toString())) {
                ToastUtils.showShort("请输入手机号")
                return@OnClickListener
            }

            // The countdown starts before the request is made and whatever it returns, because
            // resultGetCode does nothing.
            binding.mValidationTv.startCountdown(60)
            val params = JSONObject()
            params["mobile"] = binding.mAccountEt.text.toString()
            // The same appType value is sent with both the code request and the modify request.
            params["appType"] = "2"
            presenter!!.requestGetCode(params)
        })
        binding.mLoginTv.setOnClickListener {
            // Only the two password fields are compared here. The other fields need no check at
            // this point, because setBtnColor keeps the button disabled until all four are
            // non-empty. For example, "abc" against "abd" shows the mismatch toast and sends
            // nothing.
            if (binding.mPasswordOldEt.text.toString() == binding.mPasswordNewEt.text.toString()) {
                val params = JSONObject()
                params["mobile"] = binding.mAccountEt.text.toString()
                // The text of mPasswordNewEt is the password that gets sent; mPasswordOldEt is
                // used only for the equality check above.
                params["password"] = binding.mPasswordNewEt.text.toString()
                params["verifyCode"] = binding.mPasswordEt.text.toString()
                params["appType"] = "2"
                presenter!!.requestModifyPassword(params)
            } else {
                ToastUtils.showShort("两次密码不一致，请重新输入")
            }
        }
    }

    override fun initCommonTitleBar(titleBar: TitleBar?) {
        super.initCommonTitleBar(titleBar)
        titleBar?.setTitle("")
    }

    private fun initListener() {
        binding.mPasswordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                setBtnColor()
            }
        })
        binding.mPasswordOldEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // A null editable gives null == 0, which is false, so that case falls to the
                // visible branch.
                if (editable?.length == 0) {
                    binding.mShowOldIv.visibility = View.INVISIBLE
                } else {
                    binding.mShowOldIv.visibility = View.VISIBLE
                }
                setBtnColor()
            }
        })
        binding.mPasswordNewEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable?.length == 0) {
                    binding.mShowNewIv.visibility = View.INVISIBLE
                } else {
                    binding.mShowNewIv.visibility = View.VISIBLE
                }
                setBtnColor()
            }
        })
        binding.mAccountEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                setBtnColor()
            }
        })
        binding.mShowOldIv.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                //选择状态 显示明文--设置为可见的密码
                binding.mPasswordOldEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                //默认状态 隐藏密码
                binding.mPasswordOldEt.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Moves the caret to the end of the text after the transformation method is swapped,
            // so typing continues where the text ends.
            binding.mPasswordOldEt.setSelection(binding.mPasswordOldEt.text.toString().length)
        }

        binding.mShowNewIv.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                //选择状态 显示明文--设置为可见的密码
                binding.mPasswordNewEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                //默认状态 隐藏密码
                binding.mPasswordNewEt.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Same caret handling as for the other password field.
            binding.mPasswordNewEt.setSelection(binding.mPasswordNewEt.text.toString().length)
        }
    }

    /**
     * Marks the submit view as checked only when code, account and both password fields are all
     * non-empty. For example, filling three fields leaves it unchecked and disabled.
     */
    private fun setBtnColor() {
        binding.mLoginTv.setChecked(binding.mPasswordEt.text.toString().isNotEmpty() && binding.mAccountEt.text.toString().isNotEmpty()
                && binding.mPasswordOldEt.text.toString().isNotEmpty() && binding.mPasswordNewEt.text.toString().isNotEmpty())
        // Enabled state mirrors the checked state, so the button can be tapped only when all four
        // fields have text.
        binding.mLoginTv.isEnabled = binding.mLoginTv.isChecked
    }

    /**
     * A successful code request needs no further action on this screen.
     */
    override fun resultGetCode() {}
    override fun resultModifyPassword() {
        ARouter.getInstance().build("/login/activity/account").navigation()
        // finish removes this screen, so going back from the login screen does not return here.
        finish()
    }
}
