/*
 * Change-password model that calls LoginApiService for the code request and the password request.
 * Unlike the login model, it already applies RxSchedulers.applySchedulers() to each observable.
 */
package com.brivitia.module_login.changepassword.model

import com.alibaba.fastjson.JSONObject
import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.ys.base.http.rx.RxSchedulers
import com.brivitia.module_login.changepassword.contract.ChangePasswordContract
import com.brivitia.module_mine.net.LoginApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class ChangePasswordModel:BaseModel(),ChangePasswordContract.IModel {


    override fun requestGetCode(obj: JSONObject): Observable<BaseBean<JSONObject>> {
        // Scheduling is composed here, so the presenter subscribes directly without composing it
        // again.
        return RetrofitManager.getInstance().create(LoginApiService::class.java).getCode(obj).compose(RxSchedulers.applySchedulers())
    }
    override fun requestModifyPassword(obj: JSONObject): Observable<BaseBean<JSONObject>> {
        return RetrofitManager.getInstance().create(LoginApiService::class.java).getmodifyPassword(obj).compose(RxSchedulers.applySchedulers())
    }
}
