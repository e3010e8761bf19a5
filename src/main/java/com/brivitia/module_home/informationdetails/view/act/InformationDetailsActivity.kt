/*
 * Hosts the details screen as the view side of InformationDetailsContract, binding
 * ActivityInformationdetailsBinding through its base activity. initView runs the base setup first.
 * ResultInformationDetails is where the presenter delivers a loaded details bean.
 */
package com.brivitia.module_home.informationdetails.view.act

import com.brivitia.module_home.R
import com.brivitia.module_home.databinding.ActivityInformationdetailsBinding
import com.brivitia.module_home.informationdetails.contract.InformationDetailsContract
import com.brivitia.module_home.informationdetails.presenter.InformationDetailsPresenter
import com.brivitia.module_mine.myapproval.bean.InformationDetailsBean

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

/**
 * Details screen. Its layout comes from getLayoutId and its presenter from registerPresenter.
 */
class InformationDetailsActivity : BaseMvpAppCompatActivity<InformationDetailsContract.IPresenter, ActivityInformationdetailsBinding>(), InformationDetailsContract.IView {
    override fun registerPresenter(): Class<out InformationDetailsContract.IPresenter>? {
    return InformationDetailsPresenter::class.java
    }

    override fun getLayoutId(): Int = R.layout.activity_informationdetails

    override fun initView() {
        super.initView()

    }
    /**
     * InformationDetailsPresenter calls this only when the response carries a non-null bean.
     */
    override   fun ResultInformationDetails(bean: InformationDetailsBean){

    }

}
