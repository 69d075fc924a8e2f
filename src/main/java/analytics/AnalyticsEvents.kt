/*
 * Holds an event name that a lazy delegate builds once, on first read.
 */
package analytics

/**
 * Names of the Firebase events that screens log themselves.
 */
object AnalyticsEvents {
    val backBtnClick: String by lazy { "back_btn_click" }
}
