/*
 * Gives BaseFragment its shared layout and binding variable. Shows a special request's explanation
 * as a titled MessageDialog built on the fragment's current activity. Also answers whether the
 * express-delivery entry is complete enough to go on.
 */
package address.loading

import app.base.BaseFragment
import app.databinding2.DemandCreateBinding
import app.util.MessageDialog
import com.tortetec.consigner.BR
import com.tortetec.wequote.R
import elvezo.ElveZoVM

/**
 * Base of the screens that review a demand before it is booked (DemandCreateFragment for a new
 * demand, ElveZoFragment2 for a repeated one): the addresses, vehicle and date, special requests,
 * the delivery time text and the sticky book button of fragment_demand_details_view.
 */
abstract class QuareVexFragment<VM : ElveZoVM> : BaseFragment<DemandCreateBinding, VM>() {

    override fun provideLayoutId(): Int = R.layout.fragment_demand_details_view

    override fun getBindingVariable(): Int = BR.viewModel

    /** Shows what a special request means, as the special request view asks. */
    fun showInfoDialog(title: String, message: String, quoteId: String?) {
        MessageDialog(activity, message).setTitle(title).show()
    }

    /**
     * Express delivery needs hours within its allowed range: the special request view keeps them
     * only when the entry passed its check (and shows the range under the field otherwise).
     */
    fun validateDeliveryTime(): Boolean {
        val specialRequest = binding.specialRequest
        // Returns true whenever express delivery is unchecked. When it is checked, a null at any
        // step of request, expressDelivery or userSelectedExpressHours gives false; for example,
        // checked with no request object yet means not valid.
        return !specialRequest.isExpressDeliveryChecked() ||
            specialRequest.request?.expressDelivery?.userSelectedExpressHours != null
    }
}
