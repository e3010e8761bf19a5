/*
 * Supplies schedule data to the presenter: each call builds BusinessApiService from
 * RetrofitManager, passes the map unchanged to getSchdule and applies the RxSchedulers
 * transformer.
 */
package com.brivitia.module_business.schedule.model

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.ys.base.http.rx.RxSchedulers
import com.brivitia.module_business.schedule.bean.SchduleBean
import com.brivitia.module_business.schedule.contract.ScheduleContract
import com.brivitia.net.BusinessApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class ScheduleModel : BaseModel(), ScheduleContract.IModel {
    override fun requestSchedule(map: Map<String, Any>): Observable<BaseBean<SchduleBean>> {
        // A service instance is requested on every call; this class keeps no state.
        return RetrofitManager.getInstance().create(BusinessApiService::class.java)
            .getSchdule(map).compose(RxSchedulers.applySchedulers())
    }
}
