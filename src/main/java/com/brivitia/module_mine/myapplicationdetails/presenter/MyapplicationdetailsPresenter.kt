/*
 * Runs the two data requests for the view. Each gets an Observable from the model class named in
 * registerModel, applies the shared RxSchedulers, and subscribes a LoadingSubscribe bound to the
 * view's state view with RESULT_CONTENT. Non-null response data goes to the matching view
 * callback.
 */
package com.brivitia.module_mine.myapplicationdetails.presenter

import com.ys.base.http.rx.RxSchedulers
import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.ResultState
import com.brivitia.module_mine.myapplicationdetails.contract.MyapplicationdetailsContract
import com.brivitia.module_mine.myapplicationdetails.model.MyapplicationdetailsModel
import com.brivitia.module_mine.myapproval.bean.ItinerarysBean
import com.brivitia.module_mine.myapproval.bean.ProcesssBean

import mvp.ljb.kt.presenter.BaseMvpPresenter

class MyapplicationdetailsPresenter : BaseMvpPresenter<MyapplicationdetailsContract.IView, MyapplicationdetailsContract.IModel>(), MyapplicationdetailsContract.IPresenter {
    /**
     * Names the model class whose instance both requests below call through model.
     */
    override fun registerModel(): Class<out MyapplicationdetailsContract.IModel> {
        return MyapplicationdetailsModel::class.java
    }

    override fun requestItinerary(map: Map<String, Any>) {
        model.requestItinerary(map).compose(RxSchedulers.applySchedulers()).
            subscribe(object : LoadingSubscribe<ItinerarysBean>(mvpView.getStateView(), ResultState.RESULT_CONTENT) {
                override fun onResponse(data: ItinerarysBean?) {
                    // Null data skips the callback, because ResultItinerary takes a non-null bean.
                    data?.let { mvpView.ResultItinerary(it) }
                }

                override fun onFailure(msg: String?) {
                }
            })

    }

    override fun requestProcess(map: Map<String, Any>) {
        model.requestProcess(map).compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingSubscribe<ProcesssBean>(mvpView.getStateView(), ResultState.RESULT_CONTENT) {
                override fun onResponse(data: ProcesssBean?) {
                    data?.let { mvpView.ResultProcess(it) }                }

                override fun onFailure(msg: String?) {

                }
            })

    }
}
