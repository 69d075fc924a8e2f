/*
 * Keeps the app's persisted user state in one SharedPreferences file: session and login details,
 * feature flags, tokens, cached server configs and per-item timestamps. initialize must run first.
 * Until then pref is null, every accessor that goes through it yields null, false or an empty
 * string, and its writes are silently dropped. Most setters funnel through putString, putBoolean
 * and putLong. Object values are stored as Gson JSON and parsed back, with parse failures sent to
 * ErrorReporter and returned as null. logout wipes the file but restores the default URLs and the
 * address coach-mark flag, while the auth token is also cached in AppContextHolder.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.firebase.BottomNavigationItem
import com.tortetec.webase.response.CallUsResponse
import app.remote.config.AppUpdateInfo2
import app.remote.config.DashboardBannerConfig
import analytics.keys.AppConstants
import app.login.Login
import app.ui.ErrorReporter
import storage.PrefsHelper
import app.util.AppUtils
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Being a Kotlin object, one shared pref reference serves every caller in the process.
 */
object AppPreferences {

    /** The same object, for callers that write AppPreferences.instance. */
    val instance: AppPreferences
        get() = this

    /**
     * Set only by initialize and null until then, which is why every accessor below uses safe
     * calls.
     */
    private var pref: SharedPreferences? = null
    /**
     * Key names for the stored entries. Renaming one makes values written under the old name
     * unreachable.
     */
    private val KEY_LOGIN_DATA by lazy { "key_login_data" }
    private val ADDRESS_COACH_MARK by lazy { "address_coach_mark" }
    private val KEY_ACCOUNT_MANAGER by lazy { "key_account_manager" }
    private val PREFERENCE_UPDATE_AVAILABLE by lazy { "update_available" }
    private val PREFERENCE_LAST_TIME_SOFT_UPDATE_SHOWN by lazy { "last_time_soft_update_shown" }
    private val KEY_BUSINESS_CATEGORY by lazy { "key_business_category" }
    private val PREFERENCE_APP_SETTINGS by lazy { "app_settings" }
    private val PREFERENCE_CALL_DATA by lazy { "preference_call_data" }
    private val KYC_STATUS by lazy { "kyc_status" }
    private val USER_KYC_STATUS by lazy { "user_kyc_status" }
    private val PREFERENCE_USER_PHONE_NUMBER by lazy { "user_phone_number" }
    private val IS_VIA_TRUE_CALLER by lazy { "is_via_true_caller" }
    private val LAST_ACTIVE by lazy { "last_active" }
    private val PREFERENCE_USERNAME by lazy { "user_name" }
    private val PREFERENCE_APP_TOKEN by lazy { "app_token" }
    private val NEW_TOKEN by lazy { "new_noti_token" }
    private val NOTIFICATION_TOKEN_UPDATED by lazy { "token_updated" }
    private val NOTIFICATION_PERMISSION by lazy { "notification_permission" }
    private val IS_FIRST_TIME_APP_OPENED by lazy { "is_first_time_app_opened" }
    private val SIGN_UP_COMPLETED by lazy { "sign_up_completed" }
    private val SIGN_UP_STARTED by lazy { "sign_up_started" }
    private val PREFERENCE_PASSWORD by lazy { "password" }
    private val PREFERENCE_USER_NAME by lazy { "username" }
    private val LAST_APP_SOFT_UPDATE_TIME by lazy { "appSoftUpdate" }
    private val KEY_BOTTOM_MENU by lazy { "key_bottom_menu" }
    private val KEY_PTL_DETAIL by lazy { "key_ptl_detail" }
    private val KEY_FETCH_BILTI by lazy { "key_fetch_bilti" }
    private val PRODUCTION_URL by lazy { "prodUrl" }
    private val PAYMENT_PROCESS by lazy { "payment_process" }
    private val TDS_MAPPING by lazy { "tds_mapping" }
    private val PAYMENT_PLAN by lazy { "payment_plan" }
    private val STAGING_URL by lazy { "stagUrl" }
    private val AUTO_SYNC_ENABLED by lazy { "auto_sync_enabled" }
    /**
     * Day stamp written by setLastAppSoftUpdateTime, or an empty string when nothing is stored or
     * pref is not set.
     */
    private val lastAppSoftUpdateTime
        get() = pref?.getString(LAST_APP_SOFT_UPDATE_TIME, "") ?: ""

    /**
     * Calling it again just rebinds pref to the same named file. Writes attempted before the first
     * call are lost.
     */
    fun initialize(context: Context) {
        pref = context.getSharedPreferences("BookTruck", Context.MODE_PRIVATE)
    }


    /**
     * True unless the stored day stamp equals today's, formatted the same way, so an empty stamp
     * is always due. A stamp written earlier today matches, so this returns false until the local
     * date changes. Because the month abbreviation follows the default locale, a locale change
     * between write and check also makes it due.
     */
    fun isSoftUpdateCheckDue(): Boolean {
        return lastAppSoftUpdateTime != SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(
            Date(System.currentTimeMillis())
        )
    }
    fun setFirstTimeAppOpened(
        boolean: Boolean
    ) {
        putBoolean(IS_FIRST_TIME_APP_OPENED, boolean)
    }

    fun setSignUpCompleted(
        boolean: Boolean
    ) {
        putBoolean(SIGN_UP_COMPLETED, boolean)
    }

    fun setSignUpStarted(
        boolean: Boolean
    ) {
        putBoolean(SIGN_UP_STARTED, boolean)
    }

    fun setUserKycStatus(userKycStatus: String?) {
        putString(USER_KYC_STATUS, userKycStatus)
    }
    /**
     * Reads and then clears a one-shot flag. With nothing stored, the default true is returned and
     * false is written, so the first call yields true and later ones false. Before initialize it
     * returns false and writes nothing.
     */
    fun consumeNotificationPermission(): Boolean {
        val isEnabled = pref?.getBoolean(NOTIFICATION_PERMISSION, true) == true
        putBoolean(NOTIFICATION_PERMISSION, false)
        return isEnabled
    }


    fun isTdsMapping(): Boolean {
        return pref?.getBoolean(TDS_MAPPING, false) ?: false
    }

    fun isPaymentPlan(): Boolean {
        return pref?.getBoolean(PAYMENT_PLAN, false) ?: false
    }

    fun setTdsMapping(
        boolean: Boolean
    ) {
        putBoolean(TDS_MAPPING, boolean)
    }

    fun setPaymentPlan(
       boolean: Boolean
    ) {
        putBoolean(PAYMENT_PLAN, boolean)
    }

    fun setPaymentProcess(
        boolean: Boolean
    ) {
        putBoolean(PAYMENT_PROCESS, boolean)
    }

    fun isPaymentProcess(): Boolean {
        return pref?.getBoolean(PAYMENT_PROCESS, false) ?: false
    }

    // Property forms of the accessors, as callers write them.
    var paymentProcess: Boolean
        /**
         * JvmName gives these accessors distinct JVM names. Plain property getters would clash
         * with the existing getSessionId, getStoredUsername and getUserPhoneNumber functions.
         */
        @JvmName("paymentProcessValue") get() = isPaymentProcess()
        @JvmName("paymentProcessSet") set(value) = setPaymentProcess(value)
    val sessionId: String? @JvmName("sessionIdValue") get() = getSessionId()
    val storedUsername: String? @JvmName("storedUsernameValue") get() = getStoredUsername()
    val userPhoneNumber: String? @JvmName("userPhoneNumberValue") get() = getUserPhoneNumber()
    /** The signed-in consigner's code, the user's id in analytics. */
    val userId: String? get() = getLoginData()?.consignerCode
    /** Whether the dashboard config turned on automatic sync (HomeFragment stores its elveZo flag). */
    var autoSyncEnabled: Boolean
        get() = pref?.getBoolean(AUTO_SYNC_ENABLED, false) ?: false
        set(value) = putBoolean(AUTO_SYNC_ENABLED, value)

    /**
     * An empty or missing entry parses to null without a report. Malformed JSON is reported with
     * the raw string and also gives null, so callers cannot tell the two apart.
     */
    fun getPtlDetail(): DashboardBannerConfig? {
        val data = pref?.getString(KEY_PTL_DETAIL, "")
        return try {
            Gson().fromJson(data, DashboardBannerConfig::class.java)
        } catch (e: Exception) {
            ErrorReporter().add("error", e).add("details", data).send()
            null
        }
    }

    /**
     * A null config is serialized as the JSON text null, which getPtlDetail parses back to null.
     */
    fun setPtlDetail(updateAvailable: DashboardBannerConfig?) {
        putString(KEY_PTL_DETAIL, Gson().toJson(updateAvailable))
    }

    fun setUpdateAvailable(updateAvailable: Boolean) {
        putBoolean(PREFERENCE_UPDATE_AVAILABLE, updateAvailable)
    }

    fun setLastSoftUpdateShown(time: String) {
        putString(PREFERENCE_LAST_TIME_SOFT_UPDATE_SHOWN, time)
    }

    fun setViaTrueCaller(truecaller: Boolean) {
        putBoolean(IS_VIA_TRUE_CALLER, truecaller)
    }

    fun setUserPhoneNumber(userName: String?) {
        putString(PREFERENCE_USER_PHONE_NUMBER, userName)
    }

    fun getUserPhoneNumber(): String? {
        return pref?.getString(PREFERENCE_USER_PHONE_NUMBER, "")
    }


    fun setKycStatus(status: String?) {
        putString(KYC_STATUS, status)
    }

    /**
     * Stores the username and phone number together. The session id is rewritten with its current
     * value, so a missing one becomes an empty string.
     */
    fun saveLoginSession(phoneNumber: String, username: String?) {
        setStoredUsername(username)
        setSessionId(getSessionId())
        setUserPhoneNumber(phoneNumber)
    }

    fun setStoredUsername(username: String?) {
        putString(PREFERENCE_USERNAME, username)
    }

    /**
     * The failure path reads the JSON a second time for the report. An empty entry yields null
     * without any report.
     */
    fun getLoginData(): Login? {
        return try {
            Gson().fromJson(getLoginDataJson(), Login::class.java)
        } catch (e: Exception) {
            ErrorReporter().add("error", e).add("details", getLoginDataJson()).send()
            null
        }
    }
    fun setLoginData(loginData: String?) {
        putString(KEY_LOGIN_DATA, loginData)
    }
    fun getLoginDataJson(): String? {
        return pref?.getString(KEY_LOGIN_DATA, "")
    }


    fun setAccountManager(accountManagerDetails: String?) {
        putString(KEY_ACCOUNT_MANAGER, accountManagerDetails)
    }


    /**
     * The session id, logged-in, profile and several other flags live under keys taken from
     * AppConstants rather than the local key names, so their spelling is fixed there.
     */
    fun setSessionId(sessionId: String?) {
        putString(AppConstants.consignerCode, sessionId)
    }

    fun setLoggedIn(data: Boolean) {
        putBoolean(AppConstants.firstTimeExpressDelivery, data)
    }

    fun setProfileComplete(data: Boolean) {
        putBoolean(AppConstants.firstTimeExtraTripal, data)
    }

    fun setLastActive(lastActiveText: String?) {
        putString(LAST_ACTIVE, lastActiveText)
    }

    fun setUserName(userName: String?) {
        putString(PREFERENCE_USER_NAME, userName)
    }

    /**
     * Keeps a salted PBKDF2 hash of the password ("salt:hash", Base64), never the password itself.
     */
    fun setPassword(password: String?) {
        // A fresh 16-byte salt per call means the same password gives a different stored string
        // each time. Checking a password means splitting at the colon, decoding the salt and
        // rerunning PBKDF2 with 10000 iterations and a 256-bit key. The result is 24 Base64
        // characters of salt, a colon and 44 of hash, 69 in all. A null password stores null,
        // which removes the entry.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        putString(PREFERENCE_PASSWORD, password?.let {
            val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(PBEKeySpec(it.toCharArray(), salt, 10000, 256)).encoded
            Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP)
        })
    }

    fun setUpdated(isUpdated: Boolean) {
        putBoolean(NOTIFICATION_TOKEN_UPDATED, isUpdated)
    }

    /**
     * Stored as a day stamp rather than the millisecond value, so isSoftUpdateCheckDue can compare
     * whole days by string equality.
     */
    fun setLastAppSoftUpdateTime(currentTimeMillis: Long) {
        putString(
            LAST_APP_SOFT_UPDATE_TIME,
            SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(
                Date(currentTimeMillis)
            )
        )
    }

    /**
     * logout calls this again after its clear, so both URLs are present even in a wiped file.
     */
    fun setDefaultUrls() {
        putString(STAGING_URL, "https://consigner.stage.example/")
        putString(PRODUCTION_URL, "https://consigner.example/")
    }

    fun setDedicatedTrucks(data: Boolean) {
        putBoolean(AppConstants.firstTimeDedicatedTrucks, data)
    }

    // The value is stored under a key built from the constant prefix and the value itself
    fun getSuffixedValue(value: String?): String? {
        // A null value is appended as the text null. For value "x" the key is the prefix followed
        // by "x" and the stored value is "x", so a lookup returns its own argument once set and an
        // empty string before.
        return pref?.getString(AppConstants.firstTimeSpecialReq + value, "")
    }

    fun setSuffixedValue(value: String?) {
        putString(AppConstants.firstTimeSpecialReq + value, value)
    }

    fun getSessionId(): String? {
        return pref?.getString(AppConstants.consignerCode, "")
    }

    fun setSource(source: String) {
        putString(AppConstants.utmSource, source)
    }

    fun setRememberMe(rememberMe: Boolean) {
        putBoolean(AppConstants.unLoadingRequest, rememberMe)
    }

    /**
     * apply updates memory at once and disk later. logout and removeBiltiFetchTime use commit
     * where the write must finish first.
     */
    fun putBoolean(key: String, value: Boolean) {
        pref?.edit()?.putBoolean(key, value)?.apply()
    }

    /**
     * Nullable only because of the safe call: null before initialize, otherwise false when never
     * set.
     */
    fun getRememberMe(): Boolean? {
        return pref?.getBoolean(AppConstants.unLoadingRequest, false)
    }

    fun isLoggedIn(): Boolean {
        return pref?.getBoolean(AppConstants.firstTimeExpressDelivery, false) ?: false
    }

    fun isProfileComplete(): Boolean {
        return pref?.getBoolean(AppConstants.firstTimeExtraTripal, false) ?: false
    }

    fun getStoredUsername(): String? {
        return pref?.getString(PREFERENCE_USERNAME, "")
    }
    fun setAddressCoachMarkShown(shown: Boolean) {
        putBoolean(ADDRESS_COACH_MARK, shown)
    }
    fun isAddressCoachMarkShown(): Boolean {
        return pref?.getBoolean(ADDRESS_COACH_MARK, false) ?: false
    }
    fun getUserName(): String = PREFERENCE_USER_NAME

    fun getPassword(): String = PREFERENCE_PASSWORD

    /**
     * Timestamps are kept per model under the prefix plus the id. Id 42 gives key_fetch_bilti42
     * and a null id gives key_fetch_biltinull. A result of 0 means no fetch was recorded.
     */
    fun getBiltiFetchTime(modelId: Long?): Long? {
        return pref?.getLong(KEY_FETCH_BILTI + modelId.toString(), 0L)
    }

    fun removeBiltiFetchTime(modelId: Long?) {
        // commit writes synchronously, so the entry is gone from disk before this returns. The key
        // is built the same way as in the getter and setter.
        pref?.edit()?.remove(KEY_FETCH_BILTI + modelId)?.commit()
    }

    fun putLong(key: String, value: Long) {
        pref?.edit()?.putLong(key, value)?.apply()

    }

    fun setCallData(callData: String?) {
        putString(PREFERENCE_CALL_DATA, callData)
    }

    fun getCallData(): String? {
        return pref?.getString(PREFERENCE_CALL_DATA, "")
    }


    /**
     * Same parse-or-report pattern as getPtlDetail, reading the stored call data again for the
     * report.
     */
    fun getCallUsResponse(): CallUsResponse? {
        return try {
            Gson().fromJson(getCallData(), CallUsResponse::class.java)
        } catch (e: Exception) {
            ErrorReporter().add("error", e).add("details", getCallData()).send()
            null
        }
    }

    fun getUserKycStatus(): String? {
        return pref?.getString(USER_KYC_STATUS, "")
    }
    /**
     * Writes through PrefsHelper into a file with the same name initialize opens.
     * AppContextHolder's cached copy is not changed here; getAuthToken fills that cache from this
     * entry.
     */
    fun setAppToken(appToken: String?) {
        PrefsHelper.getPrefs(AppContextHolder.instance.applicationContext, "BookTruck")
            .putString(PREFERENCE_APP_TOKEN, appToken)
    }

    fun setNewToken(fcbTkn: String?) {
        putString(NEW_TOKEN, fcbTkn)
    }

    fun getLastActive(): String? {
        return pref?.getString(LAST_ACTIVE, "")
    }
    fun getAppToken(): String = PREFERENCE_APP_TOKEN
    fun getSource(): String {
        return pref?.getString(AppConstants.utmSource, "") ?: ""
    }

    fun isAppFirstTimeOpened(): Boolean {
        return pref?.getBoolean(IS_FIRST_TIME_APP_OPENED, false) ?: false
    }


    /**
     * Prefers the token cached in AppContextHolder. When that is null or empty, it reads the
     * stored entry and caches what it finds. An empty stored token is cached too, so each call
     * rereads the file until a non-empty token appears.
     */
    fun getAuthToken(): String? {
        var authToken = AppContextHolder.instance.getAppToken()
        if (authToken.isNullOrEmpty()) {
            authToken = PrefsHelper
                .getPrefs(AppContextHolder.instance.applicationContext, "BookTruck")
                .getString(PREFERENCE_APP_TOKEN, "")
            AppContextHolder.instance.setAppToken(authToken)
        }
        return authToken
    }

    fun getNewToken(): String {
        return pref?.getString(NEW_TOKEN, "") ?: ""
    }

    fun isTokenUpdated(): Boolean {
        // Defaults to true when nothing is stored, but returns false before initialize.
        return pref?.getBoolean(NOTIFICATION_TOKEN_UPDATED, true) ?: false
    }


    fun isNewSignUpInitiated(): Boolean {
        return pref?.getBoolean(SIGN_UP_STARTED, false) ?: false
    }

    fun isNewSignUpCompleted(): Boolean {
        return pref?.getBoolean(SIGN_UP_COMPLETED, false) ?: false
    }

    /**
     * The TypeToken keeps the element type, so Gson builds BottomNavigationItem objects rather
     * than generic maps. A stored null list parses back to null.
     */
    fun getBottomMenu(): List<BottomNavigationItem>? {
        val json = pref?.getString(KEY_BOTTOM_MENU, "")
        return try {
            val listType = object : TypeToken<List<BottomNavigationItem>>() {}.type
            Gson().fromJson(json, listType)
        } catch (e: Exception) {
            ErrorReporter().add("error", e).add("details", json).send()
            null
        }
    }
    fun setBottomMenu(menu: ArrayList<BottomNavigationItem>?) {
        putString(KEY_BOTTOM_MENU,  Gson().toJson(menu))
    }
    fun getLastSoftUpdateShown(): String {
        return pref?.getString(PREFERENCE_LAST_TIME_SOFT_UPDATE_SHOWN, "") ?: ""
    }

    fun setBiltiFetchTime(modelId: Long?, currentTimeMillis: Long) {
        putLong(KEY_FETCH_BILTI + modelId, currentTimeMillis)
    }

    /**
     * True only when pref is set and a non-empty token is stored; null and empty both count as
     * absent.
     */
    fun hasNewToken(): Boolean {
        if (pref != null) {
            val token: String? = pref?.getString(NEW_TOKEN, "")
            return token != null && token.length > 0
        }
        return false
    }

    // Clears all stored data but keeps whether the address coach mark was shown
    fun logout() {
        // The cached auth token and the messaging token go first. deleteToken only starts the
        // deletion and does not wait for it.
        AppContextHolder.instance.setAppToken(null)
        setNewToken(null)
        FirebaseMessaging.getInstance().deleteToken()
        setUpdated(false)
        // The coach-mark flag must be read before the clear, since afterwards it would read false.
        val addressCoachMarkShown = isAddressCoachMarkShown()
        val editor = pref?.edit()
        editor?.clear()
        // commit finishes the clear synchronously before the default URLs and the coach-mark flag
        // are written back.
        editor?.commit()
        setDefaultUrls()
        setAddressCoachMarkShown(addressCoachMarkShown)
    }

    /**
     * Passing null removes the entry, so setNewToken(null) in logout deletes the token entry.
     */
    fun putString(key: String, value: String?) {
        val editor = pref?.edit()
        editor?.putString(key, value)
        editor?.apply()
    }

    /**
     * The in-memory copy in AppContextHolder is updated before the JSON copy is stored. A null
     * settings object is stored as the JSON text null.
     */
    fun saveAppSettings(appSettings: AppUpdateInfo2?) {
        AppContextHolder.instance.setAppServicesData(appSettings)
        putString(PREFERENCE_APP_SETTINGS, Gson().toJson(appSettings))
    }


}
