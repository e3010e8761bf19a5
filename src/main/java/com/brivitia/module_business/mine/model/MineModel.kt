/*
 * Supplies the mine data over the network.
 */
package com.brivitia.module_business.mine.model

import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.RetrofitManager
import com.ys.base.http.rx.RxSchedulers
import com.brivitia.module_business.mine.bean.MineBean
import com.brivitia.module_business.mine.contract.MineContract
import com.brivitia.net.BusinessApiService
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel

class MineModel : BaseModel(), MineContract.IModel{
    /**
     * Each call builds BusinessApiService from the shared RetrofitManager, calls getMine and
     * applies RxSchedulers.applySchedulers. It returns the Observable without subscribing, so the
     * presenter starts the request.
     */
    override fun requestMine(): Observable<BaseBean<MineBean>> {
        return RetrofitManager.getInstance()
            .create(BusinessApiService::class.java)
            .getMine()
            .compose(RxSchedulers.applySchedulers())
    }

}
