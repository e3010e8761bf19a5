/*
 * Connects the verify-login view to VerifyLoginModel. It subscribes to each request with a loading
 * or non-loading subscriber and passes the results to the view. A code request only reports back
 * to the view when it does not succeed, so the view can reset its hint. Successful logins and
 * WeChat bindings both end in the view's loginResult.
 */
package com.brivitia.module_login.validationlogin.presenter

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.ys.base.http.rx.RxSchedulers
import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.NoLoadingSubscribe
import com.ys.base.http.subscriber.ResultState
import com.brivitia.common.bean.UserBean
import com.brivitia.module_login.validationlogin.contract.VerifyLoginContract
import com.brivitia.module_login.validationlogin.model.VerifyLoginModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class VerifyLoginPresenter :
    BaseMvpPresenter<VerifyLoginContract.IView, VerifyLoginContract.IModel>(),
    VerifyLoginContract.IPresenter {
    /**
     * The base presenter creates the model from this class, so getModel() returns a
     * VerifyLoginModel.
     */
    override fun registerModel(): Class<VerifyLoginModel>? {
        return VerifyLoginModel::class.java
    }

    override fun requestGetCode(obj: JSONObject) {
        // A non-loading subscriber is used so that asking for a code shows no loading state; the
        // model has already applied the schedulers.
        getModel().requestGetCode(obj).subscribe(object :NoLoadingSubscribe<JSONObject>(){
            override fun onResponse(response: JSONObject?) {

            }

            override fun onResponseCode(response: JSONObject?, coder: Int, message: String?) {
                // The view is only told to reset when the body's own "code" field is present and
                // is not 200, for example 500. A body with code 200, or a null body, leaves the
                // hint showing.
                if (response != null && response.getInteger("code") != 200) {
                    mvpView.resultGetCode()
                    ToastUtils.showShort(message)
                }
            }

            override fun onFailure(message: String?) {
                // A transport failure also resets the view's code hint, though no toast is shown
                // on this path.
                mvpView.resultGetCode()
            }

        })
    }


    override fun login(jsonObject: JSONObject) {
        // The schedulers are composed here because the model returns login without them.
        getModel().login(jsonObject)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingSubscribe<UserBean>(
                mvpView.getStateView(), ResultState.RESULT_CONTENT
            ) {

                override fun onResponse(t: UserBean?) {
                    if (t != null) {
                        // A null UserBean on success is ignored, so the view is not navigated.
                        mvpView.loginResult(t)
                    }
                }


                override fun onFailureCode(message: String?, code: Int) {
                    super.onFailureCode(message, code)
                }

                override fun onFailure(message: String?) {

                }
            })
    }

    override fun bindWechatVerify(jsonObject: JSONObject) {
        // Like login, this composes the schedulers itself and shows loading through the view's
        // state view.
        getModel().bindWechatVerify(jsonObject)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingSubscribe<UserBean>(
                mvpView.getStateView(), ResultState.RESULT_CONTENT
            ) {

                override fun onResponse(t: UserBean?) {
                    if (t != null) {
                        // A successful binding is routed to loginResult, so the view's
                        // bindWechatVerify callback is not used by this presenter.
                        mvpView.loginResult(t)
                    }
                }


                override fun onFailureCode(message: String?, code: Int) {
                    super.onFailureCode(message, code)
                }

                override fun onFailure(message: String?) {

                }
            })
    }

}
