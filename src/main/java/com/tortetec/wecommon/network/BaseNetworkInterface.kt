/*
 * Declares the Retrofit HTTP endpoints for demands, feedback, referrals, wallet, GST lookup, help
 * forms, dues payment, FAQs and profile. Older calls return RxJava Observables and newer ones are
 * suspend functions, but every call wraps its body in Response, so callers must check the status
 * code and error body themselves. Paths that begin with a slash resolve against the host root,
 * while paths without one resolve relative to the base URL path. uploadAttachment is the
 * exception: it takes a full URL from the caller.
 */
package com.tortetec.wecommon.network

import app.docs.DocumentType
import app.model2.BalanceInfo
import app.model2.ReferralCardContainer
import app.response.DemandListResponse
import app.response.ReferralInfoResponse
import app.response.ReferralSuccessResponse
import app.upload2.FileUploadResponse
import com.tortetec.webase.response.ProfileResponse
import com.tortetec.wecommon.feature.chatrelated.commoncollectdata.bean.CommonCollectDataFlowDetailsModel
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.ChatRelatedMultiSelectDetailsItemData
import com.tortetec.wecommon.feature.chatrelated.uploadimage.bean.UploadChatRelatedMultiImageDataModel
import com.tortetec.wecommon.network.request.PayDuePaymentRequest
import com.tortetec.wecommon.response.GstInfo
import com.tortetec.wecommon.response.RatingResponse
import com.tortetec.wecommon.response.faq.FaqListMainResponse
import io.reactivex.Observable
import referral.ReferralDetailsResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.ArrayList
import java.util.HashMap
import java.util.WeakHashMap

interface BaseNetworkInterface {

    @GET("consigner/v2/demand")
    fun getDemands(
            @Query("page") page: Int,
            @Query("size") size: Int,
            @Query("status") status: String?): Observable<Response<DemandListResponse>>

    /**
     * This is an overload of getDemands, told apart by its parameter types. Retrofit repeats the
     * statuses parameter once for each list element; for example, ["A","B"] becomes
     * statuses=A&statuses=B.
     */
    @GET("/consigner/v1/demands")
    fun getDemands(
            @Query("pageNo") pageNo: Int,
            @Query("pageSize") pageSize: Int,
            @Query("statuses") statueList: ArrayList<String>): Observable<Response<DemandListResponse>>

    /**
     * This is the coroutine form of the v1 demands call, with the same query shape.
     */
    @GET("/consigner/v1/demands")
    suspend fun getDemandsNew(
            @Query("pageNo") pageNo: Int,
            @Query("pageSize") pageSize: Int,
            @Query("statuses") statueList: ArrayList<String>): Response<DemandListResponse>

    /**
     * A null demandId omits the parameter instead of sending the literal null.
     */
    @GET("/consigner/v1/demand/feedback")
    suspend fun getRating(@Query("demandId") demandId: Long?): Response<RatingResponse>

    @GET("/consigner/v1/demands/refer")
    suspend fun getRefer(@Query("demandId")demandId:Int?): Response<ReferralCardContainer>

    @GET("/consigner/v1/referral")
    suspend fun getReferralDetails(@Query("page") page: Int,
                                   @Query("size") size: Int): Response<ReferralDetailsResponse>

    /**
     * The converter serializes the map as a JSON object, so the keys become field names.
     */
    @POST("/consigner/v1/demand/feedback")
    fun postRating(@Body body: HashMap<String, Any>): Observable<Response<Any>>

    @POST("/consigner/v1/profile/app-rating")
    fun postAppRating(@Body body: Any): Observable<Response<Any>>

    @POST("/consigner/v1/file/upload")
    suspend fun uploadImage(@Body body: HashMap<String, String>): Response<FileUploadResponse>

    @GET("consigner/v1/payment/wallet/balance")
    suspend fun getWalletInfo(): Response<BalanceInfo>

    @GET("consigner/v1/profile/kyc/gst")
    suspend fun getGstInfo(@Query("gstNumber") gstNumber: String): Response<GstInfo>

    @POST("consigner/v1/help/details")
    suspend fun postUserEnteredDetails(@Body body: WeakHashMap<String, Any>): Response<Any>

    @GET("consigner/v1/user/refer")
    suspend fun getReferralInfo(): Response<ReferralInfoResponse>

    /**
     * The number and name go in the query string, not the body, even though this is a POST to the
     * same path as getReferralInfo.
     */
    @POST("consigner/v1/user/refer")
    suspend fun postReferral(@Query("number") number: String, @Query("name") name: String): Response<ReferralSuccessResponse>

    /**
     * This uses the same path as postUserEnteredDetails, but with GET and a sessionId.
     */
    @GET("consigner/v1/help/details")
    suspend fun getDamageList(@Query("sessionId") sessionId: String): Response<ChatRelatedMultiSelectDetailsItemData>

    /**
     * A PUT sends the raw bytes to a caller-supplied absolute URL, which bypasses the base URL.
     * Content-Type is fixed to image/jpg whatever the RequestBody declares. The raw ResponseBody
     * is returned undeserialized.
     */
    @PUT
    @Headers("Content-Type: image/jpg")
    suspend fun uploadAttachment(
        @Url uploadUrl: String,
        @Body requestBody: RequestBody
    ):Response<ResponseBody>

    @POST("consigner/v1/help/form")
    suspend fun submitImages(@Body body: UploadChatRelatedMultiImageDataModel): Response<ResponseBody>

    /**
     * This shares its path with submitImages but sends a loosely typed map instead of a model.
     */
    @POST("consigner/v1/help/form")
    suspend fun submitCommonCollectDataFlowDetails(@Body body: WeakHashMap<String, Any>): Response<Any>

    @POST("/consigner/v1/payment/pay")
    suspend fun payDuePayment(@Body payDuePaymentRequest: PayDuePaymentRequest): Response<Any>

    /**
     * The type value becomes a query string through Retrofit's string conversion, which is
     * toString unless a converter says otherwise.
     */
    @GET("consigner/v1/help/form")
    suspend fun getCommonCollectDataFlowDetails(
       @Query("sessionId") demandId: String,
       @Query("type") docType:DocumentType
    ): Response<CommonCollectDataFlowDetailsModel>

    @POST("/consigner/v1/demands/damage-consent")
    suspend fun sendDamageConsent(@Body hashMap: HashMap<String, String>): Response<Any>

    @GET("/consigner/v2/help/faqs")
    suspend fun getIssuesTypeFaq(
        @Query("demandId") demandId: Long?
    ): Response<FaqListMainResponse>

    @GET("/consigner/v2/profile")
    suspend fun getProfileConfig(
    ): Response<ProfileResponse>
}
