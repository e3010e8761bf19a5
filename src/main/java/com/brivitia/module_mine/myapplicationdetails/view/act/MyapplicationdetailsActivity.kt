/*
 * Detail screen built on BaseMvpAppCompatActivity, which does all of its setup in onCreate. It
 * creates the presenter from registerPresenter and wraps the layout from getLayoutId in a state
 * view under a title bar. It then binds ActivityMyapplicationdetailsBinding to that layout and
 * calls initCommonTitleBar.
 */
package com.brivitia.module_mine.myapplicationdetails.view.act

import com.ys.base.lib.widget.TitleBar
import com.brivitia.module_mine.R
import com.brivitia.module_mine.databinding.ActivityMyapplicationdetailsBinding
import com.brivitia.module_mine.myapplicationdetails.contract.MyapplicationdetailsContract
import com.brivitia.module_mine.myapplicationdetails.presenter.MyapplicationdetailsPresenter
import com.brivitia.module_mine.myapproval.bean.ItinerarysBean
import com.brivitia.module_mine.myapproval.bean.ProcesssBean

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

/**
 * 我的申请详情
 */
class MyapplicationdetailsActivity : BaseMvpAppCompatActivity<MyapplicationdetailsContract.IPresenter, ActivityMyapplicationdetailsBinding>(), MyapplicationdetailsContract.IView {
    /**
     * The base class creates this presenter by reflection through its no-argument constructor,
     * then registers this activity on it as its view.
     */
    override fun registerPresenter(): Class<out MyapplicationdetailsContract.IPresenter>? {
        return MyapplicationdetailsPresenter::class.java
    }

    override fun getLayoutId(): Int = R.layout.activity_myapplicationdetails

    override fun initCommonTitleBar(titleBar: TitleBar?) {
        super.initCommonTitleBar(titleBar)
        // titleBar is null when supportTitle() returns false, and the ?. call then skips setting
        // the title.
        titleBar?.setTitle("申请详情")
    }

    override fun ResultItinerary(itinerary: ItinerarysBean) {

    }

    override fun ResultProcess(process: ProcesssBean) {

    }
}
