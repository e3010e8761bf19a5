/*
 * Declares the home screen's contract: the model returns network observables, the presenter
 * triggers each request and returns nothing, and the view gets the unwrapped bean or an error
 * message. Each model request pairs with one presenter method and one view callback.
 */
package com.brivitia.module_business.home.contract

import com.ys.base.http.bean.BaseBean
import com.lorvitix.module_common.bean.HomeBean
import com.lorvitix.module_common.bean.HomeOrderBean
import com.brivitia.module_business.cart.bean.CartBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface HomeContract {
    interface IModel : IModelContract {

        fun requestHome(): Observable<BaseBean<HomeBean>>

        /**
         * The presenter reads the map's "page" entry to pick how loading is shown.
         */
        fun requestOrderHome(map: Map<String, Any?>): Observable<BaseBean<HomeOrderBean>>

        fun requestBusinessCar(): Observable<BaseBean<CartBean>>

    }

    interface IView : IViewContract {

        fun resultHome(home:HomeBean)

        fun resultOrderHome(order: HomeOrderBean)

        fun onError(message:String)

        fun resultBusinessCar(cart: CartBean)
    }

    interface IPresenter : IPresenterContract {

        fun requestHome()
        fun requestOrderHome(map: Map<String, Any?>)
        fun requestBusinessCar()
    }
}
