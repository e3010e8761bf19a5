/*
 * Hosts a four-tab screen. When the activity is created, it builds or recovers four child
 * fragments in a fixed index order. The bottom bar's selection callback then swaps which one is
 * visible, using those same indices. Back presses are consumed here and close the host activity
 * only when repeated within two seconds.
 */
package com.brivitia.module_business.main.fragment.view.fragment

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast
import com.ys.base.fragmentation.SupportFragment
import com.ys.bottom.bottombar.BottomBarItem
import com.ys.bottom.bottombar.BottomBarLayout
import com.ys.bottom.bottombar.BottomBarLayout.OnItemSelectedListener
import com.brivitia.module_business.R
import com.brivitia.module_business.cart.view.fragment.CartFragment
import com.brivitia.module_business.databinding.FragmentGoodBinding
import com.brivitia.module_business.home.view.fragment.HomeFragment
import com.brivitia.module_business.main.fragment.contract.GoodContract
import com.brivitia.module_business.main.fragment.presenter.GoodPresenter
import com.brivitia.module_business.mine.view.fragment.MineFragment
import com.brivitia.module_business.schedule.view.fragment.ScheduleFragment
import mvp.ljb.kt.fragment.BaseMvpFragment

class GoodFragment :  BaseMvpFragment<GoodContract.IPresenter, FragmentGoodBinding>(), GoodContract.IView ,OnItemSelectedListener {
    companion object {
        /**
         * Attaches an empty argument Bundle, so the new fragment's arguments are set but carry no
         * values.
         */
        fun newInstance(): GoodFragment {

            val args = Bundle()

            val fragment = GoodFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * FIRST to FOUR are slots 0 to 3 in mFragments and must match the bar positions, since
     * onItemSelected indexes the array directly by position.
     */
    public var FIRST = 0
        private set
    public val SECOND = 1
    public val THIRD = 2
    public  val FOUR = 3
    /**
     * Time of the last back press that showed the toast; starting at 0 puts the first press
     * outside the window.
     */
    private var TOUCH_TIME: Long = 0
    /**
     * Window in milliseconds within which a second back press exits.
     */
    private val WAIT_TIME: Long = 2000

    /**
     * Filled in onActivityCreated in slot order; every entry is null before that.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(4)

    /**
     * Looked up from the root view on first access and cached, even when null; callers therefore
     * use safe calls.
     */
    private val mBblNavigation by lazy {
        mRootView?.findViewById<BottomBarLayout>(R.id.bbl_navigation)
    }

    private val mFlContent by lazy {
        mRootView?.findViewById<FrameLayout>(R.id.fl_content)
    }

    override fun registerPresenter(): Class<out GoodPresenter> =  GoodPresenter::class.java
    override fun getLayoutId(): Int=  R.layout.fragment_good

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // HomeFragment's presence stands for all four. If it is absent, this is a fresh start and
        // all four are built. Otherwise the existing fragments are looked up instead of being
        // added again as duplicates.
        if (findChildFragment(HomeFragment::class.java) == null) {
            mFragments[FIRST] = HomeFragment.newInstance()
            mFragments[SECOND] = CartFragment.newInstance()
            mFragments[THIRD] = ScheduleFragment.newInstance()
            mFragments[FOUR] = MineFragment.newInstance()
            // Adds all four to fl_content in one step, with the one at index FIRST shown.
            loadMultipleRootFragment(R.id.fl_content,FIRST, mFragments[FIRST],mFragments[SECOND],mFragments[THIRD],mFragments[FOUR])
        } else {
           // Child fragments already exist (e.g. after state restore): reuse them
           mFragments[FIRST] = findChildFragment(HomeFragment::class.java)
           mFragments[SECOND] = findChildFragment(CartFragment::class.java)
           mFragments[THIRD] = findChildFragment(ScheduleFragment::class.java)
           mFragments[FOUR] = findChildFragment(MineFragment::class.java)
        }
    }

    override fun initView() {
        super.initView()
        // Starts on position 0, matching the fragment shown at FIRST; the listener is attached
        // afterwards, so any callback from this initial selection does not reach onItemSelected.
        mBblNavigation?.setItemPosition(0)
        mBblNavigation?.setCurrentItem(0)

        mBblNavigation?.setOnItemSelectedListener(this)
    }

    override fun onBackPressedSupport(): Boolean {
        // For example, a first press at t=10000 sets TOUCH_TIME and shows the toast. A second
        // press at t=11500 gives 1500 < 2000 and finishes the activity, while one at t=12500 only
        // restarts the window.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            _mActivity.finish()
        } else {
            TOUCH_TIME = System.currentTimeMillis()
            Toast.makeText(_mActivity, "再次滑动退出", Toast.LENGTH_SHORT).show()
        }
        // Returns true on both branches, reporting every press as handled.
        return true
    }

    override fun onItemSelected(bottomBarItem: BottomBarItem?, previousPosition: Int, currentPosition: Int) {
        // Shows the fragment at the new position and hides the previous one; both positions must
        // fall within 0 to 3.
        showHideFragment(mFragments[currentPosition], mFragments[previousPosition])
    }

    override  fun supportTitle(): Boolean = false
}
