/*
 * Declares empty view, presenter and model interfaces that tie GoodFragment, GoodPresenter and
 * GoodModel to the MVP base types.
 */
package com.brivitia.module_business.main.fragment.contract

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface GoodContract {

    interface IView: IViewContract

    interface IPresenter: IPresenterContract

    interface IModel: IModelContract
}
