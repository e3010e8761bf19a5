/*
 * Runs the approval detail requests: each method gets the Observable from the model, applies
 * RxSchedulers.applySchedulers, and subscribes with a LoadingSubscribe bound to the view's state
 * view and ResultState.RESULT_CONTENT. A non-null response bean is handed to the matching view
 * callback, while a null bean or a failure leads to no view call from this class.
 */
package com.brivitia.module_mine.myapprovaldetails.presenter

import com.ys.base.http.rx.RxSchedulers
import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.ResultState
import com.brivitia.module_mine.myapproval.bean.ItineraryBean
import com.brivitia.module_mine.myapproval.bean.ProcessBean
import com.brivitia.module_mine.myapprovaldetails.contract.MyapprovalDetailsContract
import com.brivitia.module_mine.myapprovaldetails.model.MyapprovalDetailsModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class MyapprovalDetailsPresenter:
    BaseMvpPresenter<MyapprovalDetailsContract.IView, MyapprovalDetailsContract.IModel>(),
    MyapprovalDetailsContract.IPresenter {
    /**
     * Tells BaseMvpPresenter which model class supplies the model used by both request methods.
     */
    override fun registerModel(): Class<MyapprovalDetailsModel> = MyapprovalDetailsModel::class.java

    //我的审批-行程
    override fun requestItinerary(map: Map<String, Any>) {
        model.requestItinerary(map).compose(RxSchedulers.applySchedulers()).subscribe(object : LoadingSubscribe<ItineraryBean>(mvpView.getStateView(), ResultState.RESULT_CONTENT){
            override fun onResponse(itinerary: ItineraryBean?) {
                // A null payload is dropped here, so ResultItinerary and ResultProcess only ever
                // receive non-null beans.
                if (itinerary!=null)
                    mvpView.ResultItinerary(itinerary)
            }

            override fun onFailure(msg: String?) {
            }
        })
    }

    //我的审批-详情
    override fun requestProcess(map: Map<String, Any>) {
        model.requestProcess(map).compose(RxSchedulers.applySchedulers()).subscribe(object : LoadingSubscribe<ProcessBean>(mvpView.getStateView(), ResultState.RESULT_CONTENT){
            override fun onResponse(process: ProcessBean?) {
                if (process!=null)
                    mvpView.ResultProcess(process)
            }

            override fun onFailure(msg: String?) {
            }
        })
    }



}
