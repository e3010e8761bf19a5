/*
 * Fetches one page of the approval list by getting a MineApiService from RetrofitManager on each
 * call and handing it the query map. The returned Observable is not subscribed here, so nothing is
 * sent until the presenter subscribes.
 */
package com.brivitia.module_mine.myapproval.model

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.brivitia.module_mine.myapproval.bean.MyApprovalListBean
import com.brivitia.module_mine.myapproval.contract.MyapprovalContract
import com.brivitia.module_mine.net.MineApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class MyapprovalModel : BaseModel(), MyapprovalContract.IModel {
    override fun requestApprovalList(map: Map<String, Any>): Observable<BaseBean<MyApprovalListBean>> {
        // toMutableMap gives the service a new mutable copy, so the caller's map is not the one
        // passed on.
        return RetrofitManager.getInstance().create(MineApiService::class.java).getRequestApprovalList(map.toMutableMap())
    }
}
