/*
 * A presenter for GoodFragment's contract that adds no logic of its own beyond naming the model it
 * uses.
 */
package com.brivitia.module_business.main.fragment.presenter

import com.brivitia.module_business.main.fragment.contract.GoodContract
import com.brivitia.module_business.main.fragment.model.GoodModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

class GoodPresenter : BaseMvpPresenter<GoodContract.IView ,GoodContract.IModel>(),GoodContract.IPresenter{
    /**
     * Tells the base presenter to use GoodModel as its model class.
     */
    override fun registerModel(): Class<out GoodModel> = GoodModel::class.java

}
