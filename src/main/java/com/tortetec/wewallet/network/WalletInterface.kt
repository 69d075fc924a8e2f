/*
 * Retrofit declarations of the wallet and payment HTTP calls; getTransaction returns an RxJava
 * Observable for the same transactions endpoint that getTransactionNew exposes as a suspend call.
 */
package com.tortetec.wewallet.network

import app.model2.MessageResponse
import app.payment3.PaymentDetails2
import io.reactivex.Observable
import walletmodel.BankDetails
import walletmodel.DuePaymentsResponse
import walletmodel.TransactionListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.HashMap

interface WalletInterface {

    /**
     * page and size are sent as query parameters, for example page=2&size=20 appended to the path.
     */
    @GET("consigner/v1/payment/wallet/transactions")
    fun getTransaction(
        @Query("page") page : Int ,
        @Query("size") size: Int
    ) : Observable<Response<TransactionListResponse>>

    /**
     * Paths starting with a slash resolve from the host root, dropping any path in the base URL;
     * the others are appended to the base URL.
     */
    @POST("/consigner/v1/payment/wallet/balance/initiate")
    suspend fun initiateAddMoney(@Body request : HashMap<String,Any>): Response<PaymentDetails2>

    @POST("/consigner/v1/payment/wallet/balance/complete")
    suspend fun completeAddMoney(@Body request : HashMap<String,Any>) : Response<Any?>

    /**
     * cycle is passed as a raw string query parameter.
     */
    @GET("consigner/v2/payment/listing")
    suspend fun getDuePayments(@Query("cycle") cycle: String) : Response<DuePaymentsResponse>

    @GET("/consigner/v1/payment/wallet/vpa")
    suspend fun getNEFTDetails() : Response<BankDetails>

    @POST("consigner/v2/payment/document/share")
    suspend fun shareInvoice(@Body request : HashMap<String,Any?>) : Response<MessageResponse?>

    @POST("consigner/v2/payment/share-payment-link")
    suspend fun sharePaymentLink(@Body request : HashMap<String,Any?>) : Response<MessageResponse?>

    @GET("consigner/v1/payment/wallet/transactions")
    suspend fun getTransactionNew(
        @Query("page") page : Int ,
        @Query("size") size: Int
    ) : Response<TransactionListResponse>
}
