/*
 * Supplies the information request for the presenter by calling HomeApiService through
 * RetrofitManager.
 */
package com.brivitia.module_home.information.model

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.brivitia.module_home.information.contract.InformationContract
import com.brivitia.module_mine.myapproval.bean.InformationBean
import com.brivitia.module_mine.net.HomeApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class InformationModel : BaseModel(), InformationContract.IModel {

    override fun requestInformation(map: Map<String, Any>): Observable<BaseBean<InformationBean>> {
        // The API method takes a mutable map, so toMutableMap copies the caller's read-only map
        // into a new one and leaves the original unchanged.
        return RetrofitManager.getInstance().create<HomeApiService>(HomeApiService::class.java).getRequestInformation(map.toMutableMap())
    }
}
