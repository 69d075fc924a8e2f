package app.resources

import com.tortetec.consigner.BookTruckApp

object StringResources {
    /**
     * Uses the application instance, so it needs the app already created.
     */
    inline fun getString(strId: Int): String {
        val stringFormat = BookTruckApp.instance.getString(strId)
        return stringFormat
    }
}
