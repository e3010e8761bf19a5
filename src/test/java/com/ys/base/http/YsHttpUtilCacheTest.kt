package com.ys.base.http

import android.os.Looper
import com.ys.base.http.bean.BaseBean
import com.ys.base.http.net.YsHttpUtil
import com.ys.base.lib.util.LibApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [done] holds (requests and caches work on the io thread). */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

@RunWith(RobolectricTestRunner::class)
class YsHttpUtilCacheTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val util by lazy { LibApp.init(RuntimeEnvironment.getApplication()); YsHttpUtil.getInstance() }

    @Test
    fun cacheSettingsAreCheckedAndNormalised() {
        util.setCacheTime(-5)
        assertEquals(YsHttpUtil.DEFAULT_CACHE_NEVER_EXPIRE.toLong(), YsHttpUtil.getCacheTime())
        util.setCacheTime(0)
        assertEquals(0L, YsHttpUtil.getCacheTime())
        assertThrows(IllegalArgumentException::class.java) { util.setCacheVersion(-1) }
        assertThrows(NullPointerException::class.java) { util.setCacheDirectory(null) }
    }

    @Test
    fun removeCacheDropsOneEntryAndClearCacheDropsAll() {
        val dir = tmp.newFolder()
        util.setCacheDirectory(dir).setCacheVersion(2)
        val cache = YsHttpUtil.getRxCache()
        fun stored(key: String) = cache.load<BaseBean<String>>(BaseBean::class.java, key).map { it.data }
            .blockingIterable().toList()
        for (key in listOf("a", "b")) {
            cache.save(key, BaseBean<String>().apply { data = "value $key" }).blockingFirst()
        }
        assertEquals(listOf("value a"), stored("a"))

        YsHttpUtil.removeCache("a")
        awaitMain { stored("a").isEmpty() }
        assertEquals(listOf("value b"), stored("b"))

        YsHttpUtil.clearCache()
        awaitMain { dir.list()!!.isEmpty() }
        assertTrue(stored("b").isEmpty())
    }
}
