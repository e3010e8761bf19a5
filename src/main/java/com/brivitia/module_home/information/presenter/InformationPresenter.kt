/*
 * Connects the information request to its view. The registered InformationModel builds the
 * Observable, RxSchedulers.applySchedulers is composed onto it, and a LoadingSubscribe unwraps the
 * response and hands the bean to the view.
 */
package com.brivitia.module_home.information.presenter

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.rx.RxSchedulers
import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.ResultState
import com.brivitia.module_home.information.contract.InformationContract
import com.brivitia.module_home.information.model.InformationModel
import com.brivitia.module_mine.myapproval.bean.InformationBean

import mvp.ljb.kt.presenter.BaseMvpPresenter

class InformationPresenter : BaseMvpPresenter<InformationContract.IView, InformationContract.IModel>(), InformationContract.IPresenter {

    override fun registerModel(): Class<out InformationContract.IModel> {
        return InformationModel::class.java
    }

    override fun requestInformation(map: Map<String, Any>) {
        // The subscriber gets the view's state view together with RESULT_CONTENT. Any threading
        // for the request and the callback comes from the composed applySchedulers.
        model.requestInformation(map).compose(RxSchedulers.applySchedulers<BaseBean<InformationBean>>())
                .subscribe(object : LoadingSubscribe<InformationBean>(mvpView.getStateView(), ResultState.RESULT_CONTENT) {
                    override fun onResponse(response: InformationBean?) {
                        // A null body is dropped, so ResultInformation is not called at all.
                        if (response != null) {
                            mvpView.ResultInformation(response)
                        }
                    }

                    // Nothing is forwarded to the view on failure.
                    override fun onFailure(message: String?) {}
                })
    }
}
