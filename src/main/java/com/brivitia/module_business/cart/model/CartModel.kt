/*
 * Serves the cart model. Each call asks RetrofitManager for the business API service and returns
 * that endpoint's Observable with the shared schedulers applied. The presenter subscribes to these
 * streams. Nothing is stored here, so every call builds a fresh request stream.
 */
package com.brivitia.module_business.cart.model

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.ys.base.http.rx.RxSchedulers
import com.brivitia.module_business.cart.bean.CartBean
import com.brivitia.module_business.cart.bean.ProblemBean
import com.brivitia.module_business.cart.contract.CartContract
import com.brivitia.net.BusinessApiService
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel
import org.json.JSONObject

class CartModel : BaseModel(), CartContract.IModel {
    override fun requestCart(): Observable<BaseBean<CartBean>> {
        return RetrofitManager.getInstance().create(BusinessApiService::class.java).getCart()
            .compose(RxSchedulers.applySchedulers())
    }

    /**
     * Passes the caller's map straight to getProblem without checking or changing it.
     */
    override fun requestProblem(map: Map<String, Any>): Observable<BaseBean<ProblemBean>> {
        return RetrofitManager.getInstance().create(BusinessApiService::class.java).getProblem(map)
            .compose(RxSchedulers.applySchedulers())
    }

    override fun requestIsOpen(): Observable<BaseBean<ProblemBean>> {
        // Uses the getisOpenNew endpoint, whose response is also typed as a ProblemBean.
        return RetrofitManager.getInstance().create(BusinessApiService::class.java).getisOpenNew()
            .compose(RxSchedulers.applySchedulers())
    }

    override fun requestOutExperience(): Observable<BaseBean<JSONObject>> {
        return RetrofitManager.getInstance().create(BusinessApiService::class.java).getOutExperience()
            .compose(RxSchedulers.applySchedulers())
    }
}
