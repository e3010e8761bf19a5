/*
 * Declares the view, presenter and model roles for the approval list screen. The presenter takes a
 * query map and the model turns that map into an Observable of a wrapped MyApprovalListBean. The
 * view gets back either the bean or an error message.
 */
package com.brivitia.module_mine.myapproval.contract

import com.ys.base.http.bean.BaseBean
import com.brivitia.module_mine.myapproval.bean.MyApprovalListBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface MyapprovalContract {
    interface IView : IViewContract {
        fun ResultApprovalList(bean: MyApprovalListBean)

        fun onError(msg: String)
    }

    interface IPresenter : IPresenterContract {
        fun requestApprovalList(map: Map<String, Any>)
    }

    interface IModel : IModelContract {
        /**
         * The result stays wrapped in BaseBean here, and the presenter's subscriber passes only
         * the inner bean to the view.
         */
        fun requestApprovalList(map: Map<String, Any>): Observable<BaseBean<MyApprovalListBean>>
    }
}
