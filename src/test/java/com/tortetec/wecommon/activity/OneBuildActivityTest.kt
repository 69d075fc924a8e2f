/*
 * Checks that the build's environment screen changes where requests go. Picking the staging radio
 * button changes the URL that ConsignerUrls.getUrl returns with false. Saving a typed URL changes
 * the one returned with true. The staging choice is saved asynchronously, so that test polls with
 * waitFor before it asserts.
 */
package com.tortetec.wecommon.activity

import analytics.keys.ConsignerUrls
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The developer's environment switch: what it saves decides the host of the app's next call.
 */
@RunWith(RobolectricTestRunner::class)
class OneBuildActivityTest {

    /**
     * Polls condition every 20 ms for up to 5000 ms, about 250 rounds, idling the main looper
     * between polls so posted callbacks can run. On timeout it just returns, and the assertion
     * that follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun choosingStagingSendsTheNextCallToTheStagingHost() {
        val activity = Robolectric.buildActivity(OneBuildActivity::class.java).setup().get()
        // This is the default before any choice, so the later change can only come from the click.
        assertEquals("https://api.example/", ConsignerUrls.getUrl(activity, false))

        activity.binding.stagingRadioButton.performClick()

        // The choice is saved off the main thread.
        waitFor { ConsignerUrls.getUrl(activity, false) == "https://api-stage.example/" }
        assertEquals("https://api-stage.example/", ConsignerUrls.getUrl(activity, false))
    }

    @Test
    fun aSavedApiaryUrlIsWhereTheSecureClientsGo() {
        val activity = Robolectric.buildActivity(OneBuildActivity::class.java).setup().get()

        activity.binding.apiryUrlInput.setText("https://mock-api.example/v2/")
        activity.binding.saveApiryUrlButton.performClick()

        // This is read with no wait, so the saved URL must already be readable when performClick
        // returns.
        assertEquals("https://mock-api.example/v2/", ConsignerUrls.getUrl(activity, true))
    }
}
