/*
 * Gives library code the running application's context, read from AppContextHolder on every
 * access; application casts that context, so it throws ClassCastException when the holder holds a
 * context that is not an Application.
 */
package com.tortetec.webase

import android.app.Application
import android.content.Context

/**
 * The webase library's view of the running application, taken from AppContextHolder, which the
 * Application sets up at start.
 */
object WeBaseApp {
    val instance: WeBaseApp
        get() = this

    val applicationContext: Context
        get() = AppContextHolder.getInstance().applicationContext

    val application: Application
        get() = applicationContext as Application
}
