/*
 * Declares the Retrofit service for a demand's lifecycle: detail and sharing, cancellation and
 * expiry, slots and addresses, billing, payments, expenses, documents, insurance, confirmation,
 * bilti and feedback. Every method is a suspend function returning Response<T>, so a non-2xx
 * status still arrives as a Response the caller must check with isSuccessful, while I/O failures
 * are thrown. Paths beginning with "/" resolve from the host root and drop any path on the base
 * URL; the rest are appended to the base URL's path.
 */
package com.tortetec.wequote.feature.order.bean

import androidx.annotation.Keep
import app.charges.request.EditChargesRequest
import app.freight.model.DemandDocuments
import app.freight.model.DocumentResponse
import app.freight.model.FreightDetails
import app.freight.model.TransportInfo
import app.model2.MessageResponse
import app.response.SlotResponse
import com.tortetec.webase.response.Places
import com.tortetec.wequote.feature.cancellation.bean.CancelDemandResponse
import com.tortetec.wequote.feature.cancellation.bean.CancellationResponse
import com.tortetec.wequote.feature.cancellation.bean.DemandExpiryRequest
import com.tortetec.wequote.feature.demandEdit.bean.EditChargesResponse
import com.tortetec.wequote.feature.demandOrder.bean.BiltiDetails
import com.tortetec.wequote.feature.demandOrder.bean.QuareVex
import com.tortetec.wequote.feature.demandOrder.bean.Header
import com.tortetec.wequote.feature.demandOrder.bean.billingInput.BillingInputResponse
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse
import com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse
import quote.AddressValidationRequest
import quote.QuotationDetails
import quote.ShareRequest
import quote.SharedData
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@Keep
interface DemandInterface {

    @GET("consigner/v2/demand/{dId}/detail")
    suspend fun getQuareVex(@Path("dId") dId: Long?): Response<QuareVex>

    /**
     * Sends a CancelDemandResponse as the cancel body, the same type that getReasonList and
     * getCancelDetails decode their replies into.
     */
    @POST("consigner/v1/demands/{demand-id}/cancel")
    suspend fun onDemandCancellation(
        @Path("demand-id") demandId: Long?,
        @Body dataJson: CancelDemandResponse?
    ): Response<CancellationResponse>

    /**
     * A null demandId or filterReason is left out of the query string instead of being sent empty.
     */
    @GET("/consigner/v2/demand/expiry-reasons")
    suspend fun getReasonList(
        @Query("demandId") demandId: Long?,
        @Query("filterReason") filterReason: String?
    ): Response<CancelDemandResponse>

    /**
     * Here the demand id is a String rather than a Long; Retrofit URL-encodes it into the path.
     */
    @POST("/consigner/v2/demand/{demand-id}/expire")
    suspend fun cancelDemandRequest(
        @Path("demand-id") demandId: String?,
        @Body dataJson: DemandExpiryRequest?
    ): Response<MessageResponse>

    /**
     * Posts with no body, and Response<Any> leaves the reply untyped for the caller to inspect.
     */
    @POST("/consigner/v2/demand/{id}/trans-shipment")
    suspend fun requestForTransshipment(
        @Path("id") id: Long?
    ): Response<Any>

    /**
     * PATCHes the demand with only the keys the caller puts into the map, so the map's contents
     * define the change.
     */
    @PATCH("/consigner/v2/demand/{id}")
    suspend fun unloadingAppointment(
        @Path("id") id: Long?,
        @Body appointmentRequest: HashMap<String, Any?>
    ): Response<Any>

    /**
     * slotType is optional; when it is null the request carries no slotType parameter.
     */
    @GET("consigner/v3/demand/{id}/slots")
    suspend fun unloadingSlots(
        @Path("id") id: Long?,
        @Query("slotType") slotType: String?
    ): Response<SlotResponse>

    /**
     * Sends the address map with PUT and decodes the reply as a list of Places.
     */
    @PUT("consigner/v3/demand/{id}/addresses")
    suspend fun updateAddressList(
        @Path("id") id: Long?,
        @Body dataJson: HashMap<String, Any?>
    ): Response<ArrayList<Places>>

    /**
     * This POST and the GET in userBillingDetails share one billing-details path: this one sends
     * the map, the other reads the details back as BillingInputResponse.
     */
    @POST("consigner/v2/demand/{id}/billing-details")
    suspend fun updateUserGST(
        @Path("id") id: Long?,
        @Body gstRequest: HashMap<String, Any?>
    ): Response<MessageResponse>

    @GET("consigner/v2/demand/{id}/billing-details")
    suspend fun userBillingDetails(
        @Path("id") id: Long?
    ): Response<BillingInputResponse>

    /**
     * Takes no parameters, so this request names no demand.
     */
    @GET("consigner/v2/payment/outstanding")
    suspend fun getOutstandingPaymentDetails(): Response<OutstandingPaymentResponse>

    @GET("consigner/v2/demand/{demandId}/payment-modes")
    suspend fun getAdvancePaymentDetails(@Path("demandId") demandId: Long?): Response<AdvancePaymentResponse>

    @GET("consigner/v1/demands/{demand-id}/cancel-details")
    suspend fun getCancelDetails(@Path("demand-id") demandId: Long?): Response<CancelDemandResponse>

    /**
     * Both ids fill path segments and must be non-null when the call runs; the map becomes the
     * consent body.
     */
    @POST("consigner/v2/demand/{demand-id}/expense/{expense-id}/consent")
    suspend fun updateExpensesAction(
        @Path("demand-id") demandId: Long?,
        @Path("expense-id") expenseId: Long?,
        @Body expenseRequest: HashMap<String, Any?>
    ): Response<MessageResponse>

    @GET("/consigner/v1/demands/{demandId}/bilti-info")
    suspend fun getBiltiInfo(
        @Path("demandId") demandId: String?
    ): Response<TransportInfo>

    @GET("/consigner/v1/demands/{demandId}/freight")
    suspend fun getFreightDetails(
        @Path("demandId") demandId: String?
    ): Response<FreightDetails>

    /**
     * Each element of type becomes its own type parameter, so a two-item list yields two type=
     * entries and an empty list adds none.
     */
    @GET("/consigner/v1/demands/{demandId}/document")
    suspend fun getDemandDocuments(
        @Path("demandId") demandId: String?,
        @Query("type") type: ArrayList<String>
    ): Response<DemandDocuments>

    @GET("/consigner/v1/demands/{demandId}/document/view")
    suspend fun viewDocument(
        @Path("demandId") demandId: String?,
        @Query("code") code: String?
    ): Response<DocumentResponse>

    @GET("/consigner/v1/demands/{demandId}/policy")
    suspend fun getDetentionPolicyPopup(
        @Path("demandId") demandId: String?
    ): Response<Any>

    @POST("/consigner/v1/demands/{demandId}/loading-receipt")
    suspend fun generateBilti(
        @Path("demandId") demandId: String?
    ): Response<BiltiDetails>

    @GET("/consigner/v1/demands/{demandId}/insurance")
    suspend fun getInsuranceDeclaration(
        @Path("demandId") demandId: String?
    ): Response<Any>

    /**
     * Response<Void> means a successful reply has no body to read; only the status matters.
     */
    @PATCH("/consigner/v1/demands/{demandId}/insurance")
    suspend fun updateInsuranceDetails(
        @Path("demandId") demandId: String?,
        @Body insuranceRequest: HashMap<String, String>
    ): Response<Void>

    /**
     * Two overloads named confirmDemand target the same path: this one PATCHes QuotationDetails,
     * the next POSTs with no body.
     */
    @PATCH("/consigner/v1/demands/{demandId}/confirm")
    suspend fun confirmDemand(
        @Path("demandId") demandId: String?,
        @Body details: QuotationDetails
    ): Response<MessageResponse>

    @POST("/consigner/v1/demands/{demandId}/confirm")
    suspend fun confirmDemand(
        @Path("demandId") demandId: String?
    ): Response<MessageResponse>

    /**
     * submitBillNumber and getDummyBilti POST to the same bilti/partial endpoint and decode the
     * same BillNumberResponse; they differ only in how the body map is typed.
     */
    @POST("consigner/v1/bilti/partial")
    suspend fun submitBillNumber(@Body billNumberRequest: HashMap<String, Any?>): Response<BillNumberResponse>

    @POST("consigner/v1/bilti/partial")
    suspend fun getDummyBilti(@Body request: HashMap<String, Long?>): Response<BillNumberResponse>

    /**
     * Posts to bilti without the partial segment and returns an untyped body.
     */
    @POST("consigner/v1/bilti")
    suspend fun getBiltiData(@Body request: HashMap<String, Long?>): Response<Any>

    @POST("consigner/v3/demand/{id}/charges")
    suspend fun getDemandEditCharges(
        @Path("id") id: Long?,
        @Body editCharges: EditChargesRequest
    ): Response<EditChargesResponse>

    /**
     * ticketId fills the help path, the map is sent with PUT, and the reply is decoded as Header.
     */
    @PUT("consigner/v2/help/{ticketId}/feedback")
    suspend fun onSubmitFeedback(
        @Path("ticketId") ticketId: String?,
        @Body dataJson: HashMap<String, Any?>
    ): Response<Header>

    @POST("/consigner/v3/demand/address/validate")
    suspend fun validateAddress(@Body addressRequest: AddressValidationRequest): Response<Any>

    @POST("/consigner/v1/demands/share-trip/{id}")
    suspend fun getSharableQuareVex(
        @Path("id") demandId: String?,
        @Body shareRequest: ShareRequest
    ): Response<SharedData>

    /**
     * Posts to the v2 confirm path, separate from the v1 confirmDemand overloads, with a free-form
     * map body.
     */
    @POST("/consigner/v2/demand/{demandId}/confirm")
    suspend fun payByTripEnd(
        @Path("demandId") demandId: String?,
        @Body body: HashMap<String, Any?>
    ): Response<Any>

}
