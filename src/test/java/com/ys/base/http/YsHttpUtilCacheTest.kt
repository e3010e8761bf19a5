/*
 * Checks how YsHttpUtil validates and normalises its cache settings, and how its cache removal
 * affects files in a temporary folder. util is built lazily after LibApp.init, so getInstance runs
 * once the application is set.
 */
package com.ys.base.http

import com.brivitia.company.awaitMain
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
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class YsHttpUtilCacheTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val util by lazy { LibApp.init(RuntimeEnvironment.getApplication()); YsHttpUtil.getInstance() }

    @Test
    fun cacheSettingsAreCheckedAndNormalised() {
        // A negative cache time becomes DEFAULT_CACHE_NEVER_EXPIRE, while 0 is kept as 0. A
        // negative version and a null directory throw.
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
        // an entry is a file under the version's folder, named by the MD5 of its key
        val (a, b) = listOf("a", "b").map {
            // The MD5 digest becomes a positive BigInteger, and %032x pads it to 32 hex digits so
            // leading zeros are kept.
            File(dir, "2/%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(it.toByteArray()))))
                .apply { parentFile!!.mkdirs(); writeText("value $it") }
        }

        YsHttpUtil.removeCache("a")
        // Removal does not happen before removeCache returns, so the test waits until the file is
        // gone, then checks that the other entry survived.
        awaitMain { !a.exists() }
        assertTrue(b.exists())

        YsHttpUtil.clearCache()
        // clearCache also removes the version folder, leaving the cache directory empty.
        awaitMain { dir.list()!!.isEmpty() }
    }
}
