/*
 * Model for the travel application screen; it adds nothing beyond BaseModel and the empty
 * contract.
 */
package com.brivitia.module_home.travelapplication.model

import com.brivitia.module_home.travelapplication.contract.TravelApplicationContract

import mvp.ljb.kt.model.BaseModel

class TravelApplicationModel : BaseModel(), TravelApplicationContract.IModel {
}
