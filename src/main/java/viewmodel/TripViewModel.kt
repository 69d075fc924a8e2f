/*
 * Thin layer over LoginRepository: each call starts a request whose answer appears in loginResult
 * or otpResult, and the clear functions reset those states. After a login succeeds, the screen
 * calls saveLoginSession or saveUser to persist it.
 */
package viewmodel

import androidx.lifecycle.LiveData
import analytics.keys.NetworkCommonModel
import analytics.keys.Resource
import app.auth.LoginRepository
import app.auth.LoginRepositoryImpl
import app.login.Login
import app.login.remote.LoginRemoteDataSource
import app.prefs.AppPreferences
import app.base4.AppBase
import com.google.gson.Gson
import com.tortetec.webase.AppContextHolder
import network.LoginWithOtpRequest
import java.util.WeakHashMap

/**
 * Login view model shared by the login screens: it sends the OTP, logs in by OTP, password or
 * Truecaller and stores the session of a successful login. A login answered with 200 is a known
 * user; 201 (Resource CREATE) is a new user who goes on to sign up.
 */
class TripViewModel(
    private val repository: LoginRepository = LoginRepositoryImpl(LoginRemoteDataSource())
) : AppBase() {

    /**
     * The same LiveData that getLoginResponse() returns.
     */
    val loginResult: LiveData<Resource<Login>>
        get() = repository.getLoginResponse()

    val otpResult: LiveData<Resource<NetworkCommonModel<String>>>
        get() = repository.getOtpResult()

    fun getLoginResponse(): LiveData<Resource<Login>> = repository.getLoginResponse()

    fun sendOtp(mobileNumber: String) {
        repository.sendOtp(mobileNumber)
    }

    fun loginWithOtp(mobileNumber: String, otp: Int) {
        repository.loginWithOtp(LoginWithOtpRequest(mobileNumber, otp))
    }

    fun loginWithTrueCaller(params: WeakHashMap<String, Any?>) {
        repository.requestLogin(params)
    }

    fun login(params: WeakHashMap<String, Any?>) {
        repository.login(params)
    }

    /**
     * Stores the token, consigner code and login data of a login, and the phone number and name
     * of the user. The number typed or shared on the device wins over the one in the answer.
     */
    fun saveLoginSession(login: Login?, mobileNumber: String?, username: String?) {
        // A null login saves nothing.
        if (login == null) return
        AppPreferences.setAppToken(login.accessToken)
        AppContextHolder.instance.setAppToken(login.accessToken)
        AppPreferences.setSessionId(login.consignerCode)
        // The whole login is stored as Gson JSON.
        AppPreferences.setLoginData(Gson().toJson(login))
        // For example, an empty typed number falls back to the answer's number, or to an empty
        // string if that is null. A null name in the answer falls back to username.
        val phoneNumber = if (mobileNumber.isNullOrEmpty()) login.phoneNumber ?: "" else mobileNumber
        AppPreferences.saveLoginSession(phoneNumber, login.name ?: username)
    }

    /**
     * The password login's save: the session, plus the password that was used.
     */
    fun saveUser(login: Login, phoneNumber: String?, password: String) {
        // Here username is login.name itself, so a null name stays null.
        saveLoginSession(login, phoneNumber, login.name)
        AppPreferences.setPassword(password)
    }

    fun clearLoginResponse() {
        repository.clearLoginState()
    }

    fun clearOtpResponse() {
        repository.clearOtpState()
    }

    fun clearDisposables() {
        // Disposes every subscription that the base class's composite holds.
        getCompositeDisposable().dispose()
    }
}
