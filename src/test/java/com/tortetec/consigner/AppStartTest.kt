/*
 * Starts BackendServer and launches the splash activity with no signed-in session. It then follows
 * each activity that gets started until none comes within 15 seconds, and expects to stop at the
 * login screen. Before asserting, it prints the final screen's class and visible texts and writes
 * a PNG of its window.
 */
package com.tortetec.consigner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortetec.consigner.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import testsupport.Session
import java.io.File

/**
 * The start: runs the app from its launcher activity with the manifest's Application against the
 * stand-in backend, follows the screens it opens, prints what the last one shows and saves it as
 * target/start-screen.png. README: `mvn -B -o test -Dtest=AppStartTest`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun withNoSessionTheSplashOpensLogin() {
        BackendServer.start()
        Session.deviceId()
        val screen = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        println("start: the screen is ${screen.javaClass.name}")
        println(texts(screen.window.decorView).joinToString("\n") { "  | $it" })
        save(screen.window.decorView, File("target/start-screen.png"))
        assertEquals("com.tortetec.login.ui.activity.LoginActivity", screen.javaClass.name)
    }

    /** Lets the main looper run until the activity starts another one, then starts that one. */
    private fun follow(first: Activity): Activity {
        var current = first
        while (true) {
            var next: Intent? = null
            // Each screen gets its own 15 s window. Polling idles the looper 200 ms at a time and
            // sleeps 50 ms between rounds, giving background work time to post back.
            val end = System.currentTimeMillis() + 15_000
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
                next = shadowOf(current).nextStartedActivity
                if (next == null) Thread.sleep(50)
            }
            // If no activity was started within the window, the current one is the final screen.
            if (next == null) return current
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            // The started intent is passed in so the next activity sees its extras; setup runs it
            // through create, start and resume.
            current = Robolectric.buildActivity(cls, next).setup().get()
        }
    }

    private fun texts(v: View): List<String> = when {
        // Hidden views and all their children are skipped. A TextView with blank text contributes
        // its hint in brackets, or nothing if the hint is blank too.
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() }
            ?: v.hint?.toString()?.takeIf { it.isNotBlank() }?.let { "[$it]" })
        else -> emptyList()
    }

    private fun save(root: View, file: File) {
        // A window that was never laid out has zero size, so drawing falls back to 1080 by 1920.
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: screenshot saved to ${file.absolutePath}")
    }
}
