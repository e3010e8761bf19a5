/*
 * These Robolectric tests sign a member in and point the HTTP client at a TravelServer that is
 * started once for the whole class. Each test then launches GoodMainActivity and checks the tabbed
 * screens it hosts. The helpers find the GoodFragment, switch tabs by clicking the navigation
 * children, and drain the main looper. They also treat a RecyclerView adapter as a BaseYsAdapter,
 * so a test can read its data, its load-more status and its item click listener. Each test passes
 * view-state conditions to awaitMain instead of waiting on server calls directly.
 */
package com.brivitia.business

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brivitia.business.main.activity.GoodMainActivity
import com.brivitia.common.bean.UserBean
import com.brivitia.common.webview.view.act.CommonWebViewActivity
import com.brivitia.company.ShadowClassUtils
import com.brivitia.company.awaitMain
import com.brivitia.company.lina
import com.brivitia.company.next
import com.brivitia.company.texts
import com.brivitia.company.wang
import com.brivitia.company.zhang
import com.brivitia.module_business.cart.bean.ProbBean
import com.brivitia.module_business.cart.view.fragment.CartFragment
import com.brivitia.module_business.home.view.fragment.HomeFragment
import com.brivitia.module_business.main.EmployeesFragment.view.fragment.EmployeessFragment
import com.brivitia.module_business.main.fragment.view.fragment.GoodFragment
import com.brivitia.module_business.mine.view.fragment.MineFragment
import com.brivitia.module_business.schedule.bean.DataX
import com.brivitia.module_business.schedule.view.fragment.ScheduleFragment
import com.brivitia.module_common.util.getUserBean
import com.brivitia.module_common.util.loginSuccess
import com.brivitia.module_login.accountpasswordLogin.view.act.AccountPasswordLoginActivity
import com.brivitia.module_mine.myapplication.view.act.MyapplicationActivity
import com.brivitia.module_mine.myapproval.view.act.MyapprovalActivity
import com.brivitia.module_home.information.view.act.InformationActivity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lorvitix.module_common.bean.HomeOrderBean
import com.lorvitix.module_common.bean.HomeOrderList
import com.ys.base.http.net.YsHttpUtil
import com.ys.base.lib.adapter.BaseYsAdapter
import org.junit.AfterClass
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import travel.server.TravelServer

/** The business screens (main tabs, home, company, schedule, mine) of signed-in members against the travel server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BusinessJobsTest {
    companion object {
        val server = TravelServer()
        var port = 0

        /**
         * The return value of start(0) is kept as port, which open and the expected URLs both use.
         */
        @BeforeClass @JvmStatic fun startServer() { port = server.start(0) }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /**
     * This is a getter, so every use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test with the current application.
     */
    @Before
    fun setUp() = ShadowClassUtils.bindRouter(app)

    /**
     * The order matters: the member is stored and the base URL set before the activity is built,
     * so the requests made during setup() go to the local server as this member.
     */
    private fun open(user: UserBean): ActivityController<GoodMainActivity> {
        loginSuccess(user)
        YsHttpUtil.getInstance().setBaseUrl("http://127.0.0.1:$port/api/")
        return Robolectric.buildActivity(GoodMainActivity::class.java).setup()
    }

    /**
     * The !! fails the test when the main activity holds no GoodFragment.
     */
    private fun GoodMainActivity.good() = findFragment(GoodFragment::class.java)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks the child at this position in the bottom bar, then drains the looper so the work
     * posted by the click runs before any assertion.
     */
    private fun GoodFragment.tab(position: Int) {
        binding.bblNavigation.getChildAt(position).performClick()
        idle()
    }

    private fun RecyclerView.ys() = adapter as BaseYsAdapter<*, *>

    /**
     * Returns false while no adapter is set, so a wait on it continues until a list is bound and
     * its load-more module reports End.
     */
    private fun RecyclerView.ended() = adapter != null && ys().loadMoreModule.loadMoreStatus == LoadMoreStatus.End

    /** The member scrolls to the end of the list, which asks for the next page. */
    private fun RecyclerView.scrolledToEnd(): Boolean {
        // let skips the scroll when there is no adapter, and only the End check is returned, so
        // callers repeat this call until every page has loaded.
        adapter?.let { scrollToPosition(it.itemCount - 1) }
        return ended()
    }

    /**
     * Calls the adapter's click listener directly, so the row need not be laid out; the !! fails
     * when no listener is set.
     */
    private fun RecyclerView.click(position: Int) = ys().getOnItemClickListener()!!.onItemClick(ys(), this, position)

    @Test
    fun mainScreenHasTabsByRoleSwitchesThemClosesOnSecondBackAndReusesRestoredTabs() {
        // lina gets the employee fragment with three tabs, while zhang gets GoodFragment with
        // four, so the tab set follows the member.
        val employee = open(lina).get().findFragment(EmployeessFragment::class.java)!!
        assertEquals(listOf(HomeFragment::class.java, ScheduleFragment::class.java, MineFragment::class.java),
            employee.childFragmentManager.fragments.map { it.javaClass })

        val screen = open(zhang)
        var good = screen.get().good()
        assertEquals(listOf(HomeFragment::class.java, CartFragment::class.java, ScheduleFragment::class.java, MineFragment::class.java),
            good.childFragmentManager.fragments.map { it.javaClass })
        val home = good.findChildFragment(HomeFragment::class.java)
        val cart = good.findChildFragment(CartFragment::class.java)
        // Only the first tab is shown at the start; tab(1) hides home and shows the cart.
        assertTrue(!home.isHidden && cart.isHidden)
        good.tab(1)
        assertTrue(home.isHidden && !cart.isHidden)

        // After recreate there are still 4 child fragments, not 8, so the restored ones are reused
        // and tab switching still works on them.
        screen.recreate()
        good = screen.get().good()
        assertEquals(4, good.childFragmentManager.fragments.size)
        good.tab(3)
        assertFalse(good.findChildFragment(MineFragment::class.java).isHidden)

        // The first back press only shows the toast and keeps the activity open; the second press
        // finishes it.
        screen.get().onBackPressed()
        assertEquals("再次滑动退出", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.get().isFinishing)
        screen.get().onBackPressed()
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun homeShowsBannerCountsServicesPagedOrdersAndItsShortcuts() {
        val home = open(zhang).get().good().findChildFragment(HomeFragment::class.java)
        val b = home.binding
        val orders = b.mLlOrder.mRvOrder
        // Waits until every order page has loaded before any count is read.
        awaitMain { orders.ended() }
        assertEquals("2", b.mLlBanner.mWaitEvent.text.toString())
        val slides = b.mLlBanner.mBanner.getChildAt(0) as ViewPager
        assertEquals(2, slides.adapter!!.count)
        // the first slide shows the picture the travel server stand-in answers
        awaitMain { (slides.getChildAt(0) as ImageView).drawable != null }
        assertEquals(listOf("协议价", "免费取消", "统一开票"), texts(b.mLlExclusive.mRvExclusive))
        assertEquals(listOf("酒店预订", "机票", "火车票", "商务用车"), texts(b.mLlTravel.mRvTravel))
        // 13 orders: page 1 holds 10 booking days, page 2 the 2 days of the last 3 orders, page 3 is empty
        assertEquals(12, orders.ys().data.size)
        assertEquals("预定日期：2024-06-23", texts(orders)[0])

        val before = orders.adapter
        // A refresh binds a new adapter, so the wait checks identity against the old adapter
        // before waiting for the end again. The count stays at 12, so the pages are not appended
        // to the old data.
        home.onRefresh()
        awaitMain { orders.adapter !== before && orders.ended() }
        assertEquals(12, orders.ys().data.size)

        // Scrolling the content 400 pixels down gives the title background the asserted colour;
        // scrolling back to 0 makes it colour 0.
        b.mCsl.scrollTo(0, 400)
        assertEquals(0xFF2371E0.toInt(), (b.mLlTitle.background as ColorDrawable).color)
        b.mCsl.scrollTo(0, 0)
        assertEquals(0, (b.mLlTitle.background as ColorDrawable).color)

        // Clicking the fourth travel entry opens the web view at the server's car URL, with the
        // signed-in member's id and mobile added as query parameters.
        b.mLlTravel.mRvTravel.click(3)
        val car = next()
        assertEquals(CommonWebViewActivity::class.java.name, car.component!!.className)
        assertEquals("http://127.0.0.1:$port/h5/taxi/2001?memberId=10001&mobile=13800000001", car.getStringExtra("webUrl"))
        // Each shortcut starts its own screen, which next() picks up in turn.
        b.mLlBanner.mLlmyapprval.performClick()
        assertEquals(MyapprovalActivity::class.java.name, next().component!!.className)
        b.mIvService.performClick()
        assertEquals(InformationActivity::class.java.name, next().component!!.className)

        // Feeding an empty first page directly shows the empty view and hides the order section.
        home.page = 1
        home.resultOrderHome(HomeOrderBean("0", emptyList<HomeOrderList>(), "1", "10"))
        assertTrue(orders.ys().hasEmptyView())
        assertEquals(View.GONE, b.mLlOrder.mOrderLl.visibility)

        // a lapsed sign-in: the first requests (member, orders, home) fail before an order list is bound, and each
        // sends the member to sign in
        YsHttpUtil.getInstance().setAuthorization("")
        // This activity is built without open, so the cleared authorization stays in force for its
        // startup requests.
        val lapsed = Robolectric.buildActivity(GoodMainActivity::class.java).setup().get().good().findChildFragment(HomeFragment::class.java)
        repeat(3) { assertEquals(AccountPasswordLoginActivity::class.java.name, next().component!!.className) }
        // The failing order request leaves the list with no adapter.
        assertNull(lapsed.binding.mLlOrder.mRvOrder.adapter)
    }

    @Test
    fun companyShowsCardMenuProblemsAndTheOpenExperienceButton() {
        val good = open(zhang).get().good()
        good.tab(1)
        val b = good.findChildFragment(CartFragment::class.java).binding
        // The company card, the menu and the problem types arrive separately, so the wait covers
        // all three before any assertion.
        awaitMain { texts(b.mRvFilter).isNotEmpty() && texts(b.mRvManagement).isNotEmpty() && b.balance.text.isNotEmpty() }
        assertEquals(listOf("星河科技有限公司", "差旅负责人：张伟", "公司ID 2001", "12860.50"),
            listOf(b.companyName, b.personCharge, b.companyId, b.balance).map { it.text.toString() })
        // For zhang the charge marker is hidden and the open experience button is shown; wang,
        // further down, gets the reverse.
        assertEquals(View.GONE, b.isCharge.visibility)
        assertEquals(View.VISIBLE, b.mIsOpen.visibility)
        assertEquals(listOf("员工管理", "差旅标准", "审批设置", "发票管理"), texts(b.mRvManagement))
        assertEquals(listOf("酒店预订", "退订改期"), texts(b.mRvFilter))

        val filters = b.mRvFilter.adapter
        b.mRvFilter.getChildAt(0).performClick() // the first type shows its own problems until the server answers
        assertEquals(listOf("如何为同事预订酒店", "超出差旅标准怎么办"),
            b.mRvHelp.ys().data.map { (it as ProbBean).title })
        // The server's answer rebuilds the filter adapter, so the wait needs both a new adapter
        // and three help rows.
        awaitMain { b.mRvFilter.adapter !== filters && texts(b.mRvHelp).size == 3 }
        assertEquals(listOf("1、订单可以免费取消吗", "2、如何修改入住日期", "3、退款多久到账"), texts(b.mRvHelp))

        // A second activity is opened for wang against the same server to check the other branch
        // of the card.
        val other = open(wang).get().good()
        other.tab(1)
        val o = other.findChildFragment(CartFragment::class.java).binding
        awaitMain { o.balance.text.isNotEmpty() && o.mIsOpen.visibility == View.GONE }
        assertEquals(View.VISIBLE, o.isCharge.visibility)
    }

    @Test
    fun scheduleLoadsDaysWithPlacesAndBookingsPagesRefreshesAndEndsOnError() {
        val good = open(zhang).get().good()
        val schedule = good.findChildFragment(ScheduleFragment::class.java)
        val b = schedule.binding
        synchronized(server) {
            good.tab(2)
            // This check runs in the same block as the tab switch, before any wait, so it sees the
            // list before the data arrives.
            assertEquals(View.GONE, b.root.visibility) // the loading layer covers the list
        }
        // Scrolls to the end repeatedly until the last page has loaded.
        awaitMain { b.mRvwb.scrolledToEnd() }
        assertEquals(View.VISIBLE, b.root.visibility)
        // 11 stays that are not cancelled, one arrival day each: 10 on page 1, 1 on page 2
        assertEquals(11, b.mRvwb.ys().data.size)
        // Each item is a DataX day, and the first time entry of the first day carries the place.
        val first = b.mRvwb.ys().data[0] as DataX
        assertEquals("北京", first.timeList[0].place)
        // Scrolls back to the top and waits for the rows to rebind before reading the day, place
        // and hotel texts.
        b.mRvwb.scrollToPosition(0)
        awaitMain { texts(b.mRvwb).firstOrNull() == "2024-06-10" }
        assertEquals(listOf("2024-06-10", "北京", "全季酒店(北京中关村店)"), texts(b.mRvwb).take(3))

        val before = b.mRvwb.adapter
        schedule.onRefresh()
        awaitMain { b.mRvwb.adapter !== before && b.mRvwb.scrolledToEnd() }
        assertEquals(11, b.mRvwb.ys().data.size)

        // loadMoreComplete takes the module out of End so a new load can start. With the
        // authorization cleared, that load fails and the module must return to End.
        val more = b.mRvwb.ys().loadMoreModule
        more.loadMoreComplete()
        YsHttpUtil.getInstance().setAuthorization("")
        schedule.onLoadMore()
        awaitMain { more.loadMoreStatus == LoadMoreStatus.End }
    }

    @Test
    fun mineShowsMemberAndEntriesOpensApplicationsAndSignsOut() {
        val good = open(zhang).get().good()
        good.tab(3)
        val b = good.findChildFragment(MineFragment::class.java).binding
        // The name and both entry lists load separately, so the wait covers each of them.
        awaitMain { b.userName.text.isNotEmpty() && texts(b.mRvapply).isNotEmpty() && texts(b.mOrder).isNotEmpty() }
        assertEquals("张伟", b.userName.text.toString())
        assertEquals("星河科技有限公司", b.companyName.text.toString())
        assertEquals(listOf("待审批", "已通过", "已驳回", "已撤回"), texts(b.mRvapply))
        assertEquals(listOf("待支付", "待入住", "已完成", "已取消"), texts(b.mOrder))

        // The first application entry opens the applications screen with the type extra that is
        // checked below.
        b.mRvapply.getChildAt(0).performClick()
        val applications = next()
        assertEquals(MyapplicationActivity::class.java.name, applications.component!!.className)
        assertEquals("5", applications.getStringExtra("type"))

        // Signing out removes the stored user before the sign-in screen opens.
        b.mLoggedOutTv.performClick()
        assertNull(getUserBean())
        assertEquals(AccountPasswordLoginActivity::class.java.name, next().component!!.className)
    }
}
