/*
 * Presenter shared by both web view activities; it adds no behaviour and only supplies
 * CommonWebViewModel's class to BaseMvpPresenter through registerModel.
 */
package com.brivitia.common.webview.presenter

import com.brivitia.common.webview.contract.CommonWebViewContract
import com.brivitia.common.webview.model.CommonWebViewModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class CommonWebViewPresenter : BaseMvpPresenter<CommonWebViewContract.IView, CommonWebViewContract.IModel>()
    , CommonWebViewContract.IPresenter{
    override fun registerModel(): Class<CommonWebViewModel> {

        return CommonWebViewModel::class.java
    }
}
