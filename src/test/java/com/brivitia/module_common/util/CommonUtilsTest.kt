/*
 * Checks the common helpers under Robolectric. MMKVUtil is tested for typed storage, defaults,
 * removal and clearing. IToast is tested for its text and background, and Util.isAvilible against
 * the shadow package manager. NumberArithmeticUtils is tested for null-tolerant arithmetic and
 * price formatting, and SimulateNetAPI for reading assets. RecyclerViewDivider is tested for its
 * item offsets and the bounds it draws in. Each test builds its own objects from the one
 * application context. Only the MMKV test reads storage before writing, so it checks the defaults
 * first.
 */
package com.brivitia.module_common.util

import android.app.Application
import android.content.pm.PackageInfo
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brivitia.invoicing.utils.ktx.RecyclerViewDivider
import com.tornenor.lib.toast.IToast
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    /**
     * The Robolectric application serves as context for the toast, the package manager shadow, the
     * assets, the list and the divider.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun mmkvUtilStoresEachTypeWithDefaultsRemoveAndClear() {
        // Before any put, each getter returns its type's default: zero values, an empty string and
        // set, false, and null for a byte array. These are checked first because this test then
        // writes the same keys.
        assertEquals(listOf(0, "", false, 0L, 0f, 0.0, null, emptySet<String>()), listOf(MMKVUtil.getInt("n"), MMKVUtil.getString("s"),
            MMKVUtil.getBoolean("b"), MMKVUtil.getLong("l"), MMKVUtil.getFloat("f"), MMKVUtil.getDouble("d"), MMKVUtil.getByteArray("y"), MMKVUtil.getStringSet("set")))
        // put returns false for null and for a Char. With ||, the assertion fails if either call
        // returns true.
        assertFalse(MMKVUtil.put("x", null) || MMKVUtil.put("x", 'c'))

        assertTrue(MMKVUtil.put("n", 7) && MMKVUtil.put("s", "张三") && MMKVUtil.put("b", true))
        assertTrue(MMKVUtil.put("l", 9L) && MMKVUtil.put("f", 1.5f) && MMKVUtil.put("d", 2.25))
        assertTrue(MMKVUtil.put("bytes", byteArrayOf(1, 2)) && MMKVUtil.put("set", setOf("a", "b")))
        // A Parcelable such as Rect is stored too and read back with getParcelable. Rect compares
        // equal by its four edges.
        assertTrue(MMKVUtil.put("rect", Rect(1, 2, 3, 4)))
        assertEquals(listOf(7, "张三", true, 9L, 1.5f, 2.25), listOf(MMKVUtil.getInt("n"), MMKVUtil.getString("s"),
            MMKVUtil.getBoolean("b"), MMKVUtil.getLong("l"), MMKVUtil.getFloat("f"), MMKVUtil.getDouble("d")))
        // assertEquals compares arrays by identity, so the bytes need assertArrayEquals.
        assertArrayEquals(byteArrayOf(1, 2), MMKVUtil.getByteArray("bytes"))
        assertEquals(setOf("a", "b"), MMKVUtil.getStringSet("set"))
        assertEquals(Rect(1, 2, 3, 4), MMKVUtil.getParcelable<Rect>("rect"))

        // Removing one key brings back that key's default, while other keys keep their values.
        MMKVUtil.removeKey("s")
        assertEquals("", MMKVUtil.getString("s"))
        assertEquals(7, MMKVUtil.getInt("n"))
        // clearAll drops every key, so the int falls back to 0.
        MMKVUtil.clearAll()
        assertEquals(0, MMKVUtil.getInt("n"))
    }

    @Test
    fun toastAndInstalledApps() {
        // Even with setBackground(0), the message view's background still comes from the xtoast_bg
        // resource, as the check below shows.
        val toast = IToast(app).apply { setText("已保存"); setBackground(0) }
        toast.show()
        val msg = toast.view!!.findViewById<TextView>(com.tornenor.lib.toast.R.id.xtoast_msg)
        assertEquals("已保存", msg.text)
        // shadowOf on the drawable reports which resource id it was created from.
        assertEquals(com.tornenor.lib.toast.R.drawable.xtoast_bg, shadowOf(msg.background).createdFromResId)
        // After show(), ShadowToast reports this same instance as the latest toast.
        assertEquals(toast, ShadowToast.getLatestToast())

        // The shadow package manager knows only packages installed here. The installed name is
        // found; another name and the empty name are not.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        assertTrue(Util.isAvilible(app, "com.tencent.mm"))
        assertFalse(Util.isAvilible(app, "com.eg.android.AlipayGphone"))
        assertFalse(Util.isAvilible(app, ""))
    }

    @Test
    fun numberArithmeticAndAssets() {
        // safeAdd skips null arguments: 1 + 2.5 = 3.5.
        assertEquals(BigDecimal("3.5"), NumberArithmeticUtils.safeAdd(null, BigDecimal.ONE, null, BigDecimal("2.5")))
        // The two-argument safeSubtract gives 0 for 5 - 7. With false as the first argument it
        // gives -2 and skips the trailing null.
        assertEquals(BigDecimal.ZERO, NumberArithmeticUtils.safeSubtract(BigDecimal(5), BigDecimal(7)))
        assertEquals(BigDecimal(-2), NumberArithmeticUtils.safeSubtract(false, BigDecimal(5), BigDecimal(7), null))
        // safeDivide gives two decimals (10 / 4 = 2.50) and 0 for a zero divisor. With a null
        // dividend it returns its third argument, here 1.
        assertEquals(BigDecimal("2.50"), NumberArithmeticUtils.safeDivide(10, 4))
        assertEquals(BigDecimal.ZERO, NumberArithmeticUtils.safeDivide(1, 0))
        assertEquals(BigDecimal.ONE, NumberArithmeticUtils.safeDivide(null, 2, BigDecimal.ONE))
        // safeMultiply also gives two decimals (1.5 × 3.0 = 4.50) and 0 when a factor is null.
        assertEquals(BigDecimal("4.50"), NumberArithmeticUtils.safeMultiply(1.5, 3.0))
        assertEquals(BigDecimal.ZERO, NumberArithmeticUtils.safeMultiply(null, 3.0))
        // formatPrice gives 0.00 for zero and 1234.50 for 1234.5, with two decimals and no
        // grouping separator.
        assertEquals("0.00", NumberArithmeticUtils.formatPrice(BigDecimal.ZERO))
        assertEquals("1234.50", NumberArithmeticUtils.formatPrice(BigDecimal("1234.5")))

        // getOriginalFundData returns the asset's lines joined with no separator, and "" for an
        // asset that does not exist.
        val asset = "geoid_map/README.md"
        assertEquals(app.assets.open(asset).bufferedReader().readLines().joinToString(""),
            SimulateNetAPI.getOriginalFundData(app, asset))
        assertEquals("", SimulateNetAPI.getOriginalFundData(app, "mock/none.json"))
    }

    @Test
    fun recyclerViewDividerOffsetsAndDrawing() {
        val drawn = mutableListOf<Rect>()
        // A gray line of known size, 3 high and 4 wide, that records each bounds it is drawn into
        // instead of painting.
        val line = object : ColorDrawable(Color.GRAY) {
            override fun getIntrinsicHeight() = 3
            override fun getIntrinsicWidth() = 4
            override fun draw(canvas: Canvas) { drawn += Rect(bounds) }
        }
        // Three rows, each 50 high, in a vertical list, so the divider positions can be worked out
        // by hand.
        val rv = RecyclerView(app).apply {
            layoutManager = LinearLayoutManager(app)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 3
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    View(app).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50) }) {}
            }
        }
        val divider = RecyclerViewDivider(app, RecyclerView.VERTICAL)
        // The rect starts non-zero, so the checks show that getItemOffsets overwrites every edge.
        val out = Rect(9, 9, 9, 9)
        fun offsets() = out.apply { divider.getItemOffsets(this, View(app), rv, RecyclerView.State()) }
        // With no drawable set, every offset is 0.
        assertEquals(Rect(), offsets())
        divider.setDrawable(line)
        divider.setOrientation(RecyclerView.VERTICAL)
        // Vertical orientation reserves the drawable's height, 3, below each item.
        assertEquals(Rect(0, 0, 0, 3), offsets())
        // Measuring and laying out at 200 × 600 gives the children positions before draw runs the
        // decoration.
        rv.addItemDecoration(divider)
        rv.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 200, 600)
        rv.draw(Canvas())
        // Three rows give two lines, across the full width of 200: under row 0 at 50..53 and under
        // row 1 at 103..106 (50 + 3 + 50). No line follows the last row.
        assertEquals(listOf(Rect(0, 50, 200, 53), Rect(0, 103, 200, 106)), drawn)

        // Horizontal orientation reserves the drawable's width, 4, to the right of each item.
        divider.setOrientation(RecyclerView.HORIZONTAL)
        assertEquals(Rect(0, 0, 4, 0), offsets())
    }
}
