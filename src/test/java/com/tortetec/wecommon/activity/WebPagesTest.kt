/*
 * Starts the web screen with a URL and a title in its intent extras. It then checks that the
 * WebFragment the screen hosts loads that URL into its WebView and registers a JavaScript
 * interface named consignerApp.
 */
package com.tortetec.wecommon.activity

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import analytics.keys.AppConstants
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import web.fragment.WebFragment

/** An in-app web page opens in the web screen's fragment, with the app's JavaScript bridge. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @Test
    fun theWebScreenLoadsThePageItIsGivenWithTheAppBridge() {
        val app = RuntimeEnvironment.getApplication()
        // This is called before the activity is built, as the other tests' setup does, and its
        // return value is ignored.
        testsupport.Session.deviceId()
        val intent = Intent(app, ActivityTortetecWebView::class.java)
            .putExtra(AppConstants.READER.url, "https://consigner.example/ptl")
            .putExtra(AppConstants.READER.webTitle, "Part load")

        val screen = Robolectric.buildActivity(ActivityTortetecWebView::class.java, intent).setup().get()
        // Runs pending main-thread work so the fragment transaction commits and the WebView
        // receives its load call.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if the screen holds no WebFragment or more than one.
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<WebFragment>().single()
        val web = fragment.requireView().findViewById<WebView>(com.tortetec.consigner.R.id.webView)
        // startsWith rather than equals lets the screen append to the given URL. The loaded URL is
        // the failure message.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://consigner.example/ptl"))
        assertNotNull(shadowOf(web).getJavascriptInterface("consignerApp"))
    }

}
