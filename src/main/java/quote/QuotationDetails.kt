/*
 * Gson model of one quotation: billing account, price, quotation id, insurance flag, and loading
 * and unloading point details, each a private nullable var.
 */
package quote

import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.response.model.BillingAccounts
import com.tortetec.wecommon.response.model.PosDetails

class QuotationDetails {
    @SerializedName("billingAccount")
    private var billingAccount: BillingAccounts? = null
    @SerializedName("price")
    private var price: Long? = null
    @SerializedName("quotationId")
    private var quotationId: Long? = null
    /**
     * Defaults to false rather than null, so a freshly built instance already carries an explicit
     * insurance flag.
     */
    @SerializedName("isInsured")
    private var isInsured: Boolean? = false
    @SerializedName("loadingPoc")
    private var loadingPoc: PosDetails? = null
    @SerializedName("unloadingPoc")
    private var unloadingPoc: PosDetails? = null

}
