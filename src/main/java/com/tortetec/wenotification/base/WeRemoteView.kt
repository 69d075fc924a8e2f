/*
 * A RemoteViews subclass that adds nothing, built from a package name and layout id.
 */
package com.tortetec.wenotification.base

import android.widget.RemoteViews

class WeRemoteView (packageName: String, layoutId: Int) : RemoteViews(packageName, layoutId)
