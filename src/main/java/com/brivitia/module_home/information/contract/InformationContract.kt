/*
 * Declares the model, view and presenter roles for loading information. The model returns an
 * Observable of a wrapped InformationBean, and the view receives the unwrapped bean.
 */
package com.brivitia.module_home.information.contract

import com.ys.base.http.bean.BaseBean
import com.brivitia.module_mine.myapproval.bean.InformationBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface InformationContract {
    interface IModel : IModelContract {
        fun requestInformation(map: Map<String, Any>): Observable<BaseBean<InformationBean>>
    }

    interface IView : IViewContract {
        fun ResultInformation(bean: InformationBean)
    }

    interface IPresenter : IPresenterContract {
        fun requestInformation(map: Map<String, Any>)
    }
}
