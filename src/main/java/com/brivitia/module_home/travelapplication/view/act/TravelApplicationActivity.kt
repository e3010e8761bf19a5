/*
 * Travel application screen. The activity registers its presenter class and its layout with the
 * base activity. It then sets up the shared title bar with a title, an action text colour and one
 * text action.
 */
package com.brivitia.module_home.travelapplication.view.act

import android.graphics.Color
import android.view.View

import com.ys.base.lib.widget.TitleBar
import com.brivitia.module_home.R
import com.brivitia.module_home.databinding.ActivityTravelapplicationBinding
import com.brivitia.module_home.travelapplication.contract.TravelApplicationContract
import com.brivitia.module_home.travelapplication.presenter.TravelApplicationPresenter

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

class TravelApplicationActivity :
    BaseMvpAppCompatActivity<TravelApplicationContract.IPresenter, ActivityTravelapplicationBinding>(),
    TravelApplicationContract.IView {
    /**
     * Supplies the presenter class to the base activity, which pairs it with this view.
     */
    override fun registerPresenter(): Class<out TravelApplicationContract.IPresenter> = TravelApplicationPresenter::class.java

    override fun initView() {
        super.initView()
    }

    override fun getLayoutId(): Int = R.layout.activity_travelapplication


    /**
     * Every title bar call uses ?., so a null bar skips all configuration. The text colour is set
     * before the action is added.
     */
    override fun initCommonTitleBar(titleBar: TitleBar?) {
        super.initCommonTitleBar(titleBar)
        titleBar?.setTitle("出差申请")
        titleBar?.setActionTextColor(Color.parseColor("#3C8EFF"))
        titleBar?.addAction(object : TitleBar.Action {
            override fun performAction(view: View?) {

            }

            // The action's label is this fixed string, and its colour comes from the
            // setActionTextColor call above.
            override fun getText(): String {
               return "保存稍后提交"
            }

            override fun getDrawable(): Int {
               return 0
            }
        })
    }

}
