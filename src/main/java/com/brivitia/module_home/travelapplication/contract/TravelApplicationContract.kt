/*
 * Groups the view, presenter and model interfaces for the travel application screen; none of them
 * declares any methods yet.
 */
package com.brivitia.module_home.travelapplication.contract

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface TravelApplicationContract {

    interface IView : IViewContract {

    }

    interface IPresenter : IPresenterContract {

    }

    interface IModel : IModelContract {

    }
}
