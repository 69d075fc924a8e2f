/*
 * The sender and the reader of the intent must use these same constant keys.
 */
package util

/** Names of the extras that open the event logger's report screens. */
object IntentKeys {
    const val eventReportsKey = "event_reports"
    const val reportIdKey = "report_id"
}
