/*
 * An empty model that fills the contract's IModel role; all of its behaviour comes from BaseModel.
 */
package com.brivitia.module_business.main.fragment.model

import com.brivitia.module_business.main.fragment.contract.GoodContract
import mvp.ljb.kt.model.BaseModel

class GoodModel : BaseModel() ,GoodContract.IModel{

}
