/*
 * Drives the cart screen. Each request subscribes to the matching model Observable through a
 * LoadingSubscribe tied to the view's state view. Non-null data goes to the matching view
 * callback. getModel and getMvpView must be usable when a request starts. Null data and failures
 * produce no view callback.
 */
package com.brivitia.module_business.cart.presenter

import com.ys.base.http.rx.RxSchedulers
import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.ResultState
import com.brivitia.module_business.cart.bean.CartBean
import com.brivitia.module_business.cart.bean.ProblemBean
import com.brivitia.module_business.cart.contract.CartContract
import com.brivitia.module_business.cart.model.CartModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

class CartPresenter : BaseMvpPresenter<CartContract.IView, CartContract.IModel>(),
    CartContract.IPresenter {


    /**
     * Tells the base presenter which model class backs getModel().
     */
    override fun registerModel(): Class<CartModel>  = CartModel::class.java

    override fun requestCart() {
        // Applies the shared schedulers again on top of those the model already added.
        // RESULT_CONTENT is the result state handed to the loading subscriber.
        getModel().requestCart().compose(RxSchedulers.applySchedulers()).subscribe(object : LoadingSubscribe<CartBean>(getMvpView().getStateView(), ResultState.RESULT_CONTENT){
            override fun onResponse(data: CartBean?) {
                if (data !=null){
                    getMvpView().resultCart(data)
                }
            }

            // A failure does nothing here, so the view receives no resultCart call.
            override fun onFailure(message: String) {

            }

        })
    }

    override fun requestProblem(map: Map<String, Any>) {
        getModel().requestProblem(map).compose(RxSchedulers.applySchedulers()).subscribe(object : LoadingSubscribe<ProblemBean>(getMvpView().getStateView(), ResultState.RESULT_CONTENT){
            override fun onResponse(data: ProblemBean?) {
                if (data != null) {
                    getMvpView().resultProblem(data)
                }
            }

            override fun onFailure(message: String) {

            }

        })
    }

    override fun requestIsOpen() {
        // Shares ProblemBean with requestProblem but reports through resultIsOpen, so the view can
        // tell the two responses apart.
        getModel().requestIsOpen().compose(RxSchedulers.applySchedulers()).subscribe(object : LoadingSubscribe<ProblemBean>(getMvpView().getStateView(), ResultState.RESULT_CONTENT){
            override fun onResponse(data: ProblemBean?) {
                if (data != null) {
                    getMvpView().resultIsOpen(data)
                }
            }

            override fun onFailure(message: String) {

            }

        })
    }

    override fun requestOutExperience() {

    }

}
