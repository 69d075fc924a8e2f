package walletmodel

import com.google.gson.annotations.SerializedName
import com.tortetec.wewallet.network.response.InvoiceItems
import com.tortetec.wewallet.network.response.PaymentBreakup

/**
 * The due payments of one payment cycle: a breakup per demand, plus the invoice and payment-link
 * options of the share sheets.
 */
class DuePaymentsResponse(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("breakups")
    val breakups: ArrayList<PaymentBreakup>? = null,
    @SerializedName("tdsEnabled")
    val tdsEnabled: Boolean? = null,
    @SerializedName("tdsDeducted")
    val tdsDeducted: Boolean? = null,
    @SerializedName("shareEnabled")
    val shareEnabled: Boolean? = null,
    @SerializedName("invoiceItems")
    val invoiceItems: ArrayList<InvoiceItems>? = null,
    @SerializedName("paymentLinkItems")
    val paymentLinkItems: ArrayList<InvoiceItems>? = null
)
