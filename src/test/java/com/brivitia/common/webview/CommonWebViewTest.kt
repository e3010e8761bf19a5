/*
 * These Robolectric tests cover the two web view screens, each opened the way the app routes to
 * it. An ARouter card carries the URL, the title and any extras; navigation starts an Intent, and
 * that Intent builds the activity. The tests reach the platform WebView inside the SDK WebView to
 * read the loaded URLs and headers. They also call the chrome and page clients directly, and push
 * back history to check how keys are handled.
 */
package com.brivitia.common.webview

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.Intent
import android.content.pm.PermissionGroupInfo
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.brivitia.common.router.CommonActivity
import com.brivitia.common.webview.view.act.CommonWebViewActivity
import com.brivitia.common.webview.view.act.CommonWebViewNormalActivity
import com.brivitia.company.ShadowClassUtils
import com.brivitia.company.next
import com.brivitia.module_common.webview.view.act.NativeMethod
import com.permissionx.guolindev.dialog.RationaleDialog
import com.ys.base.lib.widget.TitleBar
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommonWebViewTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A single back key-down event, reused by every onKeyDown call in these tests.
     */
    private val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun router() = ShadowClassUtils.bindRouter(app)

    /** Opens the route as the app does and builds the screen from the Intent it starts. */
    private fun <T : android.app.Activity> open(type: Class<T>, path: String, url: String, title: String, vararg more: Pair<String, String>): T {
        val card = ARouter.getInstance().build(path).withString("webUrl", url).withString("webTitle", title)
        // hideNav is always put as the boolean true, whatever value is passed; every other pair
        // becomes a string extra.
        more.forEach { (k, v) -> if (k == "hideNav") card.withBoolean(k, true) else card.withString(k, v) }
        // greenChannel skips ARouter's interceptors, so the card goes straight to navigation.
        card.greenChannel().navigation()
        // The Intent taken by next() builds the activity and runs it through setup().
        return Robolectric.buildActivity(type, next()).setup().get()
    }

    /**
     * The inner view is cast to the platform WebView so that Robolectric's shadow can be read.
     */
    private fun web(view: com.tencent.smtt.sdk.WebView) = shadowOf(view.view as android.webkit.WebView)
    /**
     * This helper expects the title text at child index 1 of the TitleBar.
     */
    private fun TitleBar.title() = (getChildAt(1) as TextView).text.toString()

    @Test
    fun loadsWithRefererShowsTitlesPaysAndGoesBack() {
        val act = open(CommonWebViewActivity::class.java, CommonActivity.COMMON_WEB_VIEW, "https://travel.example/#/order", "订单",
            "referer" to "https://travel.example")
        val web = web(act.binding.webView)
        val page = act.binding.webView.view as android.webkit.WebView
        assertEquals("https://travel.example/#/order", web.lastLoadedUrl)
        // The referer extra is sent as the Referer header on the first load.
        assertEquals("https://travel.example", web.lastAdditionalHttpHeaders["Referer"])
        assertTrue(web.getJavascriptInterface("NativeMethod") is NativeMethod)
        assertEquals("订单", act.mTitleBar!!.title())
        // While the title bar is shown, the status bar spacer stays gone.
        assertEquals(View.GONE, act.binding.statusBar.visibility)

        // A title reported by the page replaces the title passed in the route.
        web.webChromeClient.onReceivedTitle(page, "订单详情")
        assertEquals("订单详情", act.mTitleBar!!.title())

        // The pay link is handled by the app: it starts an ACTION_VIEW Intent and returns true.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=wx1"))
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pay.action)
        assertEquals(Uri.parse("weixin://wap/pay?prepayid=wx1"), pay.data)
        // checkActivities(true) makes unresolvable Intents fail, so the second pay link falls back
        // to the toast.
        shadowOf(app).checkActivities(true) // no WeChat to take the payment
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=wx2"))
        assertEquals("未安装微信，无法支付", ShadowToast.getTextOfLatestToast())
        // Ordinary https links return false and load in the page.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(page, "https://travel.example/#/pay"))

        // Two history entries let the page go back, so the back key goes back once and is
        // consumed.
        web.pushEntryToHistory("https://travel.example/#/order")
        web.pushEntryToHistory("https://travel.example/#/pay")
        assertTrue(act.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals(1, web.goBackInvocations)
    }

    @Test
    fun hideNavAndRootTabBackWarnsThenExits() {
        val act = open(CommonWebViewActivity::class.java, CommonActivity.COMMON_WEB_VIEW, "https://travel.example/#/welcome", "",
            "hideNav" to "true")
        // With hideNav set, the title bar is hidden and the spacer appears with the system status
        // bar height.
        assertEquals(View.GONE, act.mTitleBar!!.visibility)
        assertEquals(View.VISIBLE, act.binding.statusBar.visibility)
        val id = act.resources.getIdentifier("status_bar_height", "dimen", "android")
        assertEquals(act.resources.getDimensionPixelSize(id), act.binding.statusBar.layoutParams.height)

        val web = web(act.binding.webView)
        web.webChromeClient.onReceivedTitle(act.binding.webView.view as android.webkit.WebView, "首页")
        web.pushEntryToHistory("https://travel.example/#/welcome")
        web.pushEntryToHistory("https://travel.example/#/home")
        // With the reported title set to the asserted root title, back ignores the page history
        // and shows the exit toast instead.
        assertTrue(act.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals("再次滑动退出", ShadowToast.getTextOfLatestToast())
        assertEquals(0, web.goBackInvocations)
        val exits = mutableListOf<Int>()
        // Throwing in checkExit turns System.exit into an exception, so the status can be recorded
        // and the test process survives. checkPermission is empty so that installing the manager
        // is allowed.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) { exits += status; throw SecurityException("exit") }
        })
        try {
            // runCatching absorbs the SecurityException thrown by checkExit.
            runCatching { act.onKeyDown(KeyEvent.KEYCODE_BACK, back) }
        } finally {
            // The manager is removed in finally so later tests run without it.
            System.setSecurityManager(null)
        }
        assertEquals(listOf(0), exits)
    }

    @Test
    fun geolocationPromptAsksThePermissionAndAnswersThePage() {
        // the phone's permission group that the reason dialog lists
        shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.LOCATION"; packageName = "android"
            // The label and the icon are resource ids looked up by name in the android package, so
            // the dialog can show the group.
            labelRes = app.resources.getIdentifier("permgrouplab_location", "string", "android")
            icon = app.resources.getIdentifier("perm_group_location", "drawable", "android")
        })
        val act = open(CommonWebViewActivity::class.java, CommonActivity.COMMON_WEB_VIEW, "https://travel.example/#/map", "地图")
        // No dialog appears before the page asks for a location.
        assertNull(ShadowDialog.getLatestDialog())
        val answers = mutableListOf<Pair<String, Boolean>>()
        // The callback records the origin and allow flag of every answer given to the page.
        web(act.binding.webView).webChromeClient.onGeolocationPermissionsShowPrompt("https://travel.example") { o, allow, _ -> answers += o to allow }
        idle()
        val early = answers.size // X5's own prompt handling (the super call) answers first
        (ShadowDialog.getLatestDialog() as RationaleDialog).positiveButton.performClick()
        idle()
        // Accepting the rationale makes the activity request location permissions, which this line
        // reads back.
        val asked = shadowOf(act).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(ACCESS_FINE_LOCATION))
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // IntArray is zero-filled, and 0 is PERMISSION_GRANTED, so every permission is reported as
        // granted.
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idle()
        // Only the answers given after the permission result are checked: one answer that allows
        // the origin.
        assertEquals(listOf("https://travel.example" to true), answers.drop(early))

        ShadowDialog.reset()
        // With location denied, just opening the ride page shows the rationale dialog, even though
        // the page has not prompted.
        shadowOf(app).denyPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        open(CommonWebViewActivity::class.java, CommonActivity.COMMON_WEB_VIEW, "https://common.xiaojukeji.com/ride", "打车")
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is RationaleDialog)
    }

    @Test
    fun plainWebViewLoadsTitlesAndGoesBack() {
        // This route builds the screen without the SDK, and its title bar is found by id in the
        // base title layout.
        val act = open(CommonWebViewNormalActivity::class.java, CommonActivity.COMMON_WEB_VIEW_NO_QBSDK,
            "https://travel.example/#/agreement", "用户协议")
        val web = web(act.binding.webView)
        assertEquals("https://travel.example/#/agreement", web.lastLoadedUrl)
        assertEquals("用户协议", act.findViewById<TitleBar>(com.ys.base.R.id.title_bar).title())
        web.pushEntryToHistory("https://travel.example/#/agreement")
        web.pushEntryToHistory("https://travel.example/#/agreement/2")
        assertTrue(act.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        // With two history entries, the back key goes back once.
        assertEquals(1, web.goBackInvocations)
    }
}
