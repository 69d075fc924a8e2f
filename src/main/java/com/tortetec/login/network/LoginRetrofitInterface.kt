/*
 * Declares the suspend Retrofit calls for logging in: one GET asks the server to send an OTP to a
 * mobile number, and three POSTs exchange an OTP request, a password map or a Truecaller map for a
 * Login response, each sending the device identifier in the X-DEVICE-ID header.
 */
package com.tortetec.login.network

import analytics.keys.NetworkCommonModel
import app.login.Login
import network.LoginWithOtpRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.WeakHashMap

interface LoginRetrofitInterface {
    @POST("consigner/v1/user/login/otp")
    suspend fun loginWithOtp(
        @Body loginWithOtpRequest: LoginWithOtpRequest,
        @Header(value = "X-DEVICE-ID") deviceUUID: String
    ): Response<Login>

    /**
     * This shares its path with loginWithOtp, and only the HTTP method tells the two apart; the
     * number travels as a query parameter.
     */
    @GET("consigner/v1/user/login/otp")
    suspend fun sendOtpToUser(@Query("number") mobileNumber: String): Response<NetworkCommonModel<String>>

    @POST("consigner/v1/user/login/password")
    suspend fun loginWithPassword(
        @Body body: WeakHashMap<String, Any?>,
        @Header(value = "X-DEVICE-ID") deviceUUID: String
    ): Response<Login>

    @POST("consigner/v1/user/login/truecaller")
    suspend fun trueCallerLogin(
        @Body body: WeakHashMap<String, Any?>,
        @Header(value = "X-DEVICE-ID") deviceUUID: String
    ): Response<Login>
}
