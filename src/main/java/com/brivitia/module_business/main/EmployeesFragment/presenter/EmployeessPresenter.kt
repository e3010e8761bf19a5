/*
 * Presenter for the employee container with no requests of its own. Its only member names
 * EmployeessModel as the model class through registerModel.
 */
package com.brivitia.module_business.main.EmployeesFragment.presenter

import com.brivitia.module_business.main.EmployeesFragment.contract.EmployeessContract
import com.brivitia.module_business.main.EmployeesFragment.model.EmployeessModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class EmployeessPresenter : BaseMvpPresenter<EmployeessContract.IView, EmployeessContract.IModel>(),
    EmployeessContract.IPresenter {
    override fun registerModel(): Class<EmployeessModel> {
        return EmployeessModel::class.java
    }

}
