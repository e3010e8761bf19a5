/*
 * Declares the roles of the paged information list. The presenter takes a request map. The model
 * returns an Observable of a wrapped InformationBean. The view receives either the unwrapped bean
 * or an error message.
 */
package com.brivitia.module_home.informationtwolist.contract

import com.ys.base.http.bean.BaseBean
import com.brivitia.module_mine.myapproval.bean.InformationBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface InformatinrTwoListContract {
    interface IPresenter : IPresenterContract {
        fun requestInformationTwoList(map: Map<String, Any>)

    }

    interface IView : IViewContract {
        fun ResultInformationTwoList(bean: InformationBean)

        fun onError(msg: String)
    }

    interface IModel : IModelContract {
        fun requestInformationTwoList(map: Map<String, Any>): Observable<BaseBean<InformationBean>>
    }
}
