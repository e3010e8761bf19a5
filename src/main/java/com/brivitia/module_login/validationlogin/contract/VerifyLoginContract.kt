/*
 * Declares the three roles of the code-based login screen: the view asks the presenter for an SMS
 * code or a login, the presenter calls the model for an observable request, and the result goes
 * back to the view as a UserBean or a code-request reset.
 */
package com.brivitia.module_login.validationlogin.contract

import com.alibaba.fastjson.JSONObject
import com.ys.base.http.bean.BaseBean
import com.brivitia.common.bean.UserBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface VerifyLoginContract {

    interface IPresenter : IPresenterContract {

        fun requestGetCode(obj: JSONObject)

        fun login(jsonObject: JSONObject)
        fun bindWechatVerify(jsonObject: JSONObject)
    }

    interface IModel : IModelContract {

        fun requestGetCode(obj: JSONObject): Observable<BaseBean<JSONObject>>

        fun login(jsonObject: JSONObject):Observable<BaseBean<UserBean>>
        /**
         * This shares the request flow of login but adds the third-party ids, and it yields the
         * same UserBean type.
         */
        fun bindWechatVerify(jsonObject: JSONObject):Observable<BaseBean<UserBean>>
    }


    interface IView : IViewContract {

        fun resultGetCode()
        fun loginResult(userBean: UserBean)

        fun bindWechatVerify(userBean: UserBean)

    }

}
