/*
 * Forwards a schedule request to ScheduleModel and routes the outcome back to the view: a
 * SchduleBean goes to resultSchedule and a failure message to onError. The map's "page" entry
 * picks the subscriber: only 1 selects LoadingSubscribe, bound to the view's state view; any other
 * value, or no key, uses NoLoadingSubscribe.
 */
package com.brivitia.module_business.schedule.presenter

import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.NoLoadingSubscribe
import com.brivitia.module_business.schedule.bean.SchduleBean
import com.brivitia.module_business.schedule.contract.ScheduleContract
import com.brivitia.module_business.schedule.model.ScheduleModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class SchedulePresenter : BaseMvpPresenter<ScheduleContract.IView, ScheduleContract.IModel>(),
    ScheduleContract.IPresenter {
    override fun registerModel(): Class<ScheduleModel> = ScheduleModel::class.java

    override fun requestSchedule(map: Map<String, Any>) {
        // page is Any?, so page == 1 holds only for an Int 1; a Long 1L or the string "1" takes
        // the silent, non-loading path.
        val page = map["page"]
        // the first page shows a loading state, later pages load silently
        getModel()
            .requestSchedule(map)
            .subscribe(if (page == 1) object : LoadingSubscribe<SchduleBean>(
                getMvpView().getStateView()
            ) {
                override fun onResponse(schedule: SchduleBean) {
                    getMvpView().resultSchedule(schedule)
                }

                override fun onFailure(msg: String) {
                    getMvpView().onError(msg)
                }
            } else object : NoLoadingSubscribe<SchduleBean>() {
                override fun onResponse(schedule: SchduleBean) {
                    getMvpView().resultSchedule(schedule)
                }

                override fun onFailure(msg: String) {
                    getMvpView().onError(msg)
                }

            })
    }
}
