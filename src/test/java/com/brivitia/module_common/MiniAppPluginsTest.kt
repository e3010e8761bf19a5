/*
 * Drives the mPaaS mini-app container through its router entry, JavaScript bridge, title bars and
 * back key, and checks what reaches the WeChat SDK, Alipay and the location service. Before each
 * test, setUp rebinds ARouter to that test's Application and signs in zhang, so pages can see a
 * token and user id. Pages open through OpenAnyWhere or MPNebula. next() collects the intent the
 * app starts, container() builds it into an activity, and page then reads the top H5 page from
 * H5Service. call invokes the bridge the way page script would and reads the answer from the last
 * evaluated JavaScript.
 */
package com.brivitia.module_common

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.location.*
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import android.widget.*
import co.lorvitix.android.share.XShare
import com.alipay.mobile.h5container.api.H5Page
import com.alipay.mobile.h5container.service.H5Service
import com.alipay.mobile.nebula.view.*
import com.brivitia.common.webview.view.act.*
import com.brivitia.company.ShadowClassUtils
import com.brivitia.company.awaitMain
import com.brivitia.company.next
import com.brivitia.company.zhang
import com.brivitia.module_common.mpaas.view.*
import com.brivitia.module_common.router.OpenAnyWhere
import com.brivitia.module_common.util.*
import com.mpaas.framework.adapter.api.MPFramework
import com.mpaas.nebula.adapter.api.*
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.*
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.ys.base.http.net.YsHttpUtil
import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.Proxy
import java.security.Permission
import javax.imageio.ImageIO
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The mini-app container with its plug-ins, title bars, back key, payment and share. */
@RunWith(RobolectricTestRunner::class)
class MiniAppPluginsTest {
    private lateinit var app: Application
    private val main get() = shadowOf(Looper.getMainLooper())
    /**
     * This is read fresh on every access, so after a second container opens it refers to that
     * container's top page.
     */
    private val page: H5Page get() = (MPFramework.getExternalService(H5Service::class.java.name) as H5Service).topH5Page
    /**
     * This counter gives each bridge call a distinct callback id, for example cb3 for the third
     * call.
     */
    private var calls = 0
    /**
     * This is the authorization that sign-in leaves; URLs and answers are checked against it as
     * the token.
     */
    private val auth get() = YsHttpUtil.getInstance().authorization

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The rebind must happen in every test because ARouter keeps static state across the JVM.
        // Sign-in has to come before any page opens, because URLs and answers are checked against
        // this member's id and token.
        ShadowClassUtils.bindRouter(app)
        loginSuccess(zhang)
    }

    private fun openMiniApp(params: String = "{}"): H5ContainerActivity {
        // The miniApp: prefix routes to a mini-app page. appId picks the app, and params becomes
        // the page URL's query.
        OpenAnyWhere.open("""{"routerPath":"miniApp:pages/trip/index","appId":"2021000000000001","params":$params}""")
        return container()
    }

    /**
     * next() waits until the app has started an activity; that intent is then built through to
     * resumed.
     */
    private fun container(): H5ContainerActivity = Robolectric.buildActivity(H5ContainerActivity::class.java, next()).setup().get()

    /** The page calls [action] through the container's bridge; the answer script, or null when none. */
    private fun call(action: String, params: String = "{}"): String? {
        val web = page.webView
        val id = "cb${++calls}"
        val bridge = shadowOf(web).getJavascriptInterface(H5ContainerActivity.JS_BRIDGE_NAME)
        // The bridge is reached by reflection because only the registered interface object is at
        // hand; isAccessible lets the method run whatever its visibility.
        bridge.javaClass.getMethod("call", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, action, params, id)
        main.idle()
        // Only a script carrying this call's id in quotes counts as the answer. A script left by
        // an earlier call, or no script at all, gives null.
        return shadowOf(web).lastEvaluatedJavascript?.takeIf { it.contains("\"$id\"") }
    }

    /** Records the requests handed to the WeChat SDK kept in [field]; the SDK still answers them. */
    private fun recordWx(owner: Any?, type: Class<*>, field: String): List<BaseReq> {
        val sent = mutableListOf<BaseReq>()
        val f = type.getDeclaredField(field).apply { isAccessible = true }
        val real = f.get(owner) as IWXAPI
        // The field is replaced with a dynamic proxy of IWXAPI. Every method passes through to the
        // real SDK object, and sendReq records its request first. Pass null as owner for a static
        // field.
        f.set(owner, Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, a ->
            if (m.name == "sendReq") sent += a[0] as BaseReq
            // a is null for methods without arguments, hence the empty array.
            m.invoke(real, *(a ?: emptyArray()))
        })
        // The list fills as requests are sent, so callers read it after the action has run.
        return sent
    }

    /**
     * A custom toast counts only if its message view shows exactly this text.
     */
    private fun toasted(text: String) = ShadowToast.showedCustomToast(text, android.R.id.message)

    /**
     * This gives an empty string before any script has run, so contains checks need no null
     * handling.
     */
    private fun js(web: WebView): String = shadowOf(web).lastEvaluatedJavascript ?: ""

    @Test
    fun openAnyWhereOpensScreensAndMiniApps() {
        // The same route is sent both with and without isLogin, and both must land on the same
        // screen with the same extras.
        for (isLogin in 0..1) {
            OpenAnyWhere.open("""{"routerPath":"app:/common/webViewActivityNoQBSDk","isLogin":$isLogin,"params":{"webUrl":"https://h5.example/a","days":3,"note":null}}""")
            val screen = next()
            assertEquals(listOf(CommonWebViewNormalActivity::class.java.name, "https://h5.example/a", 3),
                listOf(screen.component!!.className, screen.getStringExtra("webUrl"), screen.getIntExtra("days", 0)))
        }
        val act = openMiniApp("""{"orderId":"T88","days":3,"note":"a&b"}""")
        val url = shadowOf(page.webView).lastLoadedUrl
        // The host is built from appId and the route follows '#'; the query is compared separately
        // as a set because its order is not fixed.
        assertEquals("https://2021000000000001.travel-app.example/index.html#pages/trip/index", url.substringBefore('?'))
        // a number goes as its text, and each value is encoded
        assertEquals(setOf("orderId=T88", "days=3", "note=a%26b", "token=$auth", "id=10001", "headerName=travel_h5"),
            url.substringAfter('?').split('&').toSet())
        // A mini-app gets the TinyNavigationBar title bar plus a close button on the screen.
        assertTrue(page.h5TitleBar is TinyNavigationBar && act.findViewById<View>(R.id.close) != null)
    }

    @Test
    fun zhiDingPluginAnswersThePage() {
        val act = openMiniApp()
        assertTrue(call("get_token")!!.contains("\"token\":\"$auth\""))
        assertTrue(call("get_user_info")!!.contains("\"nickName\":\"张伟\""))
        assertTrue(call("get_user_id")!!.contains("\"userId\":\"10001\""))
        // A path on travel.example gets token, isShanglvApp=1 and from=Applet appended, and opens
        // CommonWebViewActivity with hideNav set.
        assertTrue(call("jump_h5", """{"path":"https://travel.example/trip"}""")!!.contains("\"success\":true"))
        val web = next()
        assertEquals(listOf(CommonWebViewActivity::class.java.name, "https://travel.example/trip?token=$auth&isShanglvApp=1&from=Applet", true),
            listOf(web.component!!.className, web.getStringExtra("webUrl"), web.getBooleanExtra("hideNav", false)))
        call("jump_h5", """{"path":"https://h5.example/trip"}""") // another host gets no token
        assertEquals("https://h5.example/trip", next().getStringExtra("webUrl"))
        // open_any_where sends no answer script; its effect is the screen it starts.
        assertNull(call("open_any_where", """{"openAnyWhere":"{\"routerPath\":\"app:/common/webViewActivityNoQBSDk\"}"}"""))
        assertEquals(CommonWebViewNormalActivity::class.java.name, next().component!!.className)
        assertNull(call("call_phone", """{"phone":"10086"}"""))
        // call_phone only opens the dialer with the number; it does not place a call.
        assertEquals("${Intent.ACTION_DIAL} tel:10086", next().let { "${it.action} ${it.dataString}" })

        val bar = page.h5TitleBar.contentView
        val back = bar.findViewById<View>(R.id.back)
        // Each pair calls the action and then reads the view's visibility. The order matters,
        // because each show undoes the hide before it.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE), listOf("hide_navigation_bar" to bar,
            "show_navigation_bar" to bar, "hide_native_back" to back, "show_native_back" to back).map { (a, v) -> call(a); v.visibility })
        // registered and in the filter, but not handled: the container answers that no plug-in took it
        assertTrue(call("h5_address_option")!!.contains("no plug-in handles h5_address_option"))

        // close_mini_app answers success and finishes the container. The variant below also clears
        // the stored user and starts the login screen.
        assertTrue(call("close_mini_app")!!.contains("\"success\":true") && act.isFinishing)
        val again = openMiniApp()
        assertTrue(call("close_mini_app_to_login")!!.contains("\"success\":true") && again.isFinishing && getUserBean() == null)
        assertEquals("com.brivitia.module_login.accountpasswordLogin.view.act.AccountPasswordLoginActivity", next().component!!.className)
    }

    @Test
    fun wxShareReachesTheShareLibrary() {
        // The recorder goes in before the mini-app opens, so every share request passes through
        // it.
        val sent = recordWx(XShare.getInstance(), XShare::class.java, "wxApi")
        openMiniApp()
        // A real 8×8 PNG file exists so that image shares have something to read; it is deleted
        // when the JVM exits.
        val img = File.createTempFile("share", ".png").apply {
            deleteOnExit(); ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this)
        }.toURI().toString()
        val web = """"webUrl":"https://h5.example/t","title":"行程","content":"三天","imgUrl":"$img""""
        // This sends two actions × three share types: 1 image, 2 web page and 3 mini program. The
        // expected list has no mini-program request for the scene-1 action, so five requests
        // arrive rather than six.
        for (action in listOf("share_wx_friend", "share_wx_circle")) {
            call(action, """{"shareType":1,"imgUrl":"$img"}""")
            call(action, """{"shareType":2,$web}""")
            call(action, """{"shareType":3,"path":"pages/trip","title":"行程","imgUrl":"$img"}""")
        }
        // Shares are sent off the main thread, so the test idles until all five have been
        // recorded.
        awaitMain { sent.size == 5 }
        val reqs = sent.map { it as SendMessageToWX.Req }
        assertEquals(listOf("WXImageObject:0", "WXImageObject:1", "WXMiniProgramObject:0", "WXWebpageObject:0", "WXWebpageObject:1"),
            reqs.map { it.message.mediaObject.javaClass.simpleName + ":" + it.scene }.sorted())
        val circle = reqs.first { it.scene == 1 && it.message.mediaObject is WXWebpageObject }.message
        assertEquals("https://h5.example/t 行程", (circle.mediaObject as WXWebpageObject).webpageUrl + " " + circle.title)
        // WeChat is not installed: the SDK refuses each one, and the user is told
        assertEquals(5, ShadowToast.shownToastCount())
        assertEquals("分享失败，请确认已安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun locationPluginAnswersNativeLocation() {
        val act = openMiniApp()
        // Without the permission, the first request sends no answer and asks for fine location
        // instead.
        assertNull(call("native_location"))
        assertTrue(shadowOf(act).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = act.getSystemService(LocationManager::class.java)
        // With GPS enabled and a last known fix set, the second request can answer from that fix.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.27; longitude = 120.15; time = 1000 })
        assertTrue(call("native_location")!!.let { it.contains("\"latitude\":30.27") && it.contains("\"longitude\":120.15") })
    }

    @Test
    fun backKeyTitleBarsAndOptionMenu() {
        val act = openMiniApp()
        val web = page.webView
        shadowOf(web).webChromeClient.onReceivedTitle(web, "首页")
        // The first back press only shows the toast; a second one within the window exits.
        act.onBackPressed()
        assertEquals("再次滑动退出", ShadowToast.getTextOfLatestToast())
        val sm = System.getSecurityManager()
        // The exit goes through System.exit. This manager turns the exit into a SecurityException
        // and allows every other permission so the test keeps running. The old manager is restored
        // right after, before the assertion.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit")
        })
        val exited = runCatching { act.onBackPressed() }.exceptionOrNull() is SecurityException
        System.setSecurityManager(sm)
        assertTrue("a second back within 2 s exits", exited)
        // a web page outside the mini app goes back in its history
        val entry = web.url
        web.loadUrl("https://outside.example/news")
        // Two history entries let goBack return to the mini-app page from the outside page.
        listOf(entry, web.url).forEach { shadowOf(web).pushEntryToHistory(it) }
        shadowOf(web).webChromeClient.onReceivedTitle(web, "新闻")
        act.onBackPressed()
        assertEquals(entry, web.url)
        assertFalse(act.isFinishing)

        // option menu: location state icon, more, close
        val more = act.findViewById<ImageView>(R.id.more)
        // A geolocation prompt switches the more icon to the location icon.
        shadowOf(web).webChromeClient.onGeolocationPermissionsShowPrompt("https://x.example", GeolocationPermissions.Callback { _, _, _ -> })
        assertEquals(R.drawable.icon_miniprogram_location, shadowOf(more.drawable).createdFromResId)
        more.performClick()
        main.idle()
        // Tapping more sends an optionMenu event to the page, flagged with fromMenu true.
        assertTrue(js(web).contains("optionMenu") && js(web).contains("\"fromMenu\":true"))
        // the menu keeps to its two icons on the right, clear of the back button
        val x = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[0] }
        val back = act.findViewById<View>(R.id.back)
        // The menu's container starts at or right of the back button's right edge.
        assertTrue(x(more.parent.parent as View) >= x(back) + back.width)
        act.findViewById<View>(R.id.close).performClick()
        assertTrue(act.isFinishing)
        // with no history left, back leaves a page outside the mini app
        val other = openMiniApp()
        page.webView.loadUrl("https://outside.example/help")
        // With no history, back on an outside page finishes the container instead of showing the
        // exit toast.
        other.onBackPressed()
        assertTrue(other.isFinishing)

        // Both title-bar kinds run the same checks: initCustomTitle gives TinyNavigationBar and
        // initH5CustomTitle gives H5NavigationBar.
        for (h5 in listOf(false, true)) {
            if (h5) OpenAnyWhere.initH5CustomTitle() else OpenAnyWhere.initCustomTitle()
            MPNebula.startApp("2021000000000002", Bundle())
            val screen = container()
            val bar = page.h5TitleBar as AbsTitleView
            assertEquals(if (h5) H5NavigationBar::class.java else TinyNavigationBar::class.java, bar.javaClass)
            val v = bar.contentView as H5TitleBarFrameLayout
            bar.setTitle("行程")
            // A URL passed as a title does not replace the earlier title, which stays "行程".
            bar.setTitle("https://h5.example/t")
            bar.setSubTitle("杭州")
            assertEquals("行程 杭州", bar.title + " " + bar.subTitleView.text)
            bar.setBackgroundColor(0xFF2266CC.toInt())
            assertEquals(0xFF2266CC.toInt(), bar.backgroundColor)
            bar.setBackgroundAlphaValue(128)
            // An alpha of 128 becomes the top byte 0x80, so 0xFF2266CC becomes 0x802266CC, and the
            // title turns white over the translucent bar.
            assertEquals(listOf(0x802266CC.toInt(), Color.WHITE), listOf(bar.backgroundColor, bar.mainTitleView.currentTextColor))
            bar.setBackgroundColor(Color.WHITE)
            bar.setBackgroundAlphaValue(255)
            // Once a white bar is fully opaque, the title turns black; at alpha 0 it turns white
            // again and the content background goes transparent.
            assertEquals(Color.BLACK, bar.mainTitleView.currentTextColor)
            bar.setBackgroundAlphaValue(0)
            assertEquals(listOf(Color.WHITE, 0), listOf(bar.mainTitleView.currentTextColor, v.contentBgView.alpha))
            bar.showBackHome(true)
            assertEquals(View.VISIBLE, v.findViewById<View>(R.id.home).visibility)
            // A menu item without a colour is set first, then one with a colour; the checks that
            // follow read the later one.
            bar.setOptionMenu(true, false, false, listOf(AbsTitleView.MenuData("分享", null, null))) // no colour given
            bar.setOptionMenu(true, false, false, listOf(AbsTitleView.MenuData("分享", null, "#333333")))
            val option = v.findViewById<TextView>(R.id.tvOption)
            assertEquals("分享", option.text.toString())
            assertEquals(View.VISIBLE, bar.getOptionMenuContainer(1).visibility)
            option.performClick()
            main.idle()
            // Tapping the text option sends the page the index of the item it belongs to, here 1.
            assertTrue(js(page.webView).contains("\"index\":1"))
            v.findViewById<View>(R.id.back).performClick()
            main.idle()
            // The title bar's back button finishes the screen.
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun aliPayAndWxPay() {
        openMiniApp()
        val web = page.webView
        AliPayUtils.zfbPay("")
        // An empty order string is checked off the main thread, so the test sleeps briefly before
        // idling. It must show the toast and send nothing to the page.
        Thread.sleep(50)
        main.idle()
        assertTrue(toasted("支付参数无效！未生成订单，请联系客服"))
        assertEquals("", js(web))

        AliPayUtils.zfbPay("app_id=2021000000000001&biz_content=%7B%7D&sign=s")
        awaitMain { js(web).contains("receive_native_ali_apy_result") }
        // Without a payment service, the page receives this result code through
        // receive_native_ali_apy_result, and a toast is shown.
        assertTrue(js(web).contains("\"result\":\"6001\""))
        assertTrue(toasted("支付未完成：没有可用的支付服务"))

        // With null as owner, recordWx swaps the static api field of WxUtils.
        val sent = recordWx(null, WxUtils::class.java, "api")
        assertTrue(call("wx_pay_native", """{"appid":"wx01","partnerid":"p1","prepayid":"wx201","noncestr":"n1",
            "timestamp":"1700000000","package":"Sign=WXPay","sign":"s1"}""")!!.contains("\"success\":true"))
        // Exactly one request goes out, a PayReq whose fields map one to one from the page's JSON
        // keys.
        val req = sent.single() as PayReq
        assertEquals(listOf("wx01", "p1", "wx201", "n1", "1700000000", "Sign=WXPay", "s1"),
            listOf(req.appId, req.partnerId, req.prepayId, req.nonceStr, req.timeStamp, req.packageValue, req.sign))
        // WeChat is not installed, so the toast appears even though the request was sent.
        assertTrue(toasted("未安装微信，无法支付"))
    }
}
