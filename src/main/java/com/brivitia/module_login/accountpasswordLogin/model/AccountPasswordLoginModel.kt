/*
 * Login model that passes each request straight to a LoginApiService from RetrofitManager. It
 * returns the observable with no scheduling applied, so the presenter composes the threading.
 */
package com.brivitia.module_login.accountpasswordLogin.model

import com.alibaba.fastjson.JSONObject
import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.brivitia.common.bean.UserBean
import com.brivitia.module_login.accountpasswordLogin.contract.AccountPasswordLoginContract
import com.brivitia.module_mine.net.LoginApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class AccountPasswordLoginModel : BaseModel(), AccountPasswordLoginContract.IModel {
    override fun requestPasswordLogin(map: Map<String, Any>): Observable<BaseBean<UserBean>> {
        // toMutableMap copies the read-only map into a new mutable map before handing it to the
        // service.
        return RetrofitManager.getInstance().create(LoginApiService::class.java).getRequestPasswordLogin(map.toMutableMap())
    }

    override fun requestWxLogin(map: JSONObject): Observable<BaseBean<UserBean>> {
        return RetrofitManager.getInstance().create(LoginApiService::class.java).wechatLogin(map)
    }
}
