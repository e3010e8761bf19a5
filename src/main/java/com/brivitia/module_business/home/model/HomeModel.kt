/*
 * Supplies the home screen's data. Each call builds the API service from the shared Retrofit
 * manager, picks one endpoint, and applies the shared scheduler transformer. The observable goes
 * back unsubscribed, and the presenter does the subscribing.
 */
package com.brivitia.module_business.home.model

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.ys.base.http.rx.RxSchedulers
import com.lorvitix.module_common.bean.HomeBean
import com.lorvitix.module_common.bean.HomeOrderBean
import com.brivitia.module_business.cart.bean.CartBean
import com.brivitia.module_business.home.contract.HomeContract
import com.brivitia.net.BusinessApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class HomeModel : BaseModel(), HomeContract.IModel {


    override fun requestHome(): Observable<BaseBean<HomeBean>> {
        return RetrofitManager.getInstance().create(
            BusinessApiService::class.java).getHome().compose(RxSchedulers.applySchedulers())
    }

    /**
     * The map goes to getOrderHome as given, so paging keys such as "page" must already be in it.
     */
    override fun requestOrderHome(map: Map<String, Any?>): Observable<BaseBean<HomeOrderBean>> {
        return RetrofitManager.getInstance().create(BusinessApiService::class.java)
            .getOrderHome(map).compose(RxSchedulers.applySchedulers())
    }

    override fun requestBusinessCar(): Observable<BaseBean<CartBean>> {
        return RetrofitManager.getInstance().create(BusinessApiService::class.java).getBusinessCar().compose(RxSchedulers.applySchedulers())
    }


}
