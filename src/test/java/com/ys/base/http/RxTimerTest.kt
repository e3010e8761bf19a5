/*
 * Checks RxTimer under virtual time. The computation scheduler is replaced by a TestScheduler and
 * io by trampoline. advance moves the clock, then drains the main looper so that queued callbacks
 * run.
 */
package com.ys.base.http

import android.os.Looper
import com.ys.base.http.rx.RxTimer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RxTimerTest {
    private val clock = TestScheduler()
    private val ticks = mutableListOf<Long>()

    @Before
    fun virtualTime() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    private fun advance(ms: Long) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun timerFiresOnceAfterTheDelay() {
        // Fires once with value 0 at exactly 500 ms, not at 499, and not again after a further 5
        // s.
        RxTimer().timer(500) { ticks += it }
        advance(499)
        assertEquals(emptyList<Long>(), ticks)
        advance(1)
        advance(5000)
        assertEquals(listOf(0L), ticks)
    }

    @Test
    fun countedIntervalCountsDownAndStops() {
        // With these arguments, 3 is emitted within the first second. The count then ends at 0,
        // with nothing more even after another minute.
        RxTimer().interval(3, 1, 2) { ticks += it }
        advance(1000)
        assertEquals(listOf(3L), ticks)
        advance(60_000)
        assertEquals(listOf(3L, 2L, 1L, 0L), ticks)
    }
}
