/*
 * Declares the Retrofit calls for sign-up, profile creation, GST and KYC data, and file handling.
 * Suspend functions return Response directly, while some similar requests also exist as RxJava
 * Single or Call variants. Uploads are PUT to a full URL that the caller supplies, and the other
 * calls go to paths on the service base URL.
 */
package com.tortetec.login.network

import app.imageview.ImageViewResponse
import app.model2.ConsignerProfile
import app.model2.MessageResponse
import model.PanGstRequest
import app.login.model.SignUpStatus
import com.tortetec.login.bean.SignUpRequest
import com.tortetec.login.bean.SignUpResponse
import com.tortetec.wecommon.response.GstInfo
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.HashMap
import java.util.WeakHashMap

interface SignUpRetrofitInterface {

    /**
     * Paths that begin with "/" resolve from the host root and replace any path in the Retrofit
     * base URL. Paths without it, such as the GST lookup, resolve relative to that base path.
     */
    @GET("/consigner/v1/user/signup")
    suspend fun getSignUpData(): Response<SignUpResponse?>

    @POST("/consigner/v1/profile")
    fun createConsignerV2(@Body body: WeakHashMap<Any, Any>): Single<Response<ConsignerProfile>>

    @GET("consigner/v1/profile/kyc/gst")
    fun getGstInfo(@Query("gstNumber") gstNumber: String): Single<Response<GstInfo>>

    @GET("consigner/v1/profile/kyc/gst")
    suspend fun getGstData(@Query("gstNumber") gstNumber: String): Response<GstInfo?>

    @POST("/consigner/v1/user/signup")
    suspend fun onboardUser(@Body request: SignUpRequest): Response<ConsignerProfile?>

    @GET("consigner/v1/file/view/")
    suspend fun getImageViewUrl(@Query("key") key: String): Response<ImageViewResponse?>

    @Headers("Content-Type: image/jpg")
    @PUT
    fun uploadAttachment(@Url url: String, @Body body: RequestBody): Call<ResponseBody>

    /**
     * This is the same PUT as uploadAttachment, as a suspend call whose Response carries no typed
     * body.
     */
    @Headers("Content-Type: image/jpg")
    @PUT
    suspend fun uploadFile(@Url url: String?, @Body body: RequestBody?): Response<Unit>


    @POST("/consigner/v1/file/upload")
    fun uploadImage(@Body body: HashMap<String, String?>?): Single<Response<SignUpStatus>>

    @POST("/consigner/v1/file/upload")
    suspend fun getUrlFromImage(@Body body: HashMap<String, String?>?): Response<SignUpStatus?>

    @POST("/consigner/v1/profile/kyc")
    fun createPanGst(@Body request: PanGstRequest?): Single<Response<MessageResponse>>


}
