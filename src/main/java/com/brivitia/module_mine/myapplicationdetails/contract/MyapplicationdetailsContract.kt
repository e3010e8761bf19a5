/*
 * Declares the three MVP roles for itinerary and process data: the presenter takes a parameter
 * map, the model turns it into an Observable of a BaseBean-wrapped bean, and the view receives the
 * unwrapped bean.
 */
package com.brivitia.module_mine.myapplicationdetails.contract

import com.ys.base.http.bean.BaseBean
import com.brivitia.module_mine.myapproval.bean.ItinerarysBean
import com.brivitia.module_mine.myapproval.bean.ProcesssBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface MyapplicationdetailsContract {
    interface IModel : IModelContract{
        fun requestItinerary(map: Map<String, Any>): Observable<BaseBean<ItinerarysBean>>
        fun requestProcess(map: Map<String, Any>): Observable<BaseBean<ProcesssBean>>
    }

    /**
     * Each callback gets a non-null bean, because the presenter only calls it when the response
     * data is present.
     */
    interface IView : IViewContract{
        fun ResultItinerary(itinerary: ItinerarysBean)
        fun ResultProcess(process: ProcesssBean)
    }

    interface IPresenter : IPresenterContract{
        fun requestItinerary(map: Map<String, Any>)
        fun requestProcess(map: Map<String, Any>)
    }
}
