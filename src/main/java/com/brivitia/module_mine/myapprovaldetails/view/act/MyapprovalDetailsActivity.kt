/*
 * Detail screen built on BaseMvpAppCompatActivity, which does all of its setup in onCreate. It
 * creates the presenter from registerPresenter and wraps the layout from getLayoutId in a state
 * view under a title bar. It then binds ActivityMyapprovaldetailsBinding to that layout and calls
 * initCommonTitleBar.
 */
package com.brivitia.module_mine.myapprovaldetails.view.act

import com.ys.base.lib.widget.TitleBar
import com.brivitia.module_mine.R
import com.brivitia.module_mine.databinding.ActivityMyapprovaldetailsBinding
import com.brivitia.module_mine.myapproval.bean.ItineraryBean
import com.brivitia.module_mine.myapproval.bean.ProcessBean
import com.brivitia.module_mine.myapprovaldetails.contract.MyapprovalDetailsContract
import com.brivitia.module_mine.myapprovaldetails.presenter.MyapprovalDetailsPresenter

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

/**
 * 我的审批详情
 */
class MyapprovalDetailsActivity : BaseMvpAppCompatActivity<MyapprovalDetailsContract.IPresenter, ActivityMyapprovaldetailsBinding>(), MyapprovalDetailsContract.IView {
    /**
     * The base class creates this presenter by reflection through its no-argument constructor,
     * then registers this activity on it as its view.
     */
    override fun registerPresenter(): Class<out MyapprovalDetailsContract.IPresenter>? {
        return MyapprovalDetailsPresenter::class.java
    }

    override fun getLayoutId(): Int = R.layout.activity_myapprovaldetails

    override fun initCommonTitleBar(titleBar: TitleBar?) {
        super.initCommonTitleBar(titleBar)
        // titleBar is null when supportTitle() returns false, and the ?. call then skips setting
        // the title.
        titleBar?.setTitle("审批详情")
    }

    //我的审批-行程
    override fun ResultItinerary(itinerary: ItineraryBean) {

    }

    //我的审批-详情
    override fun ResultProcess(process: ProcessBean) {

    }
}
