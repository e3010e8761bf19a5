/*
 * Supplies the network call for the application list: it asks RetrofitManager for a MineApiService
 * and passes the request map on, and the presenter subscribes to the Observable it returns.
 */
package com.brivitia.module_mine.myapplication.model

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.brivitia.module_mine.myapplication.contract.MyapplicationContract
import com.brivitia.module_mine.myapproval.bean.MyApplicationBean
import com.brivitia.module_mine.net.MineApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class MyapplicationModel : BaseModel(), MyapplicationContract.IModel {
    override fun requestMyApplication(map: Map<String, Any>): Observable<BaseBean<MyApplicationBean>> {
        // toMutableMap copies the read-only map into a new mutable map, because the service method
        // takes a mutable one.
        return RetrofitManager.getInstance().create(MineApiService::class.java).getRequestMyApplication(map.toMutableMap())
    }
}
