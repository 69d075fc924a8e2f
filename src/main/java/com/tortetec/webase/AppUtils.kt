/*
 * Collects app-wide helpers in one Kotlin object: label and money text builders, string parsers
 * that fall back to zero, phone and email checks, date formatting, view extensions, intents for
 * pickers and links, contact loading, and checks on network, notifications and battery state.
 * Methods without a Context parameter, such as resolveString, loadPhoneContacts and
 * handleResource, reach the application through the private context property, which reads
 * WeBaseApp.instance on every access, so the application must exist before they run.
 * addDefaultHeaders fills request headers from stored preferences. handleResource sends a server
 * result to caller callbacks chosen by its status and error code.
 */
package com.tortetec.webase

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide

import analytics.keys.AppConfig
import analytics.keys.ConsignerUrls
import analytics.keys.ErrorType
import analytics.keys.AppConstants.READER
import analytics.keys.Resource

import app.activities.ActivityIntents
import app.activities.PdfViewTarget
import app.prefs.AppPreferences
import app.ui.BalooFont
import app.ui.ErrorReporter
import util.CrashReporter
import app.util.ToastUtils

import contact.ContactBean

import uikit.setDrawable

import storage.PrefsHelper

import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.roundToInt

object AppUtils {

    @JvmStatic
    fun buildVehicleLabel(vehicleType: String?, length: String?, width: Double?, capacity: String?, tvPrefix: String?, vViaCust : String? = null) :String{
        return if (TextUtils.isEmpty(tvPrefix)) {
            "${vViaCust ?: vehicleType} • $length ft X $width ft • $capacity MT"
        } else {
            "$tvPrefix(${vViaCust ?: vehicleType}) • $length ft X $width ft • $capacity MT"
        }
    }

    @JvmStatic
    fun phoneValidationError(mobileNumber: String?): String {
        return when {
            // Emptiness is tested before the format check, so an empty or null number gets the
            // empty-field message rather than the invalid-number one.
            TextUtils.isEmpty(mobileNumber) -> resolveString(R.string.empty_field_error)
            !isValidIndianMobile(mobileNumber) -> resolveString(R.string.invalid_number)
            else -> resolveString(R.string.empty_field_error)
        }
    }

    /**
     * Read fresh from the application singleton on each access, so every string and system lookup
     * below uses the application context and not an activity.
     */
    private val context
        get() =
            WeBaseApp.instance.application

    @JvmStatic
    fun resolveString(@StringRes id: Int): String {
        return context.getString(id)
    }

    const val GK = "230668"
    const val GV = "10.3.0"

    @JvmStatic
    fun addDefaultHeaders(context: Context?, hm: HashMap<String, String>): HashMap<String, String>? {
        val sharedPreferences = PrefsHelper.getPreferences(context, AppConfig.prefName)
        val langCode = sharedPreferences.getString(AppConfig.preferenceSelectedLanguage, "en")
        if (context != null) {
            hm[AppConfig.weyeCode] = GK
            hm[AppConfig.weyeVersion] = GV
            hm[AppConfig.weyePlatform] = AppConfig.platform
            hm[AppConfig.service] = AppConfig.app
            hm["X-DEVICE-ID"] = getDeviceId()
            hm[AppConfig.weyeFalvor] = "liveVer"
            hm[AppConfig.weyeLocale] = langCode ?: ""

            // ✅ Prepare headers
            AppPreferences.let { appPref ->
                val deviceId: String? = AppConfig.buildDeviceId(appPref.getSessionId())
                // The device id, token and user code headers are added only when their stored
                // values are non-null, so a signed-out session sends only the fixed headers.
                if (deviceId != null) {
                    hm[AppConfig.weyeDeviceId] = deviceId
                }
                val token = appPref.getAuthToken()
                token?.let {
                    hm[AppConfig.webQueryParamToken] = it
                }
                val oldToken = appPref.getAuthToken()
                if (oldToken != null) {
                    val oldAppToken = hm[AppConfig.preferenceAppTokenHeader]
                }
                val userCode: String? = appPref.getSessionId()
                userCode?.let {
                    hm[AppConfig.userCode] = it
                }
            }
            return hm
        }
        return null
    }

    /** The terms line of a billing account: its terms, then the kind of number (GST or PAN) they are for. */
    @JvmStatic
    fun buildTermsText(gstOrPan: String?, terms: String?): String =
        if (gstOrPan.isNullOrEmpty()) terms.orEmpty() else "${terms.orEmpty()} ($gstOrPan)"

    @JvmStatic
    fun buildGstText(gst: String?, gstName: String?): String {
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(gstName)) {
            builder.append(gstName)
            if (!TextUtils.isEmpty(gst)) {
                if (gst?.length == 15) {
                    builder.append(" | ")
                    builder.append(gst)
                }
            } else {
                builder.append(" | ")
                builder.append(context.resources?.getString(R.string.gst_not_avl))
            }
        } else if (!TextUtils.isEmpty(gst)) {
            if (gst?.length == 15) builder.append(gst)
        } else {
            builder.append(context.resources?.getString(R.string.gst_not_avl))
        }
        return builder.toString()
    }

    //------------------- Extensions ---------------

    @JvmStatic
    fun ImageView.loadImage(url: String?) {
        // A null url leaves the view as it is, and no Glide request is made.
        url?.let {
            Glide.with(context)
                .load(url)
                .into(this)
        }
    }

    /**
     * Load image with base url
     */
    @JvmStatic
    fun ImageView.loadImageFromBase(url: String?) {
        url?.let {
            // The base and the path are joined by plain concatenation with no separator added, so
            // the path must already fit the base as given.
            Glide.with(context)
                .load(ConsignerUrls.imageBaseUrl + url)
                .into(this)
        }
    }

    @JvmStatic
    fun isDigitsOnly(mobileNumber: String?): Boolean {

        val pattern = Pattern.compile("[0-9]+")
        // A null input returns false at once. The "+" in the pattern needs at least one digit, so
        // "" is also false, while "0123" is true.
        val matcher = (mobileNumber?.let { pattern.matcher(it) } ?: run { return false })

        return matcher.matches()
    }

    @JvmStatic
    fun createContactPickIntent(): Intent {
        return Intent(Intent.ACTION_PICK).apply {
            type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        }
    }

    /**
     * PDFs open in the in-app viewer, with authData and the url passed as extras. Any other url
     * goes to whichever app handles ACTION_VIEW. If startActivity throws, for example because no
     * app can open the link, the failure is reported with the page and url instead of crashing.
     */
    @JvmStatic
    fun openUrl(context: Context, pageUrl: String?, isPdf: Boolean, authData: Bundle? = null) {
        if (isPdf) {
            context.startActivity(
                ActivityIntents.intentFor(PdfViewTarget).apply {
                    putExtra(READER.webData, authData)
                    putExtra(READER.webUrl, pageUrl)
                }
            )
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl))
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                ErrorReporter()
                    .put("PAGE", "DemandDocuments")
                    .put("URL", pageUrl)
                    .report()
            }
        }
    }

    /**
     * Removes unnecessary symbol or number for a mobile number
     *
     * e.g
     * +918978234239 -> 8978234239
     * 08978234239 -> 8978234239
     *
     */
    @JvmStatic
    fun normalizePhone(phoneNumber: String): String {
        // Branches are tried in order, so a prefix is stripped whatever length remains: "0123"
        // gives "123". Without a prefix, only exactly 10 characters pass through unchanged;
        // "12345" gives "". An empty input is returned as it is.
        return when {
            TextUtils.isEmpty(phoneNumber) -> phoneNumber // not a mobile number
            phoneNumber.startsWith("+91") -> phoneNumber.removePrefix("+91")
            phoneNumber.startsWith("0") -> phoneNumber.removePrefix("0")
            phoneNumber.length == 10 -> phoneNumber
            else -> ""
        }
    }

    // ------------------- Error Reporting ---------------------
    @JvmStatic
    fun logException(exception: Exception) {
        CrashReporter.report(exception)
    }

    @JvmStatic
    fun logError(exception: String) {
        // The message is wrapped in a new Exception, so the crash reporter also records a stack
        // trace taken at this call.
        logException(Exception(exception))
    }

    /**
     * Rounds to an int; adds one when the value lies above the rounded result.
     */
    @JvmStatic
    fun roundUp(value: Double): Int {
        // roundToInt rounds halves up, so only values that rounded down gain one. 2.3 becomes 2,
        // then 3. 2.7 becomes 3 and stays 3. 2.0 stays 2.
        val rounded = value.roundToInt()
        return if (value > rounded) rounded + 1 else rounded
    }

    @JvmStatic
    fun toDoubleOrZero(value: String?): Double {
        var result = 0.0
        if (value != null) {
            try {
                result = value.toDouble()
            } catch (e: Exception) {
                ErrorReporter()
                    .put("Issue with convert Value from String to Double", value)
                    .report()
            }
        }
        return result
    }

    @JvmStatic
    fun toIntOrZero(value: String?): Int {
        var result = 0
        if (value != null) {
            try {
                result = value.toInt()
            } catch (e: Exception) {
                ErrorReporter()
                    .put("Issue with convert Value from String to Int", value)
                    .report()
            }
        }
        return result
    }

    @JvmStatic
    fun toLongOrZero(value: String?): Long {
        var result = 0L
        if (value != null) {
            try {
                result = value.toLong()
            } catch (e: Exception) {
                ErrorReporter()
                    .put("Issue with convert Value from String to Long", value)
                    .report()
            }
        }
        return result
    }

    fun ScrollView.scrollToBottom(delay: Long = 500) {
        // The scroll is posted after the delay, 500 ms by default, so newly added content has been
        // laid out first. A ScrollView holds one direct child, and that child's height is the full
        // scroll extent.
        postDelayed({
            smoothScrollTo(0, getChildAt(0).height)
        }, delay)
    }

    @JvmStatic
    fun setTextAsync(textView: AppCompatTextView?, text: String?) {
        // Null or empty text returns early and leaves the view's current text in place.
        if (text.isNullOrEmpty()) return
        textView ?: return
        val textMetricsParamsCompat = textView.textMetricsParamsCompat
        // The text layout is measured off the main thread using the view's current metrics params.
        // A null executor lets the library choose its own. setTextFuture waits for the result when
        // the view is next measured, so typeface and text size must be set before this call or the
        // params will not match.
        val textFuture = PrecomputedTextCompat.getTextFuture(text, textMetricsParamsCompat, null)
        textView.setTextFuture(textFuture)
    }

    /**
     * Gives the view a rounded background with a primary fill and a thin grey border.
     */
    @JvmStatic
    fun View.applyRoundedBorder(radius: Int = 13) {
        setDrawable {
            solidColor(ContextCompat.getColor(context, R.color.colorPrimary))
            cornerRadius(radius)
            strokeWidth(1)
            strokeColor(ContextCompat.getColor(context, R.color.color_grey_quaternary))
        }
    }

    /**
     * It disables the view after click and
     * re-enable the view after given delay.
     *
     * @param delay in ms
     */
    fun disableViewTemporarily(view: View, delay: Long = 800) {
        // The Handler is bound to the main looper, so the view is re-enabled on the UI thread.
        // This happens after the delay even if other code disabled the view in the meantime.
        view.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            view.isEnabled = true
        }, delay)
    }

    /**
     * Extension to apply the given font type to any TextView.
     */
    @JvmStatic
    fun TextView.applyFont(type: BalooFont) {
        try {
            // If the font cannot be loaded, the exception is caught and printed, and the view
            // keeps its previous typeface.
            typeface = ResourcesCompat.getFont(context, type.fontRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Plain forms of the extensions above, as callers write them: AppUtils.applyFont(view, font).
    @JvmName("applyFontTo")
    fun applyFont(view: TextView, type: BalooFont) = view.applyFont(type)

    /**
     * The extension compiles to a static method taking (ImageView, String?), the same JVM
     * signature as this function. The distinct JVM name keeps the two from clashing.
     */
    @JvmName("loadImageFromBaseInto")
    fun loadImageFromBase(view: ImageView, url: String?) = view.loadImageFromBase(url)

    fun applyDrawableBackground(view: View, cornerRadius: Int) = view.applyRoundedBorder(cornerRadius)

    /**
     * Both picker entry points open the same image chooser built by openImageChooser.
     */
    fun launchPicker(launcher: ActivityResultLauncher<Intent>) = launcher.openImageChooser()

    fun launchFilePicker(launcher: ActivityResultLauncher<Intent>) = launcher.openImageChooser()

    private fun sortContacts(items: ArrayList<ContactBean>) {
        // String.compareTo is case-sensitive, so uppercase names sort before lowercase ones: "Zed"
        // comes before "alice". The !! holds because loadPhoneContacts only adds contacts with
        // non-empty names.
        val comparator = { contact1: ContactBean, contact2: ContactBean ->
            contact1.name!!.compareTo(contact2.name!!)
        }
        items.sortWith(comparator)
    }

    @JvmStatic
    fun formatAmountWhole(amount: Long?, isWhole: Boolean): String {
        return amount?.let {
            val indianLocale = Locale("en", "IN")
            val numberFormat = NumberFormat.getCurrencyInstance(indianLocale).apply {
                maximumFractionDigits = 0
            }
            numberFormat.format(amount.div(100))
        } ?: ""
    }
    /**
     * Formats a double value (assumes paise → rupees) into Indian currency format.
     * Example: 2538200.0 → ₹25,382.00
     */
    @JvmStatic
    fun formatAmountDouble(amount: Double?): String {
        // Null gives an empty string. Any formatting failure is reported and also gives an empty
        // string.
        if (amount == null)
            return ""
        return try {
        val locale = Locale("en", "IN")
        NumberFormat.getCurrencyInstance(locale).format(amount/100.0)
        } catch (exCatch: Exception) {
            CrashReporter.report(exCatch)
            ""
        }
    }

    /**
     * Formats a long value (assumes paise → rupees) into Indian currency format.
     * Example: 2538200L → ₹25,382.00
     */
    @JvmStatic
    fun formatAmountLong(amount: Long?): String {
        if (amount == null)
            return ""
        return try {
        val locale = Locale("en", "IN")
        // The amount is divided by 100.0, a Double, so paise are kept as fractions. This differs
        // from formatAmountWhole, which truncates them.
        NumberFormat.getCurrencyInstance(locale).format(amount / 100.0)
        } catch (exCatch : Exception){
            CrashReporter.report(exCatch)
            ""
        }
    }

    @JvmStatic
    fun showSslErrorDialog(context: Context?, handler: SslErrorHandler?, error: SslError?) {
        val builder: AlertDialog = AlertDialog.Builder(context).create()
        // A null error, or any code not listed, falls to the generic message.
        val errorMessage = when (error?.primaryError) {
            SslError.SSL_NOTYETVALID -> "Certificate is not yet valid."
            SslError.SSL_EXPIRED -> "Certificate has expired."
            SslError.SSL_IDMISMATCH -> "Certificate ID is mismatched."
            SslError.SSL_UNTRUSTED -> "Certificate is untrusted."
            else -> "Certificate error."
        }

        val message = "$errorMessage The page cannot be loaded securely."
        builder.setTitle("SSL Certificate Error")
        builder.setMessage(message)

        // The load is cancelled before the dialog appears, so the page is refused no matter what
        // the user taps. OK only dismisses the dialog.
        handler?.cancel()
        builder.setButton(AlertDialog.BUTTON_POSITIVE, "OK") { dialog, _ -> dialog.dismiss() }

        builder.show()
    }


    @JvmStatic
    fun appendQueryParams(url: String?, params: HashMap<String, String>?): String? {
        if (url != null && url.contains("/") && params != null && params.size > 0) {
            try {
                val uri = URI(url)
                val query = uri.query
                var oldParams = query
                // Each pair is appended as key=value, joined with "&". HashMap iteration order is
                // not defined, so several new params may appear in any order.
                val iterator: Iterator<Map.Entry<String, String>> = params.entries.iterator()
                while (iterator.hasNext()) {
                    val pair: Map.Entry<String, String> = iterator.next()
                    val newParam = pair.key + "=" + pair.value
                    oldParams = if (oldParams == null || oldParams.length == 0) {
                        newParam
                    } else {
                        "$oldParams&$newParam"
                    }
                }
                // The multi-part URI constructor quotes characters that are illegal in each part
                // when it rebuilds the url. If parsing fails, the original url is returned.
                return URI(
                    uri.scheme, uri.authority, uri.path, oldParams, uri.fragment
                ).toString()
            } catch (e1: URISyntaxException) {
                e1.printStackTrace()
            }
        }
        return url
    }

    @JvmStatic
    @Throws(Exception::class)
    fun loadPhoneContacts(): ArrayList<ContactBean> {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.MIMETYPE,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        val selection = "${ContactsContract.CommonDataKinds.Phone.MIMETYPE} in (?)"
        val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
        val cursor = context?.contentResolver?.query(
            ContactsContract.Data.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        ) ?: throw Exception()
        val contacts = arrayListOf<ContactBean>()
        val indexCE = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.MIMETYPE)
        val nameIndex =
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
        val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
        while (cursor.moveToNext()) {
            val name = cursor.getString(nameIndex)
            // Rows without a display name are dropped, which keeps the non-null names that
            // sortContacts relies on.
            if (name != null && name.isNotEmpty()) {
                val phone = cursor.getString(phoneIndex)
                val type = cursor.getString(indexCE)
                if (type == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    contacts.add(
                        ContactBean(
                            name, phone
                        )
                    )
            }
        }
        // The cursor is closed before sorting, and the list comes back sorted by name.
        cursor.close()
        sortContacts(contacts)
        return contacts
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)

    fun getBackgroundRes(isValid: Boolean?): Int {
        // Only an explicit true gives the normal background. Both false and null give the error
        // shape.
        return if (isValid == true) {
            R.drawable.shape_edit_flat_text__white_background
        } else {
            R.drawable.shape_edit_text_error
        }
    }

    /**
     * On API 33 and above, the type-checked getter is used. Below that, the untyped getter runs
     * and clazz plays no part, so the result is only cast to T.
     */
    fun <T> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.getParcelableExtra(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            this.getParcelableExtra(key)
        }


    fun <T> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            getParcelable(key)
        }

    // Plain forms for callers that pass the bundle or the text as the first argument.
    @JvmName("getParcelableCompatFrom")
    fun <T> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? = bundle.getParcelableCompat(key, clazz)

    fun parseLongSafe(value: String?): Long? = value.parseLongSafe()

    fun hideFieldError(error: View, editText: View) {
        error.isVisible = false
        editText.setBackgroundResource(getBackgroundRes(true))
    }

    /**
     * If the power service cannot be obtained, the answer is false.
     */
    fun isBatteryOptimizationIgnored(context: Context): Boolean {
        val powerManager = context.applicationContext
            .getSystemService(Context.POWER_SERVICE) as? PowerManager
        return powerManager?.isIgnoringBatteryOptimizations(context.applicationContext.packageName)
            ?: false
    }

    /**
     * Computed again on every read, not cached. No active network gives false.
     */
    val isNetworkConnected: Boolean
        get() {
            val connectivityManager = WeBaseApp.instance.application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val networkInfo = connectivityManager?.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }


    /**
     * Only checks that a non-empty auth token is stored. Whether the token is still accepted is
     * not checked.
     */
    fun hasStoredSession(): Boolean =
        !(AppPreferences.getAuthToken().isNullOrEmpty())


    /** A payment's date (seconds) as the payment screens show it; no date gives an empty text. */
    @JvmStatic
    fun formatDate(timeStamp: Long?): String = timeStamp?.let { formatDateDmy(it) } ?: ""

    /**
     * The input is taken as seconds and multiplied by 1000 for Date. The pattern uses the default
     * locale and time zone. If formatting fails, the raw number is returned as text.
     */
    fun formatDateDmy(timeStamp: Long): String {
        return try {
            val sdf = SimpleDateFormat("dd MM yyyy")
            val netDate = Date((1000*timeStamp))
            sdf.format(netDate)
        } catch (e: Exception) {
            "${timeStamp}"
        }
    }

    fun isValidIndianMobile(mobileNumber: String?): Boolean {
        // matches() must cover the whole string, so exactly ten digits starting with 6 to 9 pass.
        // "9876543210" is true, "5876543210" is false, and "+919876543210" is false, which means a
        // prefix must be removed first, as normalizePhone does.
        val indianMobilePattern = Pattern.compile("[6-9]{1}[0-9]{9}")
        if (TextUtils.isEmpty(mobileNumber)) {
            return false
        }
        return indianMobilePattern.matcher(mobileNumber).matches()

    }

    /**
     * The chooser's main target is the gallery pick. The document picker is added as an extra
     * option, limited by EXTRA_MIME_TYPES to JPEG and PNG, to openable, on-device files. The
     * chosen result reaches the launcher's registered callback.
     */
    fun ActivityResultLauncher<Intent>.openImageChooser() {
        val galleryIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val contentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("image/jpeg", "image/jpg", "image/png")
            )
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }
        val chooser = Intent.createChooser(galleryIntent, "Choose Image/File")
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(contentIntent))
        launch(chooser)
    }

    fun showFieldError(error: View, editText: View) {
        error.isVisible = true
        editText.setBackgroundResource(getBackgroundRes(false))
    }

    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Notifications switched off for the whole app give false. Below Android O there are no
     * channels, so true is returned. A channel that does not exist counts as enabled, and only
     * IMPORTANCE_NONE counts as disabled.
     */
    fun isChannelEnabled(context: Context, channelId: String): Boolean {
        val notificationsEnabled = NotificationManagerCompat.from(context)
            .areNotificationsEnabled()
        if (!notificationsEnabled) return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val channel = manager?.getNotificationChannel(channelId)
        val importance = channel?.importance
        return channel == null || importance != NotificationManager.IMPORTANCE_NONE
    }



    /**
     * The text is lowercased and split on single spaces, and each word gets its first letter
     * uppercased. Every word, the last included, is followed by one space, so "hello WORLD" gives
     * "Hello World ". Null or empty input gives "".
     */
    fun String?.toTitleCase(): String {
        val titleCaseValue = StringBuilder()
        if (!TextUtils.isEmpty(this)) {
            val title = this?.lowercase(Locale.ROOT)?.split(" ")
            if (title != null) {
                for (world in title) {
                    var word = world
                    if (word.isNotEmpty()) {
                        word = word[0].uppercaseChar().toString() + word.substring(1)
                    }
                    titleCaseValue.append(word).append(" ")
                }
            }
        } else {
            titleCaseValue.append("")
        }
        return titleCaseValue.toString()
    }

    @kotlin.jvm.Throws(IOException::class)
    fun createImageFile(context: Context?): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // createTempFile puts random digits between the prefix and the suffix, so two files made
        // in the same second still get different names. If the context is null or no external
        // directory is available, the directory is null and the system temp directory is used.
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpeg",  /* suffix */
            context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
        )
    }


    /**
     * Validates email using a regular expression pattern.
     * - Allows letters, digits, dots, underscores, percent, plus, and hyphens in local part
     * - Requires valid domain with at least one dot
     * - Ensures TLD has at least 2 characters
     *
     * @param input The email address to validate
     * @return true if valid email format, false otherwise
     */
    fun isValidEmail(input: String?): Boolean {
        return input
            ?.let {
                val emailRegex = Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$")

                emailRegex.matches(input)
            }
            ?: false

    }
    fun toMinutesAndSeconds(millis: Long): Pair<Long, Long> {
        // Integer division truncates, so 125999 ms gives 125 seconds, which becomes (2, 5).
        val totalSeconds = millis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return Pair(minutes, seconds)
    }

    /**
     * Formats a timestamp given in seconds to a readable string.
     */
    @JvmStatic
    fun formatDateTime(milliseconds: Long?): String {
        // Despite the parameter name, the value is multiplied by 1000, so it is read as seconds.
        // Null gives "". A formatting failure is reported and gives "NA".
        return if (milliseconds != null) {
            try {
                val sdf = SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.getDefault())
                sdf.format(Date(milliseconds *1000))
            } catch (e: Exception) {
                CrashReporter.report(e)
                "NA"
            }
        } else {
            ""
        }
    }
    @JvmStatic
    fun <T> handleResource(
        data: Resource<T>,
        successCallBack : (T)-> Unit,
        onResponse: ((Resource<T>) -> Unit)?,
        onNoConnection: (() -> Unit)?,
        onLoading: (() -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        // Which callbacks run depends on status and error code, and one callback usually takes the
        // place of the others. A SUCCESS with null data calls nothing, and error codes not listed
        // below are ignored.
        when (data.status) {
            Resource.Status2.SUCCESS -> {
                data.data?.let { successCallBack(it) }
            }

            Resource.Status2.ERROR -> {
                when (data.errorCode) {
                    // onResponse wins when it is given. Otherwise onError gets the server message,
                    // or the generic text when the message is null. If neither callback is set, a
                    // toast is shown, and any failure to show it is swallowed.
                    ErrorType.WITH_MESSAGE -> {
                        if (onResponse != null) {
                            onResponse(data)
                        } else if (onError != null) {
                            onError(data.message ?: context.getString(R.string.com_some_error_occured))
                        } else {
                            try {
                                ToastUtils.showShortToast(
                                    context,
                                    data.message ?: context.getString(R.string.com_some_error_occured)
                                )
                            } catch (_: Exception) { }
                        }
                        return
                    }

                    // The same order as WITH_MESSAGE, but the fallback toast always shows the
                    // generic text, never the server message.
                    ErrorType.UNKNOWN -> {
                        if (onResponse != null) {
                            onResponse(data)
                        } else if (onError != null) {
                            onError(
                                if (data.message.isNullOrEmpty()) context.getString(R.string.com_some_error_occured)
                                else data.message
                            )
                        } else {
                            try {
                                ToastUtils.showShortToast(context, context.getString(R.string.com_some_error_occured))
                            } catch (_: Exception) { }
                        }
                        return
                    }

                    // onNoConnection runs at once. Without it, onError or the toast is posted to
                    // the main thread, so it runs after the onResponse call below.
                    ErrorType.NO_CONNECTION_ERROR -> {
                        if (onNoConnection != null) {
                            onNoConnection()
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                if (onError != null) {
                                    onError(
                                        if (data.message.isNullOrEmpty()) context.getString(R.string.internet_unavailable) else data.message
                                    )
                                } else {
                                    try {
                                        ToastUtils.showShortToast(
                                            context,
                                            if (data.message.isNullOrEmpty()) context.getString(R.string.internet_unavailable) else data.message
                                        )
                                    } catch (_: Exception) {
                                    }
                                }
                            }
                        }
                        // onResponse runs in every no-connection case, alongside the other
                        // handlers. It receives a new error resource with an empty message, not
                        // the original data.
                        onResponse?.invoke(Resource.error<T>("", null, ErrorType.NO_CONNECTION_ERROR))
                        return
                    }
                    else -> {}
                }
                return
            }

            // Only the loading callback runs. No error or success handler is called.
            Resource.Status2.LOADING -> {
                onLoading?.invoke()
            }

            else -> Unit
        }
    }

}
