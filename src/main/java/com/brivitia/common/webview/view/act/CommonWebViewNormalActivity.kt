/*
 * Shows a web page in a plainer WebView screen: it loads webUrl with no extra headers, chrome
 * client, JavaScript bridge or link handling, and titles the bar only from webTitle, which must be
 * set before the title bar and initView run. The back key steps back through web history while
 * there is any, then falls through to the default handling.
 */
package com.brivitia.common.webview.view.act

import android.view.KeyEvent

import com.ys.base.lib.widget.TitleBar
import com.brivitia.common.webview.contract.CommonWebViewContract
import com.brivitia.common.webview.presenter.CommonWebViewPresenter
import com.brivitia.module_common.R
import com.brivitia.module_common.databinding.ActivityWebViewNormalBinding

import mvp.ljb.kt.act.BaseMvpAppCompatActivity

class CommonWebViewNormalActivity :
    BaseMvpAppCompatActivity<CommonWebViewContract.IPresenter, ActivityWebViewNormalBinding>()
    , CommonWebViewContract.IView {

    @JvmField
    var webUrl = ""

    @JvmField
    var webTitle = ""

    override fun initCommonTitleBar(titleBar: TitleBar?) {

        super.initCommonTitleBar(titleBar)
        titleBar?.setTitle(webTitle)
    }

    override fun registerPresenter(): Class<CommonWebViewPresenter> {
        return CommonWebViewPresenter::class.java
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_web_view_normal
    }

    override fun initView() {

        super.initView()

        binding.webView.loadUrl(webUrl)
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.displayZoomControls = true
        binding.webView.settings.setSupportZoom(false)
    }

    /**
     * repeatCount 0 skips auto-repeated presses; with no history left, the press goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The WebView is destroyed before the base class's onDestroy runs.
     */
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
