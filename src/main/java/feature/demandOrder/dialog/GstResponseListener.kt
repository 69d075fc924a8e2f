/*
 * Contract for returning GST details tied to a ticket id, or signalling cancellation.
 */
package feature.demandOrder.dialog

import com.tortetec.wecommon.response.GstInfo

interface GstResponseListener {
    fun onGstInfo(ticketId: String, gstInfo: GstInfo)
    fun onCancel()
}
