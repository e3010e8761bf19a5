/*
 * Runs the details request through the model on the schedulers from RxSchedulers and passes a
 * non-null result bean on to the view. The base presenter gets the model class from registerModel.
 * The LoadingSubscribe subscriber is given the view's state view and RESULT_CONTENT. This
 * presenter supplies only the success and failure hooks.
 */
package com.brivitia.module_home.informationdetails.presenter

import com.ys.base.http.rx.RxSchedulers
import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.ResultState
import com.brivitia.module_home.informationdetails.contract.InformationDetailsContract
import com.brivitia.module_home.informationdetails.model.InformationDetailsModel
import com.brivitia.module_mine.myapproval.bean.InformationDetailsBean

import mvp.ljb.kt.presenter.BaseMvpPresenter

class InformationDetailsPresenter :
    BaseMvpPresenter<InformationDetailsContract.IView, InformationDetailsContract.IModel>(),
    InformationDetailsContract.IPresenter {
    override fun registerModel(): Class<InformationDetailsModel>? {
        return InformationDetailsModel::class.java
    }

    override   fun   requestInformationDetails(map: Map<String, Any>){
        model.requestInformationDetails(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingSubscribe<InformationDetailsBean>(mvpView.getStateView(), ResultState.RESULT_CONTENT) {
                override fun onResponse(bean: InformationDetailsBean?) {
                    // A null bean is dropped, so ResultInformationDetails is never called with
                    // nothing to show.
                    bean?.let {
                        mvpView.ResultInformationDetails(it)
                    }
                }

                override fun onFailure(message: String?) {

                }
            })
    }

}
