/*
 * Compares the key to "firebase" ignoring case; every other key, the empty one included, gets the
 * other colour.
 */
package j6

import com.tortetec.eventLogger.R

/**
 * Colour bar of an event logger row, by the platform the event was sent to.
 */
object ColorResolver {
    fun colorFor(colorKey: String): Int =
        if (colorKey.equals("firebase", ignoreCase = true)) R.color.logger_firebase_bg
        else R.color.logger_other_bg
}
