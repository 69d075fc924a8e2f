/*
 * Declares a Retrofit GET endpoint that passes a URL as a query parameter and returns a
 * PayloadFlag response.
 */
package com.tortetec.webase.common.action

import app.deeplink.PayloadFlag
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ActionApiInterface {

    @GET("consigner/v1/web/isValidWv")
    suspend fun verifyWebUrl(@Query("url") url: String?): Response<PayloadFlag>
}
