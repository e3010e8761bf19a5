/*
 * Declares the three roles of the application-list screen: the presenter takes a request map, the
 * model turns that map into an Observable of a wrapped MyApplicationBean, and the view receives
 * either the bean or an error message.
 */
package com.brivitia.module_mine.myapplication.contract

import com.ys.base.http.bean.BaseBean
import com.brivitia.module_mine.myapproval.bean.MyApplicationBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface MyapplicationContract {
    interface IView : IViewContract{
        fun ResultMyApplication(bean: MyApplicationBean)

        fun onError(msg: String)
    }

    interface IModel : IModelContract{
        fun requestMyApplication(map: Map<String, Any>):Observable<BaseBean<MyApplicationBean>>
    }

    interface IPresenter : IPresenterContract{
        fun requestMyApplication(map: Map<String, Any>)
    }
}
