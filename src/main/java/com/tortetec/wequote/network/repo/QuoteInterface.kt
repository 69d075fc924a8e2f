/*
 * Declares the HTTP endpoints the app calls for quotations, demands, addresses, locations, slots
 * and payments as Retrofit suspend functions. Retrofit turns each method into a request. The
 * method suspends until the call finishes and returns the raw Response, so callers check the
 * status and a possibly null body rather than catching HTTP error codes. Query arguments passed as
 * null are left out of the URL, while a null path id or body makes Retrofit throw before anything
 * is sent. Several methods share one URL and differ only in argument or response type.
 */
package com.tortetec.wequote.network.repo

import app.address3.AddressBookRequest
import app.address3.AddressBookResponse
import app.address3.StateAndCityResponse
import androidx.annotation.Keep
import com.tortetec.webase.response.Places
import com.tortetec.wequote.feature.addressBook.bean.Addresses
import com.tortetec.wequote.feature.demandEdit.bean.EditConfigResponse
import com.tortetec.wequote.feature.ndc.bean.DateSlotsResponse
import com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse
import com.tortetec.wequote.feature.ndc.bean.PriceResponse
import com.tortetec.wequote.feature.ndc.bean.SpecialExtraTripalResponse
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse
import com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.wequote.network.response.TonDetailsResponse
import com.tortetec.wequote.network.response.VehicleTypeModelResponse
import demand.DemandDetailResponse
import mytrip2.MyTripResponseMain
import location.CheckPriceResponse
import location.PlaceDescriptionResponse
import location.PlaceTextResponse
import app.model2.QuareVex2
import app.model2.DemandStatus2
import app.model2.MessageResponse
import app.remote.config.PlacesList
import app.response.LoadingRequest
import app.response.ZaldaTorResponse
import app.response.SlotResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keep stops code shrinking from removing or renaming this interface, whose method annotations
 * Retrofit reads by reflection.
 */
@Keep
interface QuoteInterface {

    @POST("/consigner/v2/quotations")
    suspend fun getQuoteSearchType(@Body quoteRequest: QuoteRequestV2): Response<QuareVex2>

    /**
     * Same URL and query as getPlaceList; the same kind of reply is read into AddressBookResponse
     * here and into PlacesList there.
     */
    @GET("/consigner/v1/address")
    suspend fun getAddressList(@Query("addressType") addressType: String?): Response<AddressBookResponse>

    @GET("/consigner/v1/address")
    suspend fun getPlaceList(@Query("addressType") addressType: String?): Response<PlacesList>

    @GET("/consigner/v1/location/place/selection")
    suspend fun getPlaceDescription(@Query("placeId") placeId: String?): Response<PlaceDescriptionResponse>

    @POST("/consigner/v1/address")
    suspend fun createAddress(@Body addressBookRequest: AddressBookRequest): Response<Addresses>

    /**
     * The id fills the path, so id 42 gives /consigner/v1/address/42, and the body carries the
     * address.
     */
    @PATCH("/consigner/v1/address/{id}")
    suspend fun updateAddress(
        @Path("id") id: Long,
        @Body addressBookRequest: AddressBookRequest
    ): Response<Addresses>

    @DELETE("/consigner/v1/address/{id}")
    suspend fun deleteAddress(@Path("id") id: Long): Response<Any>

    /**
     * Paged list: with page 2, size 20 and a null search, the request is
     * /consigner/v1/demands/distinct?page=2&size=20 with no query parameter.
     */
    @GET("/consigner/v1/demands/distinct")
    suspend fun getZaldaTorList(
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
        @Query("query") search: String?
    ): Response<ZaldaTorResponse>

    @GET("/consigner/v1/demands/{demandId}/detail")
    suspend fun getRecentDemands(@Path("demandId") elveZoId: Long?): Response<DemandDetailResponse>

    @POST("/consigner/v1/demands/{demandId}/confirm")
    suspend fun confirmDemand(@Path("demandId") demandId: String?): Response<MessageResponse>

    @POST("/consigner/v1/demands")
    suspend fun createDemand(@Body loadingRequest: LoadingRequest): Response<DemandStatus2>

    /**
     * A path with no leading slash, as here, resolves relative to the base URL's path, while one
     * starting with a slash replaces that path from the host root.
     */
    @GET("consigner/v1/demands/quotation/{quotationId}/price")
    suspend fun checkPrice(@Path("quotationId") quoteId: Long?): Response<CheckPriceResponse>

    @GET("consigner/v3/demand")
    suspend fun demandCreation(@Query("demandId") elveZoId: Long?): Response<DemandCreationResponse>

    @GET("consigner/v3/demand/price")
    suspend fun demandPrice(
        @Query("demandId") elveZoId: Long?,
        @Query("quoteList") existing: Boolean
    ): Response<PriceResponse>

    @POST("/consigner/v3/demand")
    suspend fun onDemandCreation(@Body quoteRequest: QuoteRequestV2): Response<QuareVex2>

    /**
     * This PATCH URL is shared with confirmDemandV3 and unloadingAppointment, which read the reply
     * as PlacesList or untyped instead of QuareVex2; the parameter is nullable, but a null body
     * fails before the request goes out.
     */
    @PATCH("/consigner/v2/demand/{id}")
    suspend fun patchSlotsByDemandId(
        @Path("id") demandId: Long?,
        @Body quoteRequest: QuoteRequestV2?
    ): Response<QuareVex2>

    @PATCH("/consigner/v2/demand/{id}")
    suspend fun confirmDemandV3(
        @Path("id") demandId: Long?,
        @Body quoteRequest: QuoteRequestV2?
    ): Response<PlacesList>


    @GET("consigner/v2/demand/{demandId}/payment-modes")
    suspend fun getAdvancePaymentDetails(@Path("demandId") demandId: Long?): Response<AdvancePaymentResponse>

    @GET("consigner/v2/payment/outstanding")
    suspend fun getOutstandingPaymentDetails(): Response<OutstandingPaymentResponse>

    @GET("/consigner/v2/quotation/special-requests")
    suspend fun getSpecialRequestTripal(@Query("quoteId") quoteId: Long?): Response<SpecialExtraTripalResponse>

    @GET("/consigner/v1/quotations/special-requests")
    suspend fun getSpecialRequest(): Response<Any>

    /**
     * Same POST endpoint as payByTripEnd, which takes the id as a String instead; the map's keys
     * and values are turned into the request body by the configured converter.
     */
    @POST("/consigner/v2/demand/{id}/confirm")
    suspend fun onConfirmDemand(
        @Path("id") id: Long?,
        @Body hashMap:
        HashMap<String, Any?>
    ): Response<Any>

    @PATCH("/consigner/v2/quotation/{id}")
    suspend fun patchCreateQuoteV3(
        @Path("id") id: Long?,
        @Body quoteRequest: QuoteRequestV2
    ): Response<QuareVex2>

    @GET("/consigner/v1/quotations/options")
    suspend fun getQuotationOption(@Query("quoteId") quoteId: Long?): Response<Any>

    @POST("/consigner/v2/demand/{demandId}/confirm")
    suspend fun payByTripEnd(
        @Path("demandId") demandId: String?,
        @Body hashMap: HashMap<String, Any?>
    ): Response<Any>

    /**
     * Both reverse-geocode calls send coordinates as lat and lng queries; a null coordinate is
     * omitted from the URL rather than sent as zero.
     */
    @GET("consigner/v1/location/reverse-geocode")
    suspend fun fetchAddressPlaceId(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): Response<Places>

    @GET("consigner/v1/location/place/reverse-geocode")
    suspend fun fetchAddressText(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): Response<PlaceTextResponse>

    @GET("/consigner/v1/quotations/slots")
    suspend fun getSlotsByQuoteId(
        @Query("quoteId") quoteId: Long?,
        @Query("slot") slotId: String?
    ): Response<SlotResponse>

    @GET("/consigner/v2/demand/{demandId}/slots")
    suspend fun getSlotsByDemandId(
        @Path("demandId") quoteId: Long?,
        @Query("isCancellationFlow") isCancellationFlow: Boolean?
    ): Response<SlotResponse>

    @GET("consigner/v2/quotation/date-slots")
    suspend fun getDateSlots(@Query("quoteId") quoteId: Long?): Response<DateSlotsResponse>

    /**
     * The Boolean is non-null, so savedLocation=true or savedLocation=false is always present in
     * the query.
     */
    @GET("/consigner/v1/location/place/autocomplete")
    suspend fun getPlaces(
        @Query("query") query: String?,
        @Query("savedLocation") isForPrimarySource: Boolean,
        @Query("addressType") addressType: String?
    ): Response<PlacesList>

    /**
     * shapeId defaults to null, so callers that skip it send no shapeId parameter.
     */
    @GET("/consigner/v1/address/auto-complete")
    suspend fun getStateAndCity(
        @Query("addressType") addressType: String?,
        @Query("query") query: String?, @Query("shapeId") shapeId: String? = null
    ): Response<StateAndCityResponse>

    @POST("/consigner/v3/demand/validate")
    suspend fun checkDuplicateDemand(@Body quoteRequest: QuoteRequestV2): Response<QuareVex2>


    /**
     * A null overWeight omits the parameter, so the server receives neither true nor false for it.
     */
    @GET("/consigner/v1/demands/vehicle-sizes")
    suspend fun getTonDetails(
        @Query("bodyType") bodyType: String?,
        @Query("tonnage") tonnage: String?,
        @Query("overWeight") overWeight: Boolean?,
    ): Response<TonDetailsResponse>

    @GET("/consigner/v2/demand/vehicle-configs")
    suspend fun getVehicleRequirement(
        @Query("dId") dId: Long?,
        @Query("qId") qId: Long?,
        @Query("isPriceCheckFlow") isPriceCheckFlow: Boolean?,
        @Query("bodyType") bodyType: String?,
        @Query("tonnage") tonnage: String?
    ): Response<TonDetailsResponse>

    @GET("consigner/v3/demand/{id}/edit-config")
    suspend fun getDemandEditConfig(@Path("id") demandId: Long?): Response<EditConfigResponse>

    /**
     * The bidding price update carries its fields in a loosely typed map, so the compiler checks
     * neither key names nor value types.
     */
    @POST("/consigner/v3/demand/price")
    suspend fun updateBiddingPrice(@Body hashMap:
                                   HashMap<String, Any?>):
            Response<MessageResponse>

    @POST("consigner/v2/demand/config")
    suspend fun truckType(@Body quoteRequest: QuoteRequestV2?): Response<VehicleTypeModelResponse>

    @POST("/consigner/v2/quotation")
    suspend fun onPriceCheck(@Body quoteRequest: QuoteRequestV2): Response<QuareVex2>

    @PATCH("/consigner/v2/demand/{id}")
    suspend fun unloadingAppointment(
        @Path("id") demandId: Long?,
        @Body hashMap: HashMap<String, Any?>
    ): Response<Any>

    /**
     * Uses the same page and size scheme as getZaldaTorList; a null status omits the status
     * parameter.
     */
    @GET("consigner/v2/demand")
    suspend fun getDemands(
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
        @Query("status") status: String?
    ): Response<MyTripResponseMain>

    @POST("consigner/v2/quotation/repeat")
    suspend fun getElveZoDetails(@Body hashMap: HashMap<String, Any?>): Response<DemandDetailResponse>

    /**
     * Returns the same DemandStatus2 type as createDemand, but posts an untyped map to the v2 path
     * instead of a LoadingRequest to the v1 path.
     */
    @POST("/consigner/v2/demand")
    suspend fun createDemandV3(@Body hashMap: HashMap<String, Any?>): Response<DemandStatus2>
}
