/*
 * Implements LoginRepository by forwarding every call unchanged to LoginRemoteDataSource, which
 * runs the requests and owns the result LiveData. Results come back through getOtpResult and
 * getLoginResponse, not as return values.
 */
package app.auth

import androidx.lifecycle.LiveData
import analytics.keys.NetworkCommonModel
import analytics.keys.Resource
import app.login.Login
import network.LoginWithOtpRequest
import app.login.remote.LoginRemoteDataSource
import java.util.WeakHashMap

class LoginRepositoryImpl (private val mLoginRemoteDataSource: LoginRemoteDataSource) :
    LoginRepository {

    override fun loginWithOtp(loginWithOtpRequest: LoginWithOtpRequest) {
        mLoginRemoteDataSource.loginWithOtp(loginWithOtpRequest)
    }

    override fun getOtpResult(): LiveData<Resource<NetworkCommonModel<String>>> {
        return mLoginRemoteDataSource.getOtpEvent()
    }

    /**
     * Uses a different data-source entry point from login(), which goes through loginWithPassword;
     * both take the same loosely typed params map.
     */
    override fun requestLogin(params: WeakHashMap<String, Any?>) {
        mLoginRemoteDataSource.loginWithTrueCaller(params)
    }

    override fun sendOtp(mobileNumber: String) {
        mLoginRemoteDataSource.sendOtp(mobileNumber)
    }

    override fun clearLoginState() {
        mLoginRemoteDataSource.resetLoginData()
    }

    override fun clearOtpState() {
        mLoginRemoteDataSource.resetOtp()
    }

    override fun getLoginResponse(): LiveData<Resource<Login>> {
        return mLoginRemoteDataSource.getLoginDataEvent()
    }

    override fun login(params: WeakHashMap<String, Any?>) {
        mLoginRemoteDataSource.loginWithPassword(params)
    }
}
