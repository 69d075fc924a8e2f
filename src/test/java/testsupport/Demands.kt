/*
 * Makes demands for tests through the app's own quote interface, so the backend holds them for the
 * signed-in user. create returns the new demand id, and confirm books the demand.
 */
package testsupport

import analytics.keys.RetrofitProvider
import com.tortetec.webase.response.Places
import com.tortetec.wecommon.response.TruckTypeRequest
import com.tortetec.wequote.network.repo.QuoteInterface
import com.tortetec.wequote.network.response.QuoteRequestV2
import kotlinx.coroutines.runBlocking

/**
 * Demands for tests of the demand and trip screens, made through the app's own quote client
 * (the calls of the demand creation screens) against the stand-in backend, for the signed-in user.
 */
object Demands {

    /**
     * A getter, so every use asks the provider again and gets whatever client it hands out at that
     * moment.
     */
    private val client get() = RetrofitProvider.getClient3().create(QuoteInterface::class.java)

    /** A demand, by default from Okhla (New Delhi) to Udyog Vihar (Gurugram) for an open 14 ft truck. */
    fun create(
        stops: List<Places> = listOf(Places(placeId = "PL-DEL-1"), Places(placeId = "PL-GGN-1")),
        truck: TruckTypeRequest = TruckTypeRequest("OPEN", null, 14.0, 6.0, subType = null),
    ): Long = runBlocking {
        val request = QuoteRequestV2(locations = stops, truckTypeRequest = truck)
        val reply = client.onDemandCreation(request)
        // Fails with the response code and error body if the reply carries no demand id; otherwise
        // that id is the function's result.
        checkNotNull(reply.body()?.demandId) { "demand not created: ${reply.code()} ${reply.errorBody()?.string()}" }
    }

    /** Confirms the booking, as the booking confirmation screen does. */
    fun confirm(demandId: Long) = runBlocking {
        val reply = client.confirmDemand(demandId.toString())
        // Any reply outside the 2xx range stops the test with its code and error body.
        check(reply.isSuccessful) { "not confirmed: ${reply.code()} ${reply.errorBody()?.string()}" }
    }
}
