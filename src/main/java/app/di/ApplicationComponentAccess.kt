/*
 * Gets the ApplicationInitializer from a context by calling getConfig on it, which only works when
 * that context implements ConfigProvider.
 */
package app.di

import android.content.Context
import app.init.ApplicationInitializer
import app.route.provider.ConfigProvider

class ApplicationComponentAccess {
    companion object {
        fun getApplicationComponent(applicationContext: Context): ApplicationInitializer {
            // Callers must pass a context that implements ConfigProvider. Any other context throws
            // IllegalStateException instead of returning null.
            if (applicationContext is ConfigProvider) {
                return applicationContext.getConfig()
            } else {
                throw IllegalStateException("Provide the application context which implement BaseApplicationComponentProvider")
            }
        }
    }
}
