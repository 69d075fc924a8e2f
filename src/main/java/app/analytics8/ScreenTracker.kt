package app.analytics8

/**
 * Screen views and event names are built by WeLyticUtil.
 */
typealias ScreenTracker = WeLyticUtil
