/*
 * Carries an approval list request from the view to the model and sends the outcome back. The
 * model's Observable goes through RxSchedulers.applySchedulers() and is subscribed with a
 * LoadingSubscribe tied to the view's state view and ResultState.RESULT_CONTENT. A successful body
 * goes to ResultApprovalList, and a failure message goes to onError. The model instance comes from
 * the class returned by registerModel.
 */
package com.brivitia.module_mine.myapproval.presenter

import com.ys.base.http.rx.RxSchedulers
import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.ResultState
import com.brivitia.module_mine.myapproval.bean.MyApprovalListBean
import com.brivitia.module_mine.myapproval.contract.MyapprovalContract
import com.brivitia.module_mine.myapproval.model.MyapprovalModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class MyapprovalPresenter : BaseMvpPresenter<MyapprovalContract.IView, MyapprovalContract.IModel>(),
        MyapprovalContract.IPresenter {
    /**
     * The base presenter creates the model from this class, which is where the model used in
     * requestApprovalList comes from.
     */
    override fun registerModel(): Class<MyapprovalModel> {
        return MyapprovalModel::class.java
    }

    override fun requestApprovalList(map: Map<String, Any>) {
        model.requestApprovalList(map).compose(RxSchedulers.applySchedulers())
        .subscribe(object : LoadingSubscribe<MyApprovalListBean>(mvpView.getStateView(), ResultState.RESULT_CONTENT) {
            override fun onResponse(t: MyApprovalListBean?) {
                // A null body is dropped, so ResultApprovalList only ever receives a non-null bean.
                t?.let {
                    mvpView.ResultApprovalList(t)
                }
            }

            override fun onFailure(message: String?) {
                // Calling toString on a null message gives the text "null", so onError always
                // receives a non-null String.
                mvpView.onError(message.toString())
            }

        })
    }
}
