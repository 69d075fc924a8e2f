/*
 * Declares the Retrofit suspend endpoints for the account area: profile, KYC, business and GST
 * details, file upload, logout, help issues and policies. Each call returns a Retrofit Response,
 * so callers check the status code and body themselves. Each fixed path begins with a slash, so it
 * resolves from the host root of the base URL and drops any path the base URL has.
 */
package com.tortetec.weaccount.network

import com.tortetec.weaccount.feature.profileEdit.bean.BusinessDetailsResponse
import com.tortetec.weaccount.feature.profileEdit.bean.GstDetail
import com.tortetec.weaccount.feature.profileEdit.bean.KycDetailRequest
import com.tortetec.weaccount.feature.profileEdit.bean.KycDetailsSuccessResponse
import com.tortetec.webase.response.ProfileResponse
import app.model.TicketsResponse
import app.model.CompanyInfo
import app.model.DemandRequest
import app.model.PoliciesResponse
import kyc.ImageUploadResponse
import kyc.KycDetailsResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * API interface for account management operations
 */
interface AccountInterface {

    /**
     * Upload file using a signed URL
     * PUT request with binary data
     * Uses @Url to dynamically provide signed URLs
     */
    @Headers("Content-Type: image/jpg")
    @PUT
    suspend fun uploadFile(
        @Url signedUrl: String?,
        @Body file: RequestBody?
    ): Response<Unit>

    /**
     * Get company information
     */
    @GET("/consigner/v1/profile/kyc")
    suspend fun getKycDetails(): Response<CompanyInfo>

    /**
     * Update personal information
     */
    @PATCH("/consigner/v1/profile")
    suspend fun updatePersonalInfo(@Body params: HashMap<String, String>): Response<Any>

    /**
     * Get signed URL for image upload
     */
    @POST("/consigner/v1/file/upload")
    suspend fun getUrlFromImage(@Body params: HashMap<String, String>): Response<ImageUploadResponse>

    /**
     * Logout user
     */
    @POST("/consigner/v1/user/logout")
    suspend fun logoutUser(@Body params: HashMap<String, Any>): Response<Any>

    /**
     * Get KYC details
     */
    @GET("/consigner/v1/profile/kyc-details")
    suspend fun getKycNewDetails(): Response<KycDetailsResponse>

    /**
     * Update KYC details
     */
    @POST("/consigner/v2/profile/kyc")
    suspend fun updateKycDetails(@Body requestBody: KycDetailRequest?): Response<KycDetailsSuccessResponse>

    @GET("/consigner/v1/help/ticket")
    suspend fun getActiveIssues(@Query("status") status: String?): Response<TicketsResponse?>

    /**
     * Uses the same path as getActiveIssues, but with POST and the DemandRequest as the body. The
     * response body is left untyped.
     */
    @POST("/consigner/v1/help/ticket")
    suspend fun raiseIssues(@Body demandRequest: DemandRequest?): Response<Any?>

    @GET("/consigner/v1/profile/business-details")
    suspend fun getBusinessDetails(): Response<BusinessDetailsResponse>

    /**
     * A null gstNumber is left out of the query, the same as for status above.
     */
    @GET("/consigner/v1/profile/kyc/gst")
    suspend fun getGstDetails(@Query("gstNumber") gstNumber: String?): Response<GstDetail>

    @GET("/consigner/v1/profile/policies")
    suspend fun getPolicy(): Response<PoliciesResponse?>

    /**
     * Uses the v2 profile path, while updatePersonalInfo writes through the v1 path.
     */
    @GET("/consigner/v2/profile")
    suspend fun getProfileConfig(): Response<ProfileResponse>
}
