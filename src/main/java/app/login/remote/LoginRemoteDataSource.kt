/*
 * Runs login and OTP network calls on background coroutines and publishes their results through
 * two LiveData streams. The TrueCaller, OTP and password logins all post into one shared login
 * stream, while sendOtp posts into a separate OTP stream. Each call builds a new scope from
 * ioDispatcherWith, passing the target LiveData. On success the converted response is posted.
 * Exceptions are logged and rethrown. The reset methods post null, which observers receive like
 * any other value.
 */
package app.login.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.NetworkCommonModel
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import app.login.Login
import network.LoginWithOtpRequest
import app.ui.ioDispatcherWith
import app.ui.toApiResult
import com.tortetec.login.network.LoginRetrofitInterface
import com.tortetec.webase.AppUtils
import logging.ExceptionLogger
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginRemoteDataSource {
    private val retrofitInterface = RetrofitProvider
        .getClient3()
        .create(LoginRetrofitInterface::class.java)

    /**
     * Three login methods share this stream, so an observer cannot tell which call produced a
     * result. If several posts land before the main thread runs, only the last is delivered.
     */
    private val loginDataEventMutable = MutableLiveData<Resource<Login>>()
    fun getLoginDataEvent(): LiveData<Resource<Login>> = loginDataEventMutable
    /**
     * postValue delivers on the main thread later, so observers must accept a null Resource.
     */
    fun resetLoginData() = loginDataEventMutable.postValue(null)

    private val otpEventMutable = MutableLiveData<Resource<NetworkCommonModel<String>>>()
    fun getOtpEvent(): LiveData<Resource<NetworkCommonModel<String>>> = otpEventMutable
    fun resetOtp() = otpEventMutable.postValue(null)

    fun loginWithTrueCaller(params: WeakHashMap<String, Any?>) {
        // The dispatcher is tied to the login stream, so a rethrown failure is reported there
        // rather than on the OTP stream.
        CoroutineScope(ioDispatcherWith(loginDataEventMutable)).launch {
            try {
                loginDataEventMutable.postValue(
                    retrofitInterface.trueCallerLogin(params, AppUtils.getDeviceId()).toApiResult()
                )
            } catch (ex: Exception) {
                // Failures are logged and rethrown, so the dispatcher's handler posts the error.
                ExceptionLogger.logException(ex)
                throw ex
            }
        }
    }

    fun sendOtp(mobileNumber: String) {
        // Tied to the OTP stream, so failures from sending the code never reach login observers.
        CoroutineScope(ioDispatcherWith(otpEventMutable)).launch {
            try {
                otpEventMutable.postValue(
                    retrofitInterface.sendOtpToUser(mobileNumber).toApiResult()
                )
            } catch (ex: Exception) {
                // As above, the failure is logged and rethrown, and the handler posts the error.
                ExceptionLogger.logException(ex)
                throw ex
            }
        }
    }

    fun loginWithOtp(request: LoginWithOtpRequest) {
        // Like the other logins, this sends the device id with the request.
        CoroutineScope(ioDispatcherWith(loginDataEventMutable)).launch {
            try {
                loginDataEventMutable.postValue(
                    retrofitInterface.loginWithOtp(request, AppUtils.getDeviceId()).toApiResult()
                )
            } catch (ex: Exception) {
                ExceptionLogger.logException(ex)
                throw ex
            }
        }
    }

    fun loginWithPassword(params: WeakHashMap<String, Any?>) {
        CoroutineScope(ioDispatcherWith(loginDataEventMutable)).launch {
            try {
                loginDataEventMutable.postValue(
                    retrofitInterface.loginWithPassword(params, AppUtils.getDeviceId()).toApiResult()
                )
            } catch (ex: Exception) {
                ExceptionLogger.logException(ex)
                throw ex
            }
        }
    }
}
