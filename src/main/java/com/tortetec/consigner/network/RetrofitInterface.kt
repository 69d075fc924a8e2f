/*
 * Declares the consigner app's HTTP endpoints as a Retrofit service interface, which Retrofit
 * turns into an implementation through create(), as WeNotificationService does. Every call is a
 * suspend function returning a Retrofit Response, so callers check the status and body themselves
 * instead of getting an exception for an HTTP error status.
 */
package com.tortetec.consigner.network

import androidx.annotation.Keep
import app.login.Login
import app.remote.config.AppUpdateInfo2
import app.response.ZaldaTorResponse
import app.userconfig.AlertWidgetRequest
import app.userconfig.TripData
import app.userconfig.UserConfig
import com.google.gson.JsonObject
import java.util.HashMap
import java.util.Objects
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface RetrofitInterface {
    // App Config
    @GET("/consigner/v1/profile/app-config")
    suspend fun appConfig(): Response<TripData>

    @PATCH("/consigner/v1/profile/alert/config")
    suspend fun configBanner(
        @Body alertBannerState: AlertWidgetRequest
    ): Response<Any>

    @GET("/consigner/v1/profile/user-config")
    suspend fun userConfig(): Response<UserConfig>

    /**
     * Page, size and query are nullable, and Retrofit leaves out a query parameter whose argument
     * is null, so a null argument sends the request without that parameter.
     */
    @GET("/consigner/v1/demands/distinct")
    suspend fun zaldaTor(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("query") query: String?
    ): Response<ZaldaTorResponse>

    @GET("/consigner/v1/profile/app/info")
    suspend fun fetchAppServices(): Response<AppUpdateInfo2>

    @POST("/consigner/v1/user/login/link")
    suspend fun loginUsingDynamicLick(@Body request: JsonObject?): Response<Login?>

    @POST("/consigner/v1/user/notification/subscription")
    suspend fun uploadNotificationTokenToServer(@Body body: HashMap<String, Any>): Response<Any>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root.
     */
    @POST("rest/sanchar/sanchar/v1/notification/status")
    suspend fun updateNotificationStatus(@Body request: HashMap<String, Any>): Response<Objects>
}
