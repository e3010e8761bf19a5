/*
 * Drives the message, travel application, my-applications and my-approvals screens through ARouter
 * paths under Robolectric. It also checks that every route of the app starts the screen it is
 * mapped to. go navigates to a path and returns the Intent taken from next(). open brings the
 * screen up from that Intent, and texts collects what a view hierarchy shows. Before each test the
 * router is bound to the application. List rows are clicked through the adapter's item listener.
 * Tabs are checked by label colour and underline visibility.
 */
package com.brivitia.module_home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.brivitia.business.main.activity.GoodMainActivity
import com.brivitia.common.webview.view.act.CommonWebViewActivity
import com.brivitia.common.webview.view.act.CommonWebViewNormalActivity
import com.brivitia.company.ShadowClassUtils
import com.brivitia.company.next
import com.brivitia.company.open
import com.brivitia.company.texts
import com.brivitia.company.zhang
import com.brivitia.module_home.information.view.act.InformationActivity
import com.brivitia.module_home.informationdetails.view.act.InformationDetailsActivity
import com.brivitia.module_home.informationtwolist.view.act.InformatinrTwoListActivity
import com.brivitia.module_home.travelapplication.view.act.TravelApplicationActivity
import com.brivitia.module_login.accountpasswordLogin.view.act.AccountPasswordLoginActivity
import com.brivitia.module_login.changepassword.view.act.ChangePasswordActivity
import com.brivitia.module_login.validationlogin.view.act.VerifyLoginActivity
import com.brivitia.module_mine.myapplication.view.act.MyapplicationActivity
import com.brivitia.module_mine.myapplicationdetails.view.act.MyapplicationdetailsActivity
import com.brivitia.module_mine.myapproval.view.act.MyapprovalActivity
import com.brivitia.module_mine.myapprovaldetails.view.act.MyapprovalDetailsActivity
import com.brivitia.module_common.util.loginSuccess
import com.ys.base.http.net.YsHttpUtil
import com.ys.base.lib.adapter.BaseYsAdapter
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import travel.server.TravelServer

/** Messages, travel application, my applications and approvals, and every route of the app. */
@RunWith(RobolectricTestRunner::class)
class InformationAndApplicationJobsTest {
    /**
     * This is a getter, so each use reads the current Robolectric application rather than one
     * captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test so the paths used below resolve to screens.
     */
    @Before
    fun setUp() = ShadowClassUtils.bindRouter(app)

    /**
     * extras adds route parameters to the Postcard and must return it; the default leaves it
     * unchanged. After navigation, the started Intent comes from next() so the test can inspect or
     * open it.
     */
    private fun go(path: String, extras: Postcard.() -> Postcard = { this }): Intent {
        ARouter.getInstance().build(path).extras().navigation()
        return next()
    }

    /**
     * The class name of the started screen. The !! fails the test when the Intent names no
     * component.
     */
    private fun Intent.screen() = component!!.className

    /**
     * Calls the adapter's item listener directly, so no layout pass or touch is needed. The !!
     * fails the test if the screen set no listener.
     */
    private fun RecyclerView.click(position: Int) = (adapter as BaseYsAdapter<*, *>).run {
        assertEquals(5, data.size) // the screens' own placeholder rows
        getOnItemClickListener()!!.onItemClick(this, this@click, position)
    }

    /** Only the tab at [marked] has dark text and a visible underline. */
    private fun assertMarked(tabs: List<Pair<TextView, TextView>>, marked: Int) = tabs.forEachIndexed { i, (label, line) ->
        assertEquals(if (i == marked) 0xFF333333.toInt() else 0xFF999999.toInt(), label.currentTextColor)
        assertEquals(if (i == marked) View.VISIBLE else View.INVISIBLE, line.visibility)
    }

    @Test
    fun informationCenterOpensTheThreeListsAndDetailsAndClosesOnBack() {
        // Started with no extras. Each of the three entry rows must start the two-level list,
        // carrying the matching title extra.
        val info = open<InformationActivity>(go("/Information/Activity"))
        val b = info.binding!!
        listOf(b.importantRl to "重要通知", b.announcementRl to "公告", b.interactiveRl to "互动消息").forEach { (entry, title) ->
            entry.performClick()
            val list = next()
            assertEquals(InformatinrTwoListActivity::class.java.name, list.screen())
            assertEquals(title, list.getStringExtra("title"))
        }
        // Row 0 of the message list opens the details screen.
        b.mRvif.click(0)
        assertEquals(InformationDetailsActivity::class.java.name, next().screen())
        // The back icon finishes the screen.
        b.backivIv.performClick()
        assertTrue(info.isFinishing)
    }

    @Test
    fun twoLevelListShowsTheTitleItWasGivenAndOpensDetails() {
        // The title passed as a route extra must appear among the texts the screen shows.
        val list = open<InformatinrTwoListActivity>(go("/InformatinrTwoList/Activity") { withString("title", "公告") })
        assertTrue("公告" in texts(list.window.decorView))
        list.binding.mRvifl.click(2)
        val details = next()
        assertEquals(InformationDetailsActivity::class.java.name, details.screen())
        // Started from the list's Intent, the details screen stays open.
        assertFalse(open<InformationDetailsActivity>(details).isFinishing)
    }

    @Test
    fun travelApplicationShowsItsTitleAndSaveForLaterAction() {
        val shown = texts(open<TravelApplicationActivity>(go("/TravelApplication/Activity")).window.decorView)
        assertTrue("出差申请" in shown && "保存稍后提交" in shown)
    }

    @Test
    fun myApplicationsMarkTheGivenTypeAndTheChosenTabAndOpenDetails() {
        // With type "5", the tab at index 1 is marked on opening. Clicking each row in turn must
        // then mark only that tab.
        val screen = open<MyapplicationActivity>(go("/Myapplication/Activity") { withString("type", "5") })
        val b = screen.binding
        // Each entry pairs a tab's clickable row with its label and underline. Only the label and
        // underline pair goes to assertMarked.
        val tabs = listOf(b.withdrawablemaRl to (b.withdrawablemaTv to b.withdrawablemaTv1), b.besettledmaRl to (b.besettledmaTv to b.besettledmaTv1),
            b.withdrawnmaRl to (b.withdrawnmaTv to b.withdrawnmaTv1), b.successmaRl to (b.successmaTv to b.successmaTv1),
            b.returnmaRl to (b.returnmaTv to b.returnmaTv1), b.revokemaRl to (b.revokemaTv to b.revokemaTv1))
        assertMarked(tabs.map { it.second }, 1)
        tabs.forEachIndexed { i, (row, _) -> row.performClick(); assertMarked(tabs.map { it.second }, i) }
        b.mRvma.click(0)
        val details = next()
        assertEquals(MyapplicationdetailsActivity::class.java.name, details.screen())
        assertTrue("申请详情" in texts(open<MyapplicationdetailsActivity>(details).window.decorView))
    }

    @Test
    fun myApprovalsMarkTheChosenTabAndOpenDetails() {
        // No type is passed here, and the first tab is the one marked.
        val screen = open<MyapprovalActivity>(go("/Myapproval/Activity"))
        val b = screen.binding
        val tabs = listOf(b.withdrawableRl to (b.withdrawableTv to b.withdrawableTv1), b.besettledRl to (b.besettledTv to b.besettledTv1),
            b.withdrawnRl to (b.withdrawnTv to b.withdrawnTv1), b.successRl to (b.successTv to b.successTv1))
        assertTrue("我的审批" in texts(screen.window.decorView))
        assertMarked(tabs.map { it.second }, 0)
        screen.onLoadMore() // the end of the first page asks for the second
        // Each tab row, once clicked, becomes the only marked tab.
        tabs.forEachIndexed { i, (row, _) -> row.performClick(); assertMarked(tabs.map { it.second }, i) }
        assertEquals(1, screen.page) // another tab starts again at its first page
        // Row 4, the last of the five placeholder rows, opens the approval details.
        b.mRvwb.click(4)
        val details = next()
        assertEquals(MyapprovalDetailsActivity::class.java.name, details.screen())
        assertTrue("审批详情" in texts(open<MyapprovalDetailsActivity>(details).window.decorView))
    }

    @Test
    fun everyRouteOfTheAppOpensItsScreen() {
        // a signed-in member of the travel server stand-in, so that the main screen's requests are answered
        val server = TravelServer()
        // start(0) lets the server pick a free port and returns it. The HTTP client's base URL is
        // pointed at that port.
        YsHttpUtil.getInstance().setBaseUrl("http://127.0.0.1:${server.start(0)}/api/")
        // loginSuccess with zhang runs before any route is opened.
        loginSuccess(zhang)
        // Each path maps to the activity class it must resolve to. The path is also used as the
        // assertion message, so a failure names the route.
        val screens = mapOf(
            "/login/activity/account" to AccountPasswordLoginActivity::class.java,
            "/login/activity/mobile" to VerifyLoginActivity::class.java,
            "/login/fragment/change" to ChangePasswordActivity::class.java,
            "/common/webViewActivity" to CommonWebViewActivity::class.java,
            "/common/webViewActivityNoQBSDk" to CommonWebViewNormalActivity::class.java,
            "/good/main" to GoodMainActivity::class.java,
            "/Information/Activity" to InformationActivity::class.java,
            "/InformatinrTwoList/Activity" to InformatinrTwoListActivity::class.java,
            "/InformatinrDetails/Activity" to InformationDetailsActivity::class.java,
            "/TravelApplication/Activity" to TravelApplicationActivity::class.java,
            "/Myapplication/Activity" to MyapplicationActivity::class.java,
            "/Myapplicationdetails/Activity" to MyapplicationdetailsActivity::class.java,
            "/Myapproval/Activity" to MyapprovalActivity::class.java,
            "/MyapprovalDetails/Activity" to MyapprovalDetailsActivity::class.java)
        screens.forEach { (path, screen) ->
            val intent = go(path) { withString("webUrl", "about:blank") }
            assertEquals(path, screen.name, intent.screen())
            // setup drives the activity through create, start and resume. A screen that finishes
            // itself during that fails here.
            assertFalse(path, Robolectric.buildActivity(screen, intent).setup().get().isFinishing)
        }
        server.stop()
    }
}
