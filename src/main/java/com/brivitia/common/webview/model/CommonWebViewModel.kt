/*
 * Empty model that CommonWebViewPresenter registers; it adds nothing to BaseModel.
 */
package com.brivitia.common.webview.model

import com.brivitia.common.webview.contract.CommonWebViewContract

import mvp.ljb.kt.model.BaseModel

class CommonWebViewModel : BaseModel(), CommonWebViewContract.IModel{


}
