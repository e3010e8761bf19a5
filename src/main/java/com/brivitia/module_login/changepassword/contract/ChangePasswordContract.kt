/*
 * Contract for the change-password screen. The presenter sends the verification code request and
 * the password change request as JSONObjects. The model returns observables of
 * BaseBean<JSONObject>, and the view gets callbacks that carry no result data.
 */
package com.brivitia.module_login.changepassword.contract

import com.alibaba.fastjson.JSONObject
import com.ys.base.http.bean.BaseBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface ChangePasswordContract {

    interface IView : IViewContract {

         //获取验证码结果
        fun resultGetCode()

        //修改密码
        fun resultModifyPassword()



    }

    interface IPresenter : IPresenterContract {

        //获取验证码
        fun requestGetCode(obj:JSONObject)

       //修改密码
        fun requestModifyPassword(obj:JSONObject)
    }

    interface IModel : IModelContract {

        fun requestGetCode(obj:JSONObject): Observable<BaseBean<JSONObject>>
     //修改密码
        fun requestModifyPassword(obj:JSONObject): Observable<BaseBean<JSONObject>>
    }
}
