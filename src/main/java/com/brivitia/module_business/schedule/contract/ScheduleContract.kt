/*
 * Defines the schedule screen's MVP roles: the model fetches a BaseBean-wrapped SchduleBean from a
 * parameter map, and the presenter triggers it.
 */
package com.brivitia.module_business.schedule.contract

import com.ys.base.http.bean.BaseBean
import com.brivitia.module_business.schedule.bean.SchduleBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface ScheduleContract {
    interface IModel : IModelContract {
        //获取房间列表
        fun requestSchedule(map: Map<String, Any>): Observable<BaseBean<SchduleBean>>
    }

    interface IView : IViewContract {
        fun resultSchedule(schedule: SchduleBean)
        /**
         * Receives the failure message from both subscriber paths in SchedulePresenter.
         */
        fun onError(msg: String)
    }

    interface IPresenter : IPresenterContract {
        //获取房间列表
        fun requestSchedule(map: Map<String, Any>)
    }
}
