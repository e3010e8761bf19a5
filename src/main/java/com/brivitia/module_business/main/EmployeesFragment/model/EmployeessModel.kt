/*
 * Empty model; it exists only as the class returned from registerModel.
 */
package com.brivitia.module_business.main.EmployeesFragment.model

import com.brivitia.module_business.main.EmployeesFragment.contract.EmployeessContract

import mvp.ljb.kt.model.BaseModel

class EmployeessModel : BaseModel(), EmployeessContract.IModel {


}
