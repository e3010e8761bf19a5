/*
 * MVP contract for account-password and WeChat login. The presenter takes the request parameters,
 * and the model turns them into observables of BaseBean<UserBean>. The view gets the resulting
 * UserBean through one of three callbacks.
 */
package com.brivitia.module_login.accountpasswordLogin.contract

import com.alibaba.fastjson.JSONObject
import com.ys.base.http.bean.BaseBean
import com.brivitia.common.bean.UserBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface AccountPasswordLoginContract {

    /**
     * noWxLogin receives the user sent back with a rejected WeChat login that still carries an
     * openid.
     */
    interface IView : IViewContract {
        /**
         * 登录结果
         */
        fun ResultPasswordLogin(user: UserBean)

        /**
         * 微信登录的结果
         */
        fun wxLoginResult(user: UserBean)

        //微信登录需要绑定手机号
        fun noWxLogin(user: UserBean)

    }

    /**
     * Password login takes a plain Map and WeChat login takes a fastjson JSONObject; the model
     * interface uses the same parameter types.
     */
    interface IPresenter : IPresenterContract {
        /**
         * 请求账号密码登录
         */
        fun requestPasswordLogin(map: Map<String, Any>)

        /**
         * 微信登录
         */
        fun requestWxLogin(map: JSONObject)
    }

    interface IModel : IModelContract {
        /**
         * 请求账号密码登录
         */
        fun requestPasswordLogin(map: Map<String, Any>): Observable<BaseBean<UserBean>>

        /**
         * 微信登录
         */
        fun requestWxLogin(map: JSONObject): Observable<BaseBean<UserBean>>
    }
}
