/*
 * Groups the empty view, presenter and model marker interfaces that link both web view screens to
 * the MVP base classes.
 */
package com.brivitia.common.webview.contract

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface CommonWebViewContract{

    interface IView : IViewContract{

    }

    interface  IPresenter : IPresenterContract{

    }

    interface IModel : IModelContract{

    }

}
