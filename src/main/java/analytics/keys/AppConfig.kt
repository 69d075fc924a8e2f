package analytics.keys

import android.os.Build
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * App-wide configuration values and lightweight helpers.
 *
 * This object centralizes HTTP header keys, preference names, and device ID computation.
 */
object AppConfig {

    private val https by lazy { "https://" }
    val preferenceAppTokenHeader by lazy { "token" }
    val weyeVersion by lazy { "X-APP-VERSION" }
    val weyeCode by lazy { "X-APP-CODE" }
    val weyePlatform by lazy { "X-APP-PLATFORM" }
    val weyeLocale by lazy { "locale" }
    private val weyeAppId by lazy { "X-APP-ID" }
    val service by lazy { "service" }
    val app by lazy { "Consigner" }
    val weyeDeviceId by lazy { "DEVICE-ID" }

    private var deviceIdentifier: String? = null

    /**
     * Builds a device identifier from the provided ID and basic device metadata, hashed with MD5.
     * Returns [deviceIdentifier] instead when it is set.
     */
    @JvmStatic
    fun buildDeviceId(deviceId: String?): String {
        // Once deviceIdentifier is set, the deviceId argument is ignored and that value is
        // returned unchanged.
        deviceIdentifier?.let { return it }

        // A null deviceId becomes the text "null", so the hash still carries the device fields and
        // is never empty for that reason.
        var did = deviceId.toString()
        did += Build.MANUFACTURER
        did += Build.MODEL
        did += Build.DISPLAY
        // getRadioVersion() may return null, which is appended as "null"; the same device then
        // still hashes to the same value.
        did += Build.getRadioVersion()

        return md5(did)
    }

    /**
     * Computes MD5 hex digest of the provided string.
     * Returns empty string if algorithm is unavailable.
     */
    fun md5(s: String): String {
        try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            // toByteArray() uses UTF-8, so the digest does not depend on the platform default
            // charset.
            digest.update(s.toByteArray())
            val messageDigest: ByteArray = digest.digest()
            val hexString = StringBuffer()
            // toHexString drops leading zeros, so a byte 0x0A appends "a" rather than "0a"; the
            // result can be shorter than 32 characters, and callers comparing hashes must build
            // them the same way.
            for (aMessageDigest: Byte in messageDigest) hexString.append(Integer.toHexString(0xFF and aMessageDigest.toInt()))
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only when MD5 is unavailable; callers then get an empty identifier.
        return ""
    }

    val platform by lazy { "CONSIGNER_APP" }
    val xAppState by lazy { "X-APP-STATE" }

    private val contentType by lazy { "Content-Type" }
    private val contentTypeValue by lazy { "application/json" }
    val cacheControl by lazy { "Cache-Control" }
    val cacheControlValue by lazy { "no-cache" }

    val prefName by lazy { "TorteTec" }
    val preferenceSelectedLanguage by lazy { "selected_language" }
    private val preferenceAppToken by lazy { "app_token" }
    val userCode by lazy { "user_code" }
    val imei by lazy { "imei" }
    val userType by lazy { "userType" }

    val channelPartnership by lazy { "CHANNEL_PARTNERSHIP" }
    val networkBrodcast by lazy { "network_brodcast" }

    val weyeFalvor by lazy { "X-APP-FLAVOR" }


    val webQueryParamToken by lazy { "token" }
}
