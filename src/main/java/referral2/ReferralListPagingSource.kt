package referral2

import analytics.keys.RetrofitProvider
import analytics.keys.Resource
import app.ui.ApiResultUtil.toApiResult
import com.tortetec.wecommon.network.BaseNetworkInterface
import k0.d1_2
import k0.f1_2
import referral.ReferralDetails

class ReferralListPagingSource : d1_2<Int, ReferralDetails>() {

    private val client = RetrofitProvider.client3.create(BaseNetworkInterface::class.java)

    override fun d(state: f1_2<Int, ReferralDetails>): Int? {
        // Refresh key comes from the anchor's page: prev+1, else next-1. For example, prev 2 gives
        // 3.
        return state.d()?.let { pageNumber ->
            return@let (state.c(pageNumber)?.f()?.plus(1))
                ?: (state.c(pageNumber)?.e())?.minus(1)
        }
    }

    override suspend fun f(params: d1_2.a_2<Int>): d1_2.b_2<Int, ReferralDetails> {
        return try {
            val pageNumber = params.a() ?: 0
            val response = client.getReferralDetails(pageNumber, params.b())
            val apiResult = response.toApiResult()
            if (apiResult.status == Resource.Status2.SUCCESS) {
                val data = apiResult.data?.details ?: arrayListOf()
                // Page 0 is the first page, so it has no previous page.
                val prevPage = if (pageNumber == 0) null else pageNumber - 1
                // If totalPages is null, paging never ends here. It stops only when the page
                // number equals totalPages, so the page after the last valid index is still
                // requested.
                val nextPage = apiResult.data?.totalPages.let {
                    if (it != null && pageNumber == it) {
                        null //edge case returning null if page number has reached total page count
                    } else {
                        pageNumber + 1
                    }
                }

                d1_2.b_2.b_3(
                    data,
                    prevPage,
                    nextPage
                )
            } else {
                // A non-success status becomes a load error without the server's message.
                d1_2.b_2.a_2(Exception("Some Error Occurred :: ReferralListPagingSource"))
            }

        } catch (e: Exception) {
            d1_2.b_2.a_2(e)
        }
    }
}
