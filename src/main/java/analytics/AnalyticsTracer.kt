/*
 * Exposes a login-success hook that only refreshes AnalyticsTracker; nothing else is logged here.
 */
package analytics

import app.analytics5.AnalyticsTracker

/**
 * Analytics of the login: a successful login starts a new analytics session, so the events that
 * follow carry the signed-in user's properties.
 */
object AnalyticsTracer {
    fun trackLoginSuccess() {
        AnalyticsTracker.refresh()
    }
}
