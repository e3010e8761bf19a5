/*
 * Empty model, view and presenter contracts that only bind the employee container fragment to the
 * MVP base classes.
 */
package com.brivitia.module_business.main.EmployeesFragment.contract

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface EmployeessContract {
    interface IModel : IModelContract {

    }

    interface IView : IViewContract {
    }

    interface IPresenter : IPresenterContract {
    }
}
