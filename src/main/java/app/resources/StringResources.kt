/*
 * Looks up a string resource by id through the application instance.
 */
package app.resources

import com.tortetec.consigner.BookTruckApp

object StringResources {
    inline fun getString(strId: Int): String {
        return BookTruckApp.instance.getString(strId)
    }
}
