/*
 * Runs both login requests. Each one takes the model's observable, applies
 * RxSchedulers.applySchedulers() and subscribes with a LoadingSubscribe bound to the view's state
 * view. A non-null UserBean then goes to the matching view callback. WeChat login also sets
 * WxUtils.wxLogin to 1 before notifying the view. It treats code 402 with an openid as a login
 * that still needs a bound phone number.
 */
package com.brivitia.module_login.accountpasswordLogin.presenter

import com.alibaba.fastjson.JSONObject
import com.ys.base.http.rx.RxSchedulers
import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.ResultState
import com.brivitia.common.bean.UserBean
import com.brivitia.module_common.util.WxUtils
import com.brivitia.module_login.accountpasswordLogin.contract.AccountPasswordLoginContract
import com.brivitia.module_login.accountpasswordLogin.model.AccountPasswordLoginModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class AccountPasswordLoginPresenter : BaseMvpPresenter<AccountPasswordLoginContract.IView, AccountPasswordLoginContract.IModel>(), AccountPasswordLoginContract.IPresenter {

    override fun registerModel(): Class<out AccountPasswordLoginContract.IModel> {
        return AccountPasswordLoginModel::class.java
    }

    override fun requestPasswordLogin(map: Map<String, Any>) {
        model.requestPasswordLogin(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingSubscribe<UserBean>(mvpView.getStateView(), ResultState.RESULT_CONTENT) {
                override fun onFailure(t: String?) {

                }

                override fun onResponse(user: UserBean?) {
                    // A null user triggers no callback, so the view hears nothing.
                    user?.let { mvpView.ResultPasswordLogin(it) }
                }
            })
    }

    override fun requestWxLogin(map: JSONObject) {
        model.requestWxLogin(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingSubscribe<UserBean>(mvpView.getStateView()) {
                override fun onResponse(user: UserBean?) {
                    user?.let {
                        // The flag is set before the view callback, so the view already sees it as
                        // 1.
                        WxUtils.wxLogin = 1
                        mvpView.wxLoginResult(it)
                    }
                }

                // The base handling always runs first. Code 402 with data holding an openid then
                // goes to noWxLogin. A 402 without an openid, or any other code, gets only the
                // base handling.
                override fun onFailureDataCode(t: String?, code: Int, data: UserBean?) {
                    super.onFailureDataCode(t, code, data)
                    when {
                        code == 402 -> {
                            if (data?.openid != null) {
                                WxUtils.wxLogin = 1
                                mvpView.noWxLogin(data)
                            }
                        }
                    }
                }

                override fun onFailure(t: String?) {

                }
            })
    }

}
