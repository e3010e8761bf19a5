/*
 * Hosts three tabs (home, schedule and mine) as child fragments under a bottom bar.
 * onActivityCreated either creates and loads all three into the content container, or picks up
 * children that already exist. The listener set in initView then shows the chosen tab and hides
 * the previous one. Back presses are consumed, and only a second press within two seconds finishes
 * the activity.
 */
package com.brivitia.module_business.main.EmployeesFragment.view.fragment

import android.os.Bundle
import android.widget.Toast

import com.ys.base.fragmentation.SupportFragment
import com.ys.bottom.bottombar.BottomBarItem
import com.ys.bottom.bottombar.BottomBarLayout
import com.brivitia.module_business.R
import com.brivitia.module_business.databinding.FragmentEmployeessBinding
import com.brivitia.module_business.home.view.fragment.HomeFragment
import com.brivitia.module_business.main.EmployeesFragment.contract.EmployeessContract
import com.brivitia.module_business.main.EmployeesFragment.presenter.EmployeessPresenter
import com.brivitia.module_business.mine.view.fragment.MineFragment
import com.brivitia.module_business.schedule.view.fragment.ScheduleFragment

import mvp.ljb.kt.fragment.BaseMvpFragment

class EmployeessFragment : BaseMvpFragment<EmployeessContract.IPresenter, FragmentEmployeessBinding>(),
    EmployeessContract.IView, BottomBarLayout.OnItemSelectedListener{

    override fun registerPresenter(): Class<EmployeessPresenter> {
        return EmployeessPresenter::class.java
    }


    companion object {
        fun newInstance(): EmployeessFragment {
            val args = Bundle()

            val fragment = EmployeessFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Time of the last back press that showed the exit hint; zero before any press.
     */
    private var TOUCH_TIME: Long = 0
    private val WAIT_TIME: Long = 2000


    /**
     * Indexes into mFragments, and they also serve as bottom bar positions; FIRST is the tab shown
     * on load.
     */
    var FIRST = 0
    val SECOND = 1
    val THIRD = 2


    override fun supportTitle(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()

        // Starts the bar on position 0, matching FIRST, the fragment loadMultipleRootFragment
        // shows first.
        mBblNavigation?.setItemPosition(0)

        mBblNavigation?.setCurrentItem(0)

        mBblNavigation?.setOnItemSelectedListener(this)

    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_employeess
    }

    private val mBblNavigation:BottomBarLayout? by lazy {
        mRootView?.findViewById<BottomBarLayout>(R.id.bbl_ployees)
    }
    private val mFragments = arrayOfNulls<SupportFragment>(3)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An existing HomeFragment child means the children are already attached, for example
        // after recreation, so they are looked up rather than added again.
        if (findChildFragment(HomeFragment::class.java) == null) {
            mFragments[FIRST] = HomeFragment.newInstance()
            mFragments[SECOND] = ScheduleFragment.newInstance()
            mFragments[THIRD] = MineFragment.newInstance()
            loadMultipleRootFragment(
                R.id.employee_content,
                FIRST,
                mFragments[FIRST],
                mFragments[SECOND],
                mFragments[THIRD]
            )
        } else {
            mFragments[FIRST] = findChildFragment(HomeFragment::class.java)
            mFragments[SECOND] = findChildFragment(ScheduleFragment::class.java)
            mFragments[THIRD] = findChildFragment(MineFragment::class.java)

        }
    }



    override fun onBackPressedSupport(): Boolean {
        // Example: presses at 10000 and 11500 ms are 1500 apart (under 2000), so the second
        // finishes the activity. A press at 12500 after one at 10000 only renews the hint and
        // timestamp.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
             _mActivity.finish()
        } else {
            TOUCH_TIME = System.currentTimeMillis()
            Toast.makeText(_mActivity, "再次滑动退出", Toast.LENGTH_SHORT).show()
        }
        return true
    }

    override fun onItemSelected(
        bottomBarItem: BottomBarItem?,
        previousPosition: Int,
        currentPosition: Int
    ) {
        // Bar positions index mFragments directly, so each must fall within 0 to 2.
        showHideFragment(mFragments[currentPosition], mFragments[previousPosition])
    }

}
