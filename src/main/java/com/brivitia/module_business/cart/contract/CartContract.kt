/*
 * Sets out the cart screen's MVP contract. Presenter requests fetch data through model Observables
 * and hand results back through view callbacks. Each presenter request matches one model method
 * and one view callback. resultProblem and resultIsOpen both receive a ProblemBean.
 */
package com.brivitia.module_business.cart.contract

import com.ys.base.http.bean.BaseBean
import com.brivitia.module_business.cart.bean.CartBean
import com.brivitia.module_business.cart.bean.ProblemBean
import io.reactivex.Observable
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract
import org.json.JSONObject

interface CartContract {

    interface IView : IViewContract{
        fun resultCart(cart: CartBean)

        fun resultProblem(problem: ProblemBean)

        fun resultIsOpen(problem: ProblemBean)

        fun resultOutExperience(response: JSONObject)

    }

    interface IPresenter : IPresenterContract{
        fun requestCart()

        fun requestProblem(map: Map<String, Any>)

        fun requestIsOpen()

        fun requestOutExperience()
    }

    interface IModel : IModelContract {
        fun requestCart(): Observable<BaseBean<CartBean>>

        fun requestProblem(map: Map<String, Any>): Observable<BaseBean<ProblemBean>>

        fun requestIsOpen(): Observable<BaseBean<ProblemBean>>

        /**
         * Unlike the other model calls, this one wraps a raw JSONObject rather than a bean.
         */
        fun requestOutExperience(): Observable<BaseBean<JSONObject>>
    }
}
