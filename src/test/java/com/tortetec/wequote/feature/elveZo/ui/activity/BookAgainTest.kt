package com.tortetec.wequote.feature.elveZo.ui.activity

import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Demands
import testsupport.Session
import java.time.Duration
import testsupport.visibleTexts

/** J6: "book again" on a past demand opens the repeat screen prefilled with that demand's route. */
@RunWith(RobolectricTestRunner::class)
class BookAgainTest {

    @Test
    fun bookAgainPrefillsTheRouteOfThePastDemand() {
        Session.signIn("9000012101")
        val past = Demands.create()
        val ctx = RuntimeEnvironment.getApplication()
        // HomeFragment's "book again" card: ActivityElveZoCreation.createIntent(context, trip.demandId)
        val screen = Robolectric.buildActivity(ActivityElveZoCreation::class.java,
            ActivityElveZoCreation.createIntent(ctx, past)).setup().get()
        var shown = emptyList<String>()
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val root = screen.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            shown = visibleTexts(root)
            if (shown.any { it.contains("Okhla") } && shown.any { it.contains("Udyog") }) break
        }
        assertTrue("shown: $shown", shown.any { it.contains("Okhla") } && shown.any { it.contains("Udyog") })
    }
}
