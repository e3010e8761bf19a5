/*
 * Supplies the details request for the presenter by passing the parameter map to the
 * getRequestdetails endpoint of the HomeApiService that RetrofitManager creates.
 */
package com.brivitia.module_home.informationdetails.model

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.brivitia.module_home.informationdetails.contract.InformationDetailsContract
import com.brivitia.module_mine.myapproval.bean.InformationDetailsBean
import com.brivitia.module_mine.net.HomeApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class InformationDetailsModel : BaseModel(), InformationDetailsContract.IModel {
    override  fun   requestInformationDetails(map: Map<String, Any>): Observable<BaseBean<InformationDetailsBean>> {
        // toMutableMap builds a new mutable copy, which matches the service's parameter type and
        // leaves the caller's map unchanged.
        return RetrofitManager.getInstance().create(HomeApiService::class.java).getRequestdetails(map.toMutableMap())
    }
}
