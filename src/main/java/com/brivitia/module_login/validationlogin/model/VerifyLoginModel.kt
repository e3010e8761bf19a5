/*
 * Builds the Retrofit requests for the code-login screen from LoginApiService through the shared
 * RetrofitManager instance. Only requestGetCode attaches the app's thread schedulers here. The
 * presenter attaches them for login and bindWechatVerify, so callers of those two must compose
 * schedulers themselves before subscribing.
 */
package com.brivitia.module_login.validationlogin.model

import com.alibaba.fastjson.JSONObject
import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.ys.base.http.rx.RxSchedulers
import com.brivitia.common.bean.UserBean
import com.brivitia.module_login.validationlogin.contract.VerifyLoginContract
import com.brivitia.module_mine.net.LoginApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class VerifyLoginModel:BaseModel(),VerifyLoginContract.IModel {
    override fun requestGetCode(obj: JSONObject): Observable<BaseBean<JSONObject>> {

        return RetrofitManager.getInstance()
            .create(LoginApiService::class.java)
            .getCode(obj).compose(RxSchedulers.applySchedulers())

    }

    /**
     * No scheduler is composed here, so the returned observable runs on whatever thread subscribes
     * unless the caller composes one.
     */
    override fun login(jsonObject: JSONObject): Observable<BaseBean<UserBean>> {
        return RetrofitManager.getInstance()
            .create(LoginApiService::class.java)
            .codeLogin(jsonObject)
    }

    override fun bindWechatVerify(jsonObject: JSONObject): Observable<BaseBean<UserBean>> {
        return RetrofitManager.getInstance()
            .create(LoginApiService::class.java)
            .bindWechatVerify(jsonObject)
    }

}
