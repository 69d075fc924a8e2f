/*
 * Builds one radio option per billing detail at view creation and reports the pick back through a
 * listener. newInstance is the only path that fills the arguments and the listener: the response
 * and demand id travel in the Bundle, and the listener travels in a field. Each button's tag holds
 * its list index, which submit uses to find the matching billing detail again.
 */
package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import analytics.keys.AppConstants
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.demandOrder.bean.billingInput.BillingInputResponse

/**
 * Asks for the demand's billing type: one option per billing detail of the response (its display
 * text), the one marked selected checked first. Submit hands the chosen billing type to the
 * listener under the demand id; with nothing chosen it does nothing. A response that is not
 * cancellable cannot be dismissed by tapping outside or back.
 */
class BillingInputSheet : BaseBottomSheetFragment() {

    /**
     * Set only by newInstance; while it is null, submit still dismisses the sheet but reports
     * nothing.
     */
    private var mListener: DemandSheetListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dd_billing_input_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        val response = args?.let { BundleCompat.getParcelable(it, KEY_BILLING_INPUT, BillingInputResponse::class.java) }
        // getLong gives 0 when newInstance got a null id, so the listener then receives "0".
        val demandId = args?.getLong(AppConstants.DEMAND_ID_KEY)
        // Only an explicit false blocks dismissal, so a missing response or a null flag leaves the
        // sheet cancelable.
        isCancelable = response?.cancellable != false
        view.requireViewById<TextView>(R.id.ddBillingInputTitle).text = response?.heading
        val options = view.requireViewById<RadioGroup>(R.id.ddBillingInputOptions)
        response?.billingDetails?.forEachIndexed { index, details ->
            options.addView(RadioButton(requireContext()).apply {
                // Generated ids let the RadioGroup track which button is checked.
                id = View.generateViewId()
                tag = index
                text = details.displayText
                // If several details are marked selected, RadioGroup keeps the last one added
                // checked.
                isChecked = details.selected == true
            })
        }
        view.requireViewById<Button>(R.id.ddBillingInputSubmit).setSafeOnClickListener {
            // With no checked button the id is -1, findViewById returns null, and the click is
            // ignored.
            val checked = options.findViewById<RadioButton>(options.checkedRadioButtonId) ?: return@setSafeOnClickListener
            val details = response?.billingDetails?.getOrNull(checked.tag as Int) ?: return@setSafeOnClickListener
            mListener?.onInputSubmitted(demandId.toString(), details.billingType.orEmpty())
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY_BILLING_INPUT = "billing_input"

        fun newInstance(response: BillingInputResponse?, demandId: Long?, userType: String?, listener: DemandSheetListener) =
            BillingInputSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BILLING_INPUT, response)
                    demandId?.let { putLong(AppConstants.DEMAND_ID_KEY, it) }
                    putString(AppConstants.DEMAND_TRIP_STATE, userType)
                }
                mListener = listener
            }
    }
}
