package com.brivitia.module_common.js

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.alipay.mobile.framework.quinoxless.IInitCallback
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework
import com.alipay.mobile.h5container.service.H5Service
import com.brivitia.common.webview.view.act.CommonWebViewActivity
import com.brivitia.company.ShadowClassUtils
import com.mpaas.framework.adapter.api.MPFramework
import com.mpaas.nebula.adapter.api.H5ContainerActivity
import com.mpaas.nebula.adapter.api.MPNebula
import com.mpaas.nebula.adapter.api.MPTinyHelper
import com.ys.base.lib.application.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NativeMethodPluginTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun nativeMethodIsOnAContainerPageWhenItLoadsAUrl() {
        ShadowClassUtils.bindRouter(app)
        QuinoxlessFramework.setup(app, object : IInitCallback {
            override fun onPostInit() {}
        })
        MPTinyHelper.getInstance().setTinyAppVHost("travel-app.example")
        MPNebula.registerH5Plugin(NativeMethodPlugin::class.java.name, "", "page", arrayOf("h5PageShouldLoadUrl"))
        MPNebula.startApp("2021000000000001", Bundle().apply { putString("page", "pages/order"); putString("query", "id=7") })
        val controller = Robolectric.buildActivity(H5ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        val page = (MPFramework.getExternalService(H5Service::class.java.name) as H5Service).topH5Page
        val web = shadowOf(page.webView)
        assertEquals("https://2021000000000001.travel-app.example/index.html#pages/order?id=7", web.lastLoadedUrl)
        val native = web.getJavascriptInterface("NativeMethod")
        fun call(name: String, vararg args: String) = native.javaClass.declaredMethods.first { it.name == name }
            .apply { isAccessible = true }.invoke(native, *args)

        call("openAppAnyWhere", """{"routerPath":"app:/common/webViewActivity","params":{"webUrl":"https://travel.example/#/hotel"}}""")
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CommonWebViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://travel.example/#/hotel", opened.getStringExtra("webUrl"))

        call("closeClick")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().isFinishing)
    }
}
