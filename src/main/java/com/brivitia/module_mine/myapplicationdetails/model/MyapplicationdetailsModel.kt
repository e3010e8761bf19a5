/*
 * Fetches itinerary and process data by creating MineApiService from the shared RetrofitManager
 * instance and passing the caller's parameters through. The Observable is returned as is, so the
 * presenter adds scheduling and subscribes to it.
 */
package com.brivitia.module_mine.myapplicationdetails.model

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.brivitia.module_mine.myapplicationdetails.contract.MyapplicationdetailsContract
import com.brivitia.module_mine.myapproval.bean.ItinerarysBean
import com.brivitia.module_mine.myapproval.bean.ProcesssBean
import com.brivitia.module_mine.net.MineApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class MyapplicationdetailsModel : BaseModel(), MyapplicationdetailsContract.IModel {
    override fun requestItinerary(map: Map<String, Any>): Observable<BaseBean<ItinerarysBean>> {
        // A mutable copy of the parameters is sent, so nothing the service does to that map
        // reaches the caller's map.
        return RetrofitManager.getInstance()
            .create(MineApiService::class.java)
            .getRequestItinerarys(map.toMutableMap())
    }

    override fun requestProcess(map: Map<String, Any>): Observable<BaseBean<ProcesssBean>> {
        return RetrofitManager.getInstance()
            .create(MineApiService::class.java)
            .getRequestProcesss(map.toMutableMap())
    }
}
