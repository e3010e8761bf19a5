/*
 * Fetches one page of the information list by passing the parameter map to the getRequestITwoList
 * endpoint of the HomeApiService that RetrofitManager creates.
 */
package com.brivitia.module_home.informationtwolist.model

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.brivitia.module_home.informationtwolist.contract.InformatinrTwoListContract
import com.brivitia.module_mine.myapproval.bean.InformationBean
import com.brivitia.module_mine.net.HomeApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class InformatinrTwoListModel : BaseModel(), InformatinrTwoListContract.IModel {
    override  fun requestInformationTwoList(map: Map<String, Any>): Observable<BaseBean<InformationBean>> {
        // toMutableMap builds a new mutable copy, which matches the service's parameter type and
        // leaves the caller's map unchanged.
        return RetrofitManager.getInstance().create(HomeApiService::class.java).getRequestITwoList(map.toMutableMap())
    }

}
