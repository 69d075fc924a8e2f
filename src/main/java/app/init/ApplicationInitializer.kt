/*
 * One startup step that receives the Application to set itself up.
 */
package app.init

import android.app.Application

interface ApplicationInitializer {
    fun initialize(application: Application)
}
