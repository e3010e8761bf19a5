/*
 * These Robolectric tests cover the app's start and sign-in flows against a TravelServer started
 * once for the class. setUp swaps RxJava's computation scheduler for a TestScheduler, so timed
 * steps fire only when the test advances it. It also empties MMKV, marks nobody as signed in and
 * clears the authorization before pointing the client at the server. tearDown restores RxJava's
 * handlers. The helpers check which screen an Intent opens, read the latest toast, fetch the code
 * the server issued for a mobile, and check that a sign-in reached the web home.
 */
package com.brivitia.company

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.*
import android.os.Bundle
import android.text.Spanned
import android.text.method.*
import android.text.style.ClickableSpan
import android.view.*
import android.widget.*
import com.alibaba.fastjson.*
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil
import com.brivitia.common.bean.UserBean
import com.brivitia.common.webview.view.act.*
import com.brivitia.company.wxapi.WXEntryActivity
import com.brivitia.login.dialog.PrivacyDialog
import com.brivitia.module_common.mpaas.whiteListUserId
import com.brivitia.module_common.util.*
import com.brivitia.module_login.accountpasswordLogin.view.act.AccountPasswordLoginActivity
import com.brivitia.module_login.changepassword.view.act.ChangePasswordActivity
import com.brivitia.module_login.databinding.DialogPrivacyBinding
import com.brivitia.module_login.validationlogin.view.act.VerifyLoginActivity
import com.brivitia.module_mine.net.LoginApiService
import com.brivitia.net.BusinessApiService
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.mpaas.nebula.adapter.api.H5ContainerActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.ys.base.http.net.*
import com.ys.base.http.subscriber.noLoading
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import travel.server.TravelServer
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/** The app's start, privacy consent, account, code and WeChat sign-in, password change and sign-out against the travel server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    companion object {
        val server = TravelServer()
        var port = 0
        @BeforeClass @JvmStatic fun startServer() { port = server.start(0) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * All tests share this scheduler through the handler installed in setUp.
     */
    private val timer = TestScheduler()

    @Before
    fun setUp() {
        ShadowClassUtils.bindRouter(app)
        // Every computation-scheduler delay now runs on timer, so it fires only when advanceTimeBy
        // is called.
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        // a fresh install: nothing stored, nobody signed in
        MMKVUtil.clearAll()
        // These top-level sign-in values are reset so that a member stored by an earlier test does
        // not carry over.
        isLogin = false
        userBean = null
        YsHttpUtil.getInstance().setAuthorization("")
        pointAtServer()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun pointAtServer() = YsHttpUtil.getInstance().setBaseUrl("http://127.0.0.1:$port/api/")

    /**
     * Returns the Intent itself, so a test can read extras right after checking the target.
     */
    private fun Intent.opens(screen: KClass<*>) = apply { assertEquals(screen.java.name, component?.className) }

    /**
     * A toast with a custom view can have no text of its own, so the text is read from that view's
     * message TextView instead; the result is null when no toast was shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast()
        ?: it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    /**
     * Types the mobile, taps send, waits until the server has issued a code for that mobile, and
     * then returns the code.
     */
    private fun sendCode(mobile: String, account: EditText, button: View): String {
        account.setText(mobile)
        button.performClick()
        awaitMain { server.codeFor(mobile) != null }
        return server.codeFor(mobile)
    }

    private fun assertHomeOf(intent: Intent, user: UserBean) {
        intent.opens(CommonWebViewActivity::class)
        // The expected token is derived from the member's id and token by getAuthorization, and
        // the home URL must carry it as its token parameter.
        val token = getAuthorization(1, user.memberId, user.token, "")
        assertTrue(intent.getStringExtra("webUrl")!!.contains("?token=$token&"))
        assertEquals(user.mobile, JSON.parseObject(MMKVUtil.getString(KEY_USER_INFO)).getString("mobile"))
    }

    @Test
    fun firstStartOpensLoginAndAStoredUserOpensTheH5Home() {
        // With nothing stored, the start screen opens sign-in and finishes, and privacy is not yet
        // agreed.
        val first = open<MainActivity>()
        next().opens(AccountPasswordLoginActivity::class)
        assertTrue(first.isFinishing)
        assertFalse(QuinoxlessPrivacyUtil.isUserAgreed(app))

        // what consent and a sign-in left in MMKV; the app's next start (onCreate) reads them
        MMKVUtil.put(KEY_SHOW_PRIVACY, true)
        MMKVUtil.put(KEY_USER_INFO, JSON.toJSONString(lina))
        // onCreate reruns the app's startup so it reads the values just stored; pointAtServer is
        // then called again so requests still reach the local server.
        app.onCreate()
        pointAtServer()
        val second = open<MainActivity>()
        assertHomeOf(next(), lina)
        assertTrue(QuinoxlessPrivacyUtil.isUserAgreed(app))
        assertEquals("10002", whiteListUserId)
        // after 2 s every screen but the web view is closed
        awaitMain { timer.advanceTimeBy(1, TimeUnit.SECONDS); second.isFinishing }
    }

    @Test
    fun privacyConsent() {
        // Finds the PrivacyDialog among the decor view's children and binds its first child as the
        // dialog layout.
        fun dialogOf(login: Activity) = (login.window.decorView as ViewGroup).let { d ->
            DialogPrivacyBinding.bind((0 until d.childCount).map(d::getChildAt).filterIsInstance<PrivacyDialog>()[0].getChildAt(0))
        }

        // the phone's permission groups, named by PermissionX's explanation
        for (group in listOf("android.permission-group.PHONE", "android.permission-group.LOCATION")) {
            shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
                name = group
                // The label and the icon only need to be resources that resolve.
                labelRes = android.R.string.unknownName
                icon = android.R.drawable.ic_dialog_info
            })
        }
        val login = open<AccountPasswordLoginActivity>()
        val dialog = dialogOf(login)
        val text = dialog.tvSpanContent.text as Spanned
        // Clicking each span in order and reading the Intent it starts gives one URL per span;
        // exactly two are expected.
        val opened = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(dialog.tvSpanContent)
            next().opens(CommonWebViewNormalActivity::class).getStringExtra("webUrl")
        }
        assertEquals(listOf("https://m.vendor.example/page/Agreement/PrivacyPolicyShanglv.html",
            "https://m.vendor.example/page/Agreement/CustomerShanglv.html"), opened)

        dialog.tvAgree.performClick()
        assertEquals(true, MMKVUtil.getBoolean(KEY_SHOW_PRIVACY))
        // A null grandparent shows that the dialog view has been taken off the decor view.
        assertNull(dialog.root.parent.parent)
        assertEquals(QuinoxlessPrivacyUtil.ACTION_PRIVACY_AGREED, shadowOf(app).broadcastIntents.last().action)
        // PermissionX explains, then asks; the person refuses
        ShadowLooper.idleMainLooper()
        // Tapping the explanation's positive button makes PermissionX send the request that is
        // read next.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtn).performClick()
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(login).lastRequestedPermission
        assertEquals(setOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION),
            asked.requestedPermissions.toSet())
        // The result array is filled explicitly, because a zero-filled array would mean granted.
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        awaitMain { toast() == "您拒绝了以上提示权限" }

        // disagree stores false and ends the app
        MMKVUtil.clearAll()
        val refuse = dialogOf(open<AccountPasswordLoginActivity>())
        // The exit becomes an exception whose message carries the status, and the manager is
        // removed in finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        val exit = try {
            assertThrows(SecurityException::class.java) { refuse.tvNoAgree.performClick() }
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals("exit 0", exit.message)
        // Decoding with a default of true means an absent key fails the check, so false must
        // really be stored.
        assertEquals(false, MMKVUtil.mmkv!!.decodeBool(KEY_SHOW_PRIVACY, true))
    }

    @Test
    fun accountLogin() {
        // Consent is stored first so the sign-in screen opens without the privacy dialog.
        MMKVUtil.put(KEY_SHOW_PRIVACY, true)
        val login = open<AccountPasswordLoginActivity>()
        val b = login.binding
        b.mAccountEt.setText("13800000002")
        // The login button is enabled only once both the account and the password have text.
        assertFalse(b.mLoginTv.isEnabled)
        b.mPasswordEt.setText("000000")
        assertTrue(b.mLoginTv.isEnabled)
        // The eye icon toggles between showing and hiding the password each time it is clicked.
        b.mShowIv.performClick()
        assertSame(HideReturnsTransformationMethod.getInstance(), b.mPasswordEt.transformationMethod)
        b.mShowIv.performClick()
        assertSame(PasswordTransformationMethod.getInstance(), b.mPasswordEt.transformationMethod)
        // The server rejects this password and answers with the asserted toast.
        b.mLoginTv.performClick()
        awaitMain { toast() == "手机号或密码错误" }

        // Each link is clicked in turn and the Intent it starts is collected in the same order.
        val links = listOf(b.mForgetTv, b.mVerifyTv, b.mExperienceTv).map { it.performClick(); next() }
        links[0].opens(ChangePasswordActivity::class)
        links[1].opens(VerifyLoginActivity::class)
        assertEquals("10000000", links[2].opens(H5ContainerActivity::class).getStringExtra(H5ContainerActivity.EXTRA_APP_ID))
        // With no WeChat installed, the WeChat button only shows a toast.
        b.wxlogin.performClick()
        assertEquals("您还未安装微信客户端", toast())


        // The correct password signs lina in and opens the web home.
        b.mPasswordEt.setText("123456")
        b.mLoginTv.performClick()
        assertHomeOf(next(), lina)
    }

    @Test
    fun codeLogin() {
        val v = open<VerifyLoginActivity>()
        val b = v.binding
        // Sending with no mobile entered only shows a toast and starts no countdown.
        b.mValidationTv.performClick()
        assertEquals("请输入手机号", toast())
        b.mAccountEt.setText("13700000000")
        b.mValidationTv.performClick()
        // A send starts the countdown at 60s and shows the bottom info.
        assertEquals("60s" to View.VISIBLE, b.mValidationTv.text.toString() to b.tvBottomInfo.visibility)
        awaitMain { b.tvBottomInfo.visibility == View.INVISIBLE }
        // Idling the looper for 61 seconds runs out the countdown, so the button can send again.
        shadowOf(v.mainLooper).idleFor(Duration.ofSeconds(61))
        // The code the server issued for lina's mobile completes the code sign-in.
        b.mPasswordEt.setText(sendCode("13800000002", b.mAccountEt, b.mValidationTv))
        b.mLoginTv.performClick()
        assertHomeOf(next(), lina)
    }

    @Test
    fun wechatLogin() {
        // a fresh process: no sign-in screen of an earlier test listens for WeChat's answer
        (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        // Consent is stored so the sign-in screen opens without the privacy dialog.
        MMKVUtil.put(KEY_SHOW_PRIVACY, true)
        open<AccountPasswordLoginActivity>()
        // WeChat's answer to the sign-in request, sent to the app's WXEntryActivity as WeChat sends it
        fun answer(code: String, errCode: Int = BaseResp.ErrCode.ERR_OK): WXEntryActivity {
            val bundle = Bundle()
            // The response is written into the bundle the way the SDK writes it, with the state
            // and error code set for this case.
            SendAuth.Resp().also { it.code = code; it.state = "wx_login"; it.errCode = errCode }.toBundle(bundle)
            bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
            MMessageActV2.send(app, MMessageActV2.Args().also { it.targetPkgName = app.packageName; it.bundle = bundle; it.content = "sendresp" })
            // The started Intent must target WXEntryActivity, which is then built from that
            // Intent.
            return open(next().opens(WXEntryActivity::class))
        }
        // A cancelled answer only finishes the entry activity.
        assertTrue(answer("lina-0002", BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing)
        // an unbound WeChat account binds a phone first
        answer("new-1")
        val bind = next().opens(VerifyLoginActivity::class)
        // The server derives both ids from the code, so code new-1 gives the ids asserted here.
        assertEquals("wxo-new-1" to "wxu-new-1", bind.getStringExtra("openId") to bind.getStringExtra("unionid"))
        with(open<VerifyLoginActivity>(bind).binding) {
            mPasswordEt.setText(sendCode("13800000001", mAccountEt, mValidationTv))
            mLoginTv.performClick()
        }
        // Consumes the Intent started after binding.
        next()
        // After binding, the stored member holds the WeChat openid and the member id of the bound
        // mobile.
        assertEquals("wxo-new-1" to "10001", getUserBean()?.openid to getUserBean()?.memberId)
        // A code the server knows signs lina in directly and opens the web home.
        answer("lina-0002")
        assertHomeOf(next(), lina)
        assertEquals(1, WxUtils.wxLogin)
    }

    @Test
    fun changePassword() {
        val c = open<ChangePasswordActivity>()
        val b = c.binding
        // A code is sent and entered before the two passwords are checked.
        b.mPasswordEt.setText(sendCode("13900000003", b.mAccountEt, b.mValidationTv))
        b.mPasswordOldEt.setText("abc123")
        b.mPasswordNewEt.setText("abc124")
        b.mLoginTv.performClick()
        // Mismatched passwords only show a toast; matching ones open sign-in and finish the
        // screen.
        assertEquals("两次密码不一致，请重新输入", toast())
        b.mPasswordNewEt.setText("abc123")
        b.mLoginTv.performClick()
        next().opens(AccountPasswordLoginActivity::class)
        assertTrue(c.isFinishing)
    }

    @Test
    fun signOut() {
        loginSuccess(lina)
        exitLoginClear()
        next().opens(AccountPasswordLoginActivity::class)
        // Sign-out leaves empty strings in both the stored user info and the authorization header.
        assertEquals("" to "", MMKVUtil.getString(KEY_USER_INFO) to YsHttpUtil.getInstance().authorization)
        assertNotEquals(true, isLogin())

        // a token the server no longer knows: 10220008 signs out through the login callback
        loginSuccess(lina.copy(token = "expired"))
        // The request runs without the loading UI; the server's answer signs the member out and
        // opens sign-in.
        RetrofitManager.getInstance().create(BusinessApiService::class.java).getHome().noLoading()
        next().opens(AccountPasswordLoginActivity::class)
        assertEquals(null, getUserBean())
        // 400 shows the server's message
        RetrofitManager.getInstance().create(LoginApiService::class.java)
            .getCode(JSONObject().fluentPut("mobile", "13700000000")).noLoading()
        // The server's message for an unregistered mobile is shown as the toast.
        awaitMain { toast() == "该手机号未注册" }
    }
}
