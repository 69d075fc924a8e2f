/*
 * Checks that the Application Robolectric starts from the manifest registers itself in
 * AppContextHolder, BookTruckApp.instance and ServiceLocator. It also checks that the app returns
 * the same component on every request, and that AppPreferences reads its token from the
 * "BookTruck" preferences file. A plain Application that is not the app gets IllegalStateException
 * when it asks for a component.
 */
package com.tortetec.consigner

import android.app.Application
import android.content.Context
import app.analytics6.ServiceLocator
import app.di.ApplicationComponentAccess
import app.prefs.AppPreferences
import com.tortetec.webase.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's Application sets up what every screen reaches through the application context. */
@RunWith(RobolectricTestRunner::class)
class BookTruckAppTest {

    @Test
    fun theStartedAppHandsScreensItsContextComponentAndPreferences() {
        val app = RuntimeEnvironment.getApplication()

        assertSame(app, AppContextHolder.getInstance().applicationContext)
        assertSame(app, BookTruckApp.instance)
        assertSame(app, ServiceLocator.appContext)
        val component = ApplicationComponentAccess.getApplicationComponent(app)
        assertSame(component, ApplicationComponentAccess.getApplicationComponent(app))

        // AppPreferences was opened on the app's "BookTruck" file, so a stored token is read back.
        app.getSharedPreferences("BookTruck", Context.MODE_PRIVATE).edit()
            .putString(AppPreferences.getAppToken(), "stored-token").commit()
        // Clears the in-memory token, so getAuthToken must fall back to the preference stored
        // under the key that getAppToken returns.
        AppContextHolder.getInstance().setAppToken(null)
        assertEquals("stored-token", AppPreferences.getAuthToken())
    }

    @Test(expected = IllegalStateException::class)
    fun aContextThatIsNotTheAppHasNoComponent() {
        val other = Application()
        ApplicationComponentAccess.getApplicationComponent(other)
    }
}
