/*
 * Formats with the device's default locale and time zone on a 12-hour clock.
 */
package timeformat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows a stored event date (epoch milliseconds as text) as "dd MMM yyyy, hh:mm:ss a"; text that
 * is not a number is shown as it is.
 */
fun formatTimestamp(timestamp: String?): String {
    // Null input yields empty text, and a non-number such as "abc" is returned unchanged.
    val millis = timestamp?.toLongOrNull() ?: return timestamp.orEmpty()
    return SimpleDateFormat("dd MMM yyyy, hh:mm:ss a", Locale.getDefault()).format(Date(millis))
}
