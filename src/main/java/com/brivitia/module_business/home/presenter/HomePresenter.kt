/*
 * Drives the home screen. Each request method gets an observable from the model named in
 * registerModel, subscribes with a subscriber from the base HTTP layer, and passes the unwrapped
 * bean to the view. The home and cart requests use a loading subscriber bound to the view's state
 * view and ignore failures. The order request reports failures through onError, and its page
 * number decides between a loading and a non-loading subscriber.
 */
package com.brivitia.module_business.home.presenter

import com.ys.base.http.rx.RxSchedulers
import com.ys.base.http.subscriber.LoadingSubscribe
import com.ys.base.http.subscriber.NoLoadingSubscribe
import com.ys.base.http.subscriber.ResultState
import com.lorvitix.module_common.bean.HomeBean
import com.lorvitix.module_common.bean.HomeOrderBean
import com.brivitia.module_business.cart.bean.CartBean
import com.brivitia.module_business.home.contract.HomeContract
import com.brivitia.module_business.home.model.HomeModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class HomePresenter : BaseMvpPresenter<HomeContract.IView, HomeContract.IModel>(),
    HomeContract.IPresenter {
    override fun registerModel(): Class<HomeModel> {
        return HomeModel::class.java
    }

    override fun requestHome() {
        getModel().requestHome().compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingSubscribe<HomeBean>(mvpView.getStateView(), ResultState.RESULT_CONTENT) {
                override fun onResponse(bean: HomeBean?) {
                    // A null bean skips the callback, so the view keeps what it already shows.
                    if (bean != null) {
                        mvpView.resultHome(bean)
                    }
                }

                override fun onFailure(message: String?) {

                }
            })
    }

    override fun requestOrderHome(map: Map<String, Any?>) {
        // "page" is compared with the Int 1. A missing page, or a 1 stored as a String or Long,
        // counts as a later page and loads silently.
        val page = map["page"]
        // The first page shows the loading state, later pages load silently
        getModel().requestOrderHome(map)
            .subscribe(if (page == 1) object : LoadingSubscribe<HomeOrderBean>(mvpView.getStateView()) {
                override fun onResponse(bean: HomeOrderBean?) {
                    mvpView.resultOrderHome(bean!!)
                }

                override fun onFailure(message: String?) {
                    mvpView.onError(message.toString())
                }
            } else object : NoLoadingSubscribe<HomeOrderBean>() {
                override fun onResponse(bean: HomeOrderBean?) {
                    mvpView.resultOrderHome(bean!!)
                }

                override fun onFailure(message: String?) {
                    mvpView.onError(message.toString())
                }
            })
    }

    override fun requestBusinessCar() {
        getModel().requestBusinessCar().compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingSubscribe<CartBean>(mvpView.getStateView(), ResultState.RESULT_CONTENT) {
                override fun onResponse(bean: CartBean?) {
                    // Same null guard as requestHome: no callback without a bean.
                    if (bean != null) {
                        mvpView.resultBusinessCar(bean)
                    }
                }

                override fun onFailure(message: String?) {

                }
            })
    }
}
