/*
 * Retrofit endpoints for starting and completing a wallet top-up. Each takes a map as the JSON
 * body, and each returns a Response, so callers can check the HTTP status before reading the body.
 */
package com.tortetec.wepaymentv2.network

import androidx.annotation.Keep
import app.payment3.PaymentDetails2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.HashMap

@Keep
interface WePaymentInterface {
    @POST("/consigner/v1/payment/wallet/balance/initiate")
    suspend fun initiateAddMoney(
        @Body mapParams: HashMap<String, Any?>?
    ): Response<PaymentDetails2>

    @POST("/consigner/v1/payment/wallet/balance/complete")
    suspend fun completeAddMoney(
        @Body mapParams: HashMap<String, Any>?
    ): Response<Any>
}
