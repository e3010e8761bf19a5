/*
 * Serves the approval detail requests by passing each query map unchanged to the matching
 * MineApiService call through the shared RetrofitManager instance. It returns the Observable
 * without subscribing to it, so subscribing is left to the presenter.
 */
package com.brivitia.module_mine.myapprovaldetails.model

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.brivitia.module_mine.myapproval.bean.ItineraryBean
import com.brivitia.module_mine.myapproval.bean.ProcessBean
import com.brivitia.module_mine.myapprovaldetails.contract.MyapprovalDetailsContract
import com.brivitia.module_mine.net.MineApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

/**
 * Named by the presenter's registerModel as the class that backs its model property.
 */
class MyapprovalDetailsModel: BaseModel(), MyapprovalDetailsContract.IModel {

    //我的审批-行程
    override fun requestItinerary(map: Map<String, Any>): Observable<BaseBean<ItineraryBean>> {
        return RetrofitManager.getInstance().create(MineApiService::class.java).getRequestItinerary(map)
    }
    //我的审批-详情
    override fun requestProcess(map: Map<String, Any>): Observable<BaseBean<ProcessBean>> {
        return RetrofitManager.getInstance().create(MineApiService::class.java).getRequestProcess(map)
    }

}
