/*
 * Declares the view, model and presenter roles for the approval detail screen's two requests,
 * itinerary and process detail. The presenter takes a query map, the model turns that same map
 * into an Observable of BaseBean, and the view receives the unwrapped bean through ResultItinerary
 * or ResultProcess.
 */
package com.brivitia.module_mine.myapprovaldetails.contract

import com.ys.base.http.bean.BaseBean
import com.brivitia.module_mine.myapproval.bean.ItineraryBean
import com.brivitia.module_mine.myapproval.bean.ProcessBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface MyapprovalDetailsContract {

    interface IView: IViewContract {
        //我的审批-行程
        fun ResultItinerary(itinerary: ItineraryBean)
        //我的审批-详情
        fun ResultProcess(process: ProcessBean)
    }

    interface IModel: IModelContract {
        //我的审批-行程
        fun requestItinerary(map:Map<String,Any>): Observable<BaseBean<ItineraryBean>>
        //我的审批-详情
        fun requestProcess(map:Map<String,Any>): Observable<BaseBean<ProcessBean>>
    }

    interface IPresenter : IPresenterContract {
        //我的审批-行程
        fun requestItinerary(map:Map<String,Any>)
        //我的审批-详情
        fun requestProcess(map:Map<String,Any>)
    }
}
