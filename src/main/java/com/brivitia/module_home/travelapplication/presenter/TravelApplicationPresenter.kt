/*
 * Presenter for the travel application screen that binds the contract's view and model types; its
 * only logic is naming the model class for the base presenter.
 */
package com.brivitia.module_home.travelapplication.presenter

import com.brivitia.module_home.travelapplication.contract.TravelApplicationContract
import com.brivitia.module_home.travelapplication.model.TravelApplicationModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class TravelApplicationPresenter: BaseMvpPresenter<TravelApplicationContract.IView,TravelApplicationContract.IModel>(),TravelApplicationContract.IPresenter {

    /**
     * Tells the base presenter which IModel implementation belongs to this screen.
     */
    override fun registerModel(): Class<out TravelApplicationContract.IModel> {
        return TravelApplicationModel::class.java
    }
}
