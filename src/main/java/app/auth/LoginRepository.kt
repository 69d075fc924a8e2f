/*
 * Declares the login operations the UI layer calls: triggers that start OTP or password login,
 * getters for the LiveData their results arrive on, and methods to clear that state.
 */
package app.auth

import androidx.lifecycle.LiveData
import analytics.keys.NetworkCommonModel
import analytics.keys.Resource
import app.login.Login
import network.LoginWithOtpRequest
import java.util.WeakHashMap

interface LoginRepository {

    fun loginWithOtp(loginWithOtpRequest: LoginWithOtpRequest)

    fun getOtpResult(): LiveData<Resource<NetworkCommonModel<String>>>

    fun requestLogin(params: WeakHashMap<String, Any?>)

    fun sendOtp(mobileNumber:String)

    fun clearLoginState()

    fun clearOtpState()

    fun getLoginResponse(): LiveData<Resource<Login>>

    fun login(params: WeakHashMap<String, Any?>)
}
