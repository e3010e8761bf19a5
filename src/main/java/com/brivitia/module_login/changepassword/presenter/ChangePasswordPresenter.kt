/*
 * Subscribes to the model's already-scheduled observables with NoLoadingSubscribe and maps the
 * replies to the view's callbacks. Both onResponseCode handlers read an integer code field from
 * the returned JSONObject. Any value other than 200 shows the server message as a toast.
 */
package com.brivitia.module_login.changepassword.presenter

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.ys.base.http.subscriber.NoLoadingSubscribe
import com.brivitia.module_login.changepassword.contract.ChangePasswordContract
import com.brivitia.module_login.changepassword.model.ChangePasswordModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class ChangePasswordPresenter : BaseMvpPresenter<ChangePasswordContract.IView, ChangePasswordContract.IModel>(), ChangePasswordContract.IPresenter {
    override fun registerModel(): Class<out ChangePasswordContract.IModel> {
        return ChangePasswordModel::class.java
    }
    override fun requestGetCode(obj: JSONObject) {
        model.requestGetCode(obj).subscribe(object : NoLoadingSubscribe<JSONObject>() {
            override fun onResponse(data: JSONObject?) {

            }

            // Non-null data whose code is missing or not 200, for example 400, calls resultGetCode
            // and shows the message. A code of 200 does nothing here, and null data skips the
            // whole block.
            override fun onResponseCode(data: JSONObject?, coder: Int, message: String?) {
                data?.apply {
                    val code = data.getInteger("code")
                    if (code != null && code == 200) {

                    } else {
                        mvpView.resultGetCode()
                        ToastUtils.showShort(message);
                    }
                    // Because apply is inline, this return leaves onResponseCode itself, not just
                    // the lambda.
                    return
                }
            }

            // A failure also calls resultGetCode, so the view hears back on both rejected and
            // failed code requests.
            override fun onFailure(t: String?) {
                mvpView.resultGetCode()
            }
        })
    }

    override fun requestModifyPassword(obj: JSONObject) {
        model.requestModifyPassword(obj).subscribe(object : NoLoadingSubscribe<JSONObject>() {
            // This is the only path that calls resultModifyPassword; a non-200 code in
            // onResponseCode only shows a toast.
            override fun onResponse(data: JSONObject?) {
                            mvpView.resultModifyPassword()
            }

            override fun onResponseCode(data: JSONObject?, coder: Int, message: String?) {
                data?.apply {
                    val code = data.getInteger("code")
                    if (code != null && code == 200) {

                    } else {

                        ToastUtils.showShort(message);
                    }
                    return
                }
            }

            override fun onFailure(t: String?) {

            }
        })

    }
}
