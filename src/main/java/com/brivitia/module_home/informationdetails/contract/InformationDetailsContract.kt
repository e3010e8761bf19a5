/*
 * Declares the three roles of the details screen. The presenter takes a request map. The model
 * turns that map into an Observable of a wrapped details bean. The view receives the unwrapped
 * bean.
 */
package com.brivitia.module_home.informationdetails.contract

import com.ys.base.http.bean.BaseBean
import com.brivitia.module_mine.myapproval.bean.InformationDetailsBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface InformationDetailsContract {
    interface IPresenter : IPresenterContract {

      fun   requestInformationDetails(map: Map<String, Any>)

    }
    interface IView : IViewContract {
      fun   ResultInformationDetails(bean: InformationDetailsBean)
    }

    interface IModel : IModelContract {
     fun   requestInformationDetails(map: Map<String, Any>): Observable<BaseBean<InformationDetailsBean>>
    }
}
