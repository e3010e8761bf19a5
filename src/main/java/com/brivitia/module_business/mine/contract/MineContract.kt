/*
 * Declares the mine screen's contract: the model returns an Observable of BaseBean-wrapped
 * MineBean, the presenter starts the request, and the view receives the unwrapped bean, which may
 * be null.
 */
package com.brivitia.module_business.mine.contract

import com.ys.base.http.bean.BaseBean
import com.brivitia.module_business.mine.bean.MineBean
import io.reactivex.Observable
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface MineContract {
    interface IView: IViewContract {
        fun resultMine(bean: MineBean?)
    }
    interface IModel: IModelContract {
        fun requestMine(): Observable<BaseBean<MineBean>>
    }
    interface IPresenter: IPresenterContract {
        fun requestMine()

    }
}
