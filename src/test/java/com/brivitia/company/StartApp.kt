/*
 * Runs the app end to end under Robolectric. TravelServer starts on a free loopback port and
 * YsHttpUtil is pointed at it. The launcher intent is built into an activity, drawn to a PNG, and
 * its visible texts are printed. The intent each screen starts becomes the next screen, so the
 * loop follows the app's own navigation until no activity starts within three seconds. On the
 * account/password screen the loop fills in the fields and clicks login, which is what moves the
 * run past that screen.
 */
package com.brivitia.company

import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.os.Looper
import android.view.*
import android.widget.TextView
import com.brivitia.module_login.accountpasswordLogin.view.act.AccountPasswordLoginActivity
import com.ys.base.http.net.YsHttpUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import travel.server.TravelServer
import java.io.File

/**
 * The app's start (`mvn -q test -Dtest=StartApp`): the travel server stand-in on loopback, the app launched as a phone
 * would, each screen it opens drawn to target/screens/<n>-<screen>.png and its texts printed; a person signs in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartApp {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        // start(0) takes any free port, and the returned port builds the base URL, so the app's
        // requests reach the server in this JVM.
        val base = "http://127.0.0.1:${TravelServer().start(0)}/api/"
        YsHttpUtil.getInstance().setBaseUrl(base)
        println("travel server: $base")
        // A null launch intent, meaning no launcher entry, skips the loop entirely.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var n = 0
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() takes the activity through to resumed and visible, so the decor view has a
            // laid-out size before show draws it.
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // n is incremented first, so files are numbered from 1 in the order the screens
            // opened.
            show(++n, activity)
            // Only this screen gets input; the loop just records other screens and waits for
            // whatever they start on their own.
            if (activity is AccountPasswordLoginActivity) {
                activity.binding.mAccountEt.setText(zhang.mobile)
                activity.binding.mPasswordEt.setText("123456")
                activity.binding.mLoginTv.performClick()
            }
            // The login request answers on another thread, so the next intent is polled for rather
            // than read at once.
            intent = nextScreen()
        }
    }

    /** The screen the app starts next (requests answer on other threads). */
    private fun nextScreen(): Intent? {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Idling first lets results posted back from worker threads run and start an activity;
            // nextStartedActivity consumes the intent, so each one is returned once.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun show(n: Int, activity: Activity) {
        val root = activity.window.decorView
        val png = File("target/screens/$n-${activity.javaClass.simpleName}.png")
        png.parentFile.mkdirs()
        // Real pixels come from the native graphics mode set on the class; the bitmap matches the
        // decor view's laid-out width and height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $n ${activity.javaClass.simpleName} -> $png")
        texts(root).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        // isShown also checks ancestors, so a hidden container drops its whole subtree.
        !view.isShown -> emptyList()
        // An empty text falls back to the hint, so empty input fields show their placeholder;
        // blank results are dropped.
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
