/*
 * Runs one application-list request. The base presenter builds the model from the class given by
 * registerModel. The request subscribes to the model's Observable through the shared RxSchedulers
 * transformer and a LoadingSubscribe tied to the view's state view, then passes a non-null bean or
 * a failure message back to the view.
 */
package com.brivitia.module_mine.myapplication.presenter

import com.ys.base.http.rx.RxSchedulers
import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.ResultState
import com.brivitia.module_mine.myapplication.contract.MyapplicationContract
import com.brivitia.module_mine.myapplication.model.MyapplicationModel
import com.brivitia.module_mine.myapproval.bean.MyApplicationBean

import mvp.ljb.kt.presenter.BaseMvpPresenter

class MyapplicationPresenter : BaseMvpPresenter<MyapplicationContract.IView, MyapplicationContract.IModel>(), MyapplicationContract.IPresenter {
    override fun registerModel(): Class<out MyapplicationContract.IModel> {
        return MyapplicationModel::class.java
    }

    override fun requestMyApplication(map: Map<String, Any>) {
        model.requestMyApplication(map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object :
            LoadingSubscribe<MyApplicationBean>(mvpView.getStateView(),
                ResultState.RESULT_CONTENT
            ) {
                override fun onResponse(bean: MyApplicationBean?) {
                   // A null bean is dropped, so in that case the view gets neither a result nor an
                   // error.
                   bean?.let {
                       mvpView.ResultMyApplication(bean)
                   }
                }

                override fun onFailure(msg: String?) {
                    // A null message reaches the view as the text "null", because toString on a
                    // null String? returns that.
                    mvpView.onError(msg.toString())
                }
            })
    }
}
