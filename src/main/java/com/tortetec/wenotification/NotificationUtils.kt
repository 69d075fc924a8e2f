/*
 * Helpers that turn string-keyed push data into notification pieces. They parse numeric type and
 * id fields with fallbacks, colour or HTML-render message text by type and night mode, fetch
 * images as bitmaps, and convert maps into Bundles or typed objects through Gson. Type codes are
 * lazily held ints compared after parsing, and channel ids are string constants with
 * orOtherChannel as the fallback. Most parsers catch failures and return zero, null, a time-based
 * number or the input unchanged rather than throwing.
 */
package com.tortetec.wenotification

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Date

object NotificationUtils {
    /**
     * Type codes 0, 1 and 2 are matched against the parsed type in styleTextByType, and
     * defaultIfEmpty writes code 0 as text.
     */
    private val defaultGenerated: Int by lazy {
        0
    }
    private val systemGenerated: Int by lazy {
        1
    }
    private val manualGenerated: Int by lazy {
        2
    }
    val accentColor: Int by lazy {
        0
    }
    val redColor: Int by lazy {
        1
    }
    val greenColor: Int by lazy {
        2
    }
    val darkYellowColor: Int by lazy {
        3
    }
    val defaultColor: Int by lazy {
        4
    }
    val promotionChannelId: String by lazy {
        "we_promotion"
    }
    val consignmentChannelId: String by lazy {
        "we_consignment_001"
    }
    val otherChannelId: String by lazy {
        "we_others"
    }
    val confirmBookingChannelId: String by lazy {
        "we_confirm_booking_001"
    }
    private val FROM_NOTIFICATION = "from_notification"

    /**
     * Type "1" is drawn in white in night mode and black otherwise, and type "2" in the primary
     * colour. Any other value, including null or non-numeric text that parses to 0, returns the
     * message unstyled, with null becoming "".
     */
    fun styleTextByType(inType: String?, message: String?): CharSequence {
        val type = parseIntOrZero(inType)
        return if (type == systemGenerated) {
            if (isDarkMode())
                buildColoredHtml(R.color.white, message)
            else
                buildColoredHtml(R.color.black, message)
        } else if (type == manualGenerated)
            buildColoredHtml(R.color.colorPrimary, message)
        else
            message ?: ""
    }

    private fun buildColoredHtml(colorRes: Int, content: String?): CharSequence {
        // The colour resource is resolved to an int, and that number is embedded in the
        // paragraph's style before legacy-mode HTML rendering.
        val coloredText = "<p style=\"color:" + ContextCompat.getColor(AppContextHolder.getInstance().getAppContext(), colorRes) + "\";"
        val message = coloredText + ">" + content + "</p>"
        return HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun isDarkMode(): Boolean{
        // Night mode is only checked on API 29 and above; below that this is false, so type 1 text
        // is black.
        return Build.VERSION.SDK_INT >= 29 && (
                AppContextHolder.getInstance().getAppContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                ) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Null gives 0 without logging, while text such as "abc" is logged and gives 0.
     */
    fun parseIntOrZero(inStr: String?): Int {
        return try {
            if (inStr == null) 0 else inStr.toInt()
        } catch (e: Exception) {
            AppUtils.logException(e)
            0
        }
    }

    fun defaultIfEmpty(inStr: String?): String? {
        // Null or empty input becomes "0", the default type code, which styleTextByType leaves
        // unstyled.
        return if(TextUtils.isEmpty(inStr)) "" + defaultGenerated  else inStr
    }

    /**
     * Round-trips the map through JSON so Gson fills the fields of classOfT by key; any failure
     * yields null.
     */
    fun <T> HashMap<String, String>.fromHashMap(classOfT: Class<T>): T? {
        return try {
            Gson().fromJson(Gson().toJson(this), classOfT)
        } catch (e: Exception) {
            null
        }
    }

    fun downloadBitmap(url: String?): Bitmap? {
        return try {
            val connectURl = url
            // Any exception while opening, connecting or reading, such as a malformed URL, makes
            // the whole call return null.
            val conn: HttpURLConnection? =
                (FirebasePerfUrlConnection.instrument(URL(connectURl).openConnection()) as URLConnection) as? HttpURLConnection
            conn?.doInput = true
            conn?.connect()
            val `is`: InputStream? = conn?.inputStream
            BitmapFactory.decodeStream(`is`)
        } catch (e: Exception) {
            null
        }
    }

    fun loadBitmapWithGlide(context: Context, url: String): Bitmap {
        // submit().get() blocks the calling thread until Glide finishes, and load failures
        // propagate as exceptions.
        val bitmap: Bitmap =
            Glide.with(context).asBitmap().override(500, 500).load(url).submit().get()
        return bitmap
    }

    fun toBundle(map: Map<String, String>): Bundle {
        val bundle = Bundle()
        for (key in map.keys) {
            bundle.putString(key, map[key])
        }
        // Set after the map entries, so this flag replaces any map value stored under the same
        // key.
        bundle.putBoolean(FROM_NOTIFICATION, true)
        return bundle
    }

    fun orOtherChannel(inChannelId: String?): String {
        return inChannelId ?: otherChannelId
    }

    fun parseHtmlIfTagged(msg: CharSequence?): CharSequence? {
        var outMsg = msg
        // Only text containing "<" is parsed; if parsing throws, the original text is returned.
        if (msg != null && msg.contains("<")) {
            try {
                outMsg = HtmlCompat.fromHtml(
                    msg.toString(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
        return outMsg
    }

    // Last five digits of the current time in milliseconds.
    fun getTimeSuffix(): Int {
        // The result lies between 0 and 99999, for example "...12345" gives 12345.
        val time = Date().getTime().toString()
        return (time.substring((time.length - 5))).toInt()
    }

    /**
     * "42" gives 42, while null or "A12" fall back to the time suffix, so the result is not unique
     * across calls.
     */
    fun parseIdOrTime(inConsId: String?): Int {
        return try {
            if (inConsId != null){
                val oid = inConsId.toIntOrNull()
                if (oid != null) return oid
            }
            getTimeSuffix()
        } catch (e: NumberFormatException){
            getTimeSuffix()
        }
    }

    fun isNotZero(sTrue: String?): Boolean {
        // Only the exact string "0" gives false; null gives true.
        return !sTrue.equals("0")
    }

    fun isTrue(sTrue: String?): Boolean {
        // Case-sensitive, so "TRUE" or null give false.
        return sTrue.equals("true")
    }

    fun <T> String.fromJson2(classOfT: Class<T>): T?
    {
        try {
            // Any Gson parse failure is swallowed and null is returned.
            return Gson().fromJson(this, classOfT)
        } catch (e: Exception) {
        }
        return null
    }
}
