/*
 * Shows a web page in a Tencent X5 WebView whose URL, title, Referer and nav visibility come from
 * fields set before initView runs. initView loads the URL, then attaches a chrome client that
 * reports progress and titles through interWebListener, a NativeMethod JavaScript bridge, and a
 * client that sends WeChat pay links to an outside app. Titles from the page overwrite webTitle,
 * which onKeyDown reads to choose between a double-press exit and going back in web history.
 * Location permission goes through PermissionX, when a page asks for geolocation or at once for
 * matching URLs.
 */
package com.brivitia.common.webview.view.act

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.permissionx.guolindev.PermissionX
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.ycbjie.webviewlib.InterWebListener
import com.ys.base.lib.util.LibApp
import com.ys.base.lib.widget.TitleBar
import com.brivitia.common.webview.contract.CommonWebViewContract
import com.brivitia.common.webview.presenter.CommonWebViewPresenter
import com.brivitia.module_common.R
import com.brivitia.module_common.databinding.ActivityWebViewBinding
import com.brivitia.module_common.util.CustomX5WebChromeClient
import com.brivitia.module_common.util.getStatusBarHeight
import com.brivitia.module_common.webview.view.act.NativeMethod

import kotlin.system.exitProcess

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

class CommonWebViewActivity : BaseMvpAppCompatActivity<CommonWebViewContract.IPresenter, ActivityWebViewBinding>()
    , CommonWebViewContract.IView {

    @JvmField
    var webUrl = ""

    @JvmField
    var hideNav = false

    @JvmField
    var referer: String? = null

    @JvmField
    var webTitle = ""

    var mTitleBar: TitleBar? = null

    /**
     * Time of the last back press on a root page; starting at 0 means the first press can only arm
     * the exit.
     */
    private var TOUCH_TIME: Long = 0 //按返回键的时间
    private val WAIT_TIME: Long = 2000

    /**
     * Fed by the client from initWebChromeClient; showErrorView does nothing, so load errors show
     * no error view here.
     */
    private val interWebListener = object : InterWebListener {
        override fun startProgress(newProgress: Int) {
            binding.progress.setWebProgress(newProgress)
        }

        override fun hindProgressBar() {
            binding.progress.hide()
        }

        // Null titles are skipped, so webTitle keeps its last value, which onKeyDown compares.
        override fun showTitle(title: String?) {
            if (title != null) {
                webTitle = title
                mTitleBar?.setTitle(title)
            }
        }

        override fun showErrorView(type: Int) {
        }
    }

    override fun initCommonTitleBar(titleBar: TitleBar?) {

        super.initCommonTitleBar(titleBar)
        mTitleBar = titleBar
        titleBar?.setTitle(webTitle)
        // With hideNav the title bar is hidden and a status bar spacer is shown instead, its
        // height set from getStatusBarHeight.
        if (hideNav) {
            titleBar?.visibility = View.GONE
            binding.statusBar?.visibility = View.VISIBLE
            val lp = binding.statusBar.layoutParams
            lp.height = getStatusBarHeight()
            binding.statusBar.layoutParams = lp
        }
    }

    override fun registerPresenter(): Class<CommonWebViewPresenter> {
        return CommonWebViewPresenter::class.java
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_web_view
    }

    override fun initView() {

        super.initView()

        binding.progress.show()
        binding.progress.setColor(Color.parseColor("#158EFF"))

        // The Referer header is added only when referer is non-null; otherwise an empty header map
        // is sent.
        val map = hashMapOf<String, String>()
        referer?.apply {
            map["Referer"] = this
        }
        binding.webView.loadUrl(webUrl, map)
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.displayZoomControls = true
        binding.webView.settings.setSupportZoom(false)
        binding.webView.webChromeClient = initWebChromeClient()
        binding.webView.addJavascriptInterface(NativeMethod(), "NativeMethod")
        binding.webView.webViewClient = object : WebViewClient() {
            // Only WeChat pay links are intercepted: they open in an outside app through
            // ACTION_VIEW, or show a toast if none handles them, and return true so the WebView
            // skips them; any other URL returns false and loads normally.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                if (url!!.startsWith("weixin://wap/pay?")) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this@CommonWebViewActivity, "未安装微信，无法支付", Toast.LENGTH_SHORT).show()
                }
                return true
            }
                return false
            }
        }

        // For URLs containing this text, location is requested up front with no callback, so only
        // the runtime grant takes effect.
        if (webUrl.contains("xiaojukeji")) {
            location(null, null)
        }
    }

    fun initWebChromeClient(): CustomX5WebChromeClient {

        val client = object : CustomX5WebChromeClient(binding.webView, this) {
            // The page's geolocation prompt is answered only after location gets the runtime
            // permission result.
            override fun onGeolocationPermissionsShowPrompt(origin: String?, geolocationPermissionsCallback: GeolocationPermissionsCallback?) {
                super.onGeolocationPermissionsShowPrompt(origin, geolocationPermissionsCallback)

                location(geolocationPermissionsCallback, origin)

            }
        }

        client.setWebListener(interWebListener)

        return client
    }

    /**
     * The first explanation covers both location permissions; after a denial, the second dialog
     * asks again only for fine location.
     */
    private fun location(
        geolocationPermissionsCallback: GeolocationPermissionsCallback?,
        origin: String?
    ) {

        PermissionX.init(activity as FragmentActivity)
            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList,beforeRequest ->
                if (beforeRequest) {
                    scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意以下权限申请", "我已明白")
                } else {
                    val fineLocationList = mutableListOf<String>()
                    deniedList.forEach {
                        permission ->
                        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                            fineLocationList.add(permission)
                        }
                    }

                    scope.showRequestReasonDialog(fineLocationList, "获取您的定位才能更好提供服务", "我已明白")
                }
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    geolocationPermissionsCallback?.invoke(origin, true, true)
                } else {
                    geolocationPermissionsCallback?.invoke(origin, false, false)
                    Toast.makeText(activity, "您拒绝了以上提示权限", Toast.LENGTH_SHORT).show()
                }
            }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // repeatCount 0 ignores auto-repeat. On a root title, a press at 10000 ms with TOUCH_TIME
        // 0 differs by 10000, not below 2000, so it arms the exit and is consumed; a second press
        // at 11500 differs by 1500 and ends the process. Root pages never step back in web
        // history.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (webTitle == "首页" || webTitle == "工作台" || webTitle == "日程" || webTitle == "我的") {
                if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
                    exitProcess(0)
                }else {
                    TOUCH_TIME = System.currentTimeMillis()
                    Toast.makeText(LibApp.getInstance(), "再次滑动退出", Toast.LENGTH_SHORT).show()

                    return true
                }
            }
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        if (binding.webView != null) {
            binding.webView.destroy()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.webView?.onResume()
    }

    override fun onStop() {

        super.onStop()
    }
}
