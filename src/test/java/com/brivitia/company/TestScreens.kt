package com.brivitia.company

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivitia.common.bean.UserBean
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// What the tests share: the members of the travel server stand-in they sign in as (their pictures left out),
// waiting for the main thread, the screens the app starts and the texts a screen shows.

val zhang = UserBean("", "XH10001", "10001", "13800000001", "张伟", "tk10001a7f3", "", "", "1")
val lina = UserBean("", "XH10002", "10002", "13800000002", "娜娜", "tk10002c91e", "wxo-lina-0002", "wxu-lina-0002", "0")
val wang = UserBean("", "HA10003", "10003", "13900000003", "王强", "tk10003e25b", "", "", "1")

/** Idles the main looper until [done] holds (requests and caches work on the io thread). */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The next screen the app starts, once the main thread has run what came back. */
fun next(): Intent {
    var intent: Intent? = null
    awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

inline fun <reified A : Activity> open(intent: Intent? = null): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
