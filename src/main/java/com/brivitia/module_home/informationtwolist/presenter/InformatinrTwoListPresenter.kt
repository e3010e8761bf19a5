/*
 * Sends the list request through the model on the schedulers from RxSchedulers and routes the
 * outcome to the view. A non-null bean goes to ResultInformationTwoList, and a failure message
 * goes to onError. The LoadingSubscribe subscriber is tied to the view's state view with
 * RESULT_CONTENT.
 */
package com.brivitia.module_home.informationtwolist.presenter

import com.ys.base.http.rx.RxSchedulers
import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.ResultState
import com.brivitia.module_home.informationtwolist.contract.InformatinrTwoListContract
import com.brivitia.module_home.informationtwolist.model.InformatinrTwoListModel
import com.brivitia.module_mine.myapproval.bean.InformationBean

import mvp.ljb.kt.presenter.BaseMvpPresenter

class InformatinrTwoListPresenter :
    BaseMvpPresenter<InformatinrTwoListContract.IView, InformatinrTwoListContract.IModel>(),
    InformatinrTwoListContract.IPresenter {
    override fun registerModel(): Class<InformatinrTwoListModel>? {
        return  InformatinrTwoListModel::class.java
    }

    override   fun   requestInformationTwoList(map: Map<String, Any>){
        model.requestInformationTwoList(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingSubscribe<InformationBean>(mvpView.getStateView(), ResultState.RESULT_CONTENT) {
                override fun onResponse(bean: InformationBean?) {
                    // A null bean triggers neither callback, so the activity hears nothing for
                    // that response.
                    bean?.let {
                        mvpView.ResultInformationTwoList(it)
                    }
                }

                override fun onFailure(message: String?) {
                    // toString on a null message yields the text "null", so onError always
                    // receives a non-null string.
                    mvpView.onError(message.toString())
                }
            })
    }


}
