/*
 * Checks that a container page exposes the NativeMethod JavaScript interface while it stays on the
 * mini-app's host, and loses it once navigation goes elsewhere. MPNebula.startApp with page and
 * query starts the container, whose URL joins them after '#'. The interface's methods are called
 * by reflection, as page script would call them. openAppAnyWhere routes through the app router,
 * and closeClick finishes the container once the main looper has run.
 */
package com.brivitia.module_common.js

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.WebResourceRequest
import androidx.test.core.app.ApplicationProvider
import com.alipay.mobile.h5container.service.H5Service
import com.brivitia.common.webview.view.act.CommonWebViewActivity
import com.brivitia.company.ShadowClassUtils
import com.brivitia.company.next
import com.mpaas.framework.adapter.api.MPFramework
import com.mpaas.nebula.adapter.api.H5ContainerActivity
import com.mpaas.nebula.adapter.api.MPNebula
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class NativeMethodPluginTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun nativeMethodIsOnAContainerPageWhenItLoadsAUrl() {
        // ARouter must be rebound to this test's Application before any route opens, or routes
        // resolve against an earlier test's state.
        ShadowClassUtils.bindRouter(app)
        MPNebula.startApp("2021000000000001", Bundle().apply { putString("page", "pages/order"); putString("query", "id=7") })
        val controller = Robolectric.buildActivity(H5ContainerActivity::class.java, next()).setup()

        val page = (MPFramework.getExternalService(H5Service::class.java.name) as H5Service).topH5Page
        val web = shadowOf(page.webView)
        assertEquals("https://2021000000000001.travel-app.example/index.html#pages/order?id=7", web.lastLoadedUrl)
        val native = web.getJavascriptInterface("NativeMethod")
        // The method is picked by name as the first declared match; every argument is passed as a
        // string.
        fun call(name: String, vararg args: String) = native.javaClass.declaredMethods.first { it.name == name }
            .apply { isAccessible = true }.invoke(native, *args)

        call("openAppAnyWhere", """{"routerPath":"app:/common/webViewActivity","params":{"webUrl":"https://travel.example/#/hotel"}}""")
        val opened = next()
        assertEquals(CommonWebViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://travel.example/#/hotel", opened.getStringExtra("webUrl"))

        // a page of another host gets no native methods
        val outside = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, m, _ ->
            if (m.name == "getUrl") Uri.parse("https://outside.example/") else null } as WebResourceRequest
        web.webViewClient.shouldOverrideUrlLoading(page.webView, outside)
        assertNull(web.getJavascriptInterface("NativeMethod"))

        call("closeClick")
        // closeClick posts its work to the main thread, so the looper is idled before checking
        // isFinishing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().isFinishing)
    }
}
