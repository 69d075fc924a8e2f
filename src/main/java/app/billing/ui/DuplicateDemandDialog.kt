/*
 * Shows a bottom sheet about a duplicate demand and reports the user's choice to a listener.
 * newInstance puts the demand into the fragment arguments and sets the listener on the new
 * instance. Once the view exists, bindDemand reads the demand back, logs a tracking event, binds
 * and tints the layout, and wires both buttons. Each button dismisses the sheet, then passes the
 * demand id, possibly null, to one listener callback.
 */
package app.billing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import app.analytics5.AppStrings
import app.databinding2.BsDuplicateDemandBinding2 as DuplicateDemandBinding
import app.query.EventTracker
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.response.DuplicateDemand
import com.tortetec.wequote.R
import uikit.StatusViewHelper

class DuplicateDemandDialog : BaseBottomSheetFragment() {

    companion object {
        private val duplicateDemandKey by lazy { "duplicate_demand" }
        fun getKey(): String {
            return duplicateDemandKey
        }

        /**
         * The demand may be null and is stored under getKey(), the same key bindDemand reads. The
         * listener is kept only as a field, not in the bundle.
         */
        fun newInstance(demand: DuplicateDemand?, listener: DuplicateDemandListener): DuplicateDemandDialog {
            val bundle = Bundle()
            bundle.putParcelable(getKey(), demand)
            return DuplicateDemandDialog().apply {
                arguments = bundle
                this.listener = listener
            }
        }
    }

    private lateinit var binding : DuplicateDemandBinding
    private var listener: DuplicateDemandListener? = null
    private var duplicateDemand : DuplicateDemand? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DuplicateDemandBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDemand()
    }

    private fun bindDemand() {
        // Everything below, button wiring included, runs only when arguments exist.
        arguments?.let { args ->
            duplicateDemand = BundleCompat.getParcelable(args, getKey(), DuplicateDemand::class.java)
        EventTracker.trackEvent(AppStrings.duplicateDemandRestriction , demandId =  duplicateDemand?.demandId, true)
            binding.setDuplicateDemand(duplicateDemand)
            context?.let {
                // Text and divider get the same dark colour, derived from the state's colour,
                // which may be null.
                binding.statusText.setTextColor(with(StatusViewHelper) { it.getStatusDarkColor(duplicateDemand?.state?.color) })
                binding.topDivider.setBackgroundColor(with(StatusViewHelper) { it.getStatusDarkColor(duplicateDemand?.state?.color) })

            }

        setupButtons()
        }
    }

    private fun setupButtons(){
           binding.confirmButton.setSafeOnClickListener {
                   // The sheet closes before the listener is notified, and state loss is allowed.
                   dismissAllowingStateLoss()
               listener?.onPrimaryAction(duplicateDemand?.demandId)
           }

            binding.cancelButton.setSafeOnClickListener {
                dismissAllowingStateLoss()
                listener?.onSecondaryAction(duplicateDemand?.demandId)
            }

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Without a dialog or window, no animation is set.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    interface DuplicateDemandListener {
        fun onPrimaryAction(demandId: Long?)
        fun onSecondaryAction(demandId: Long?)
    }

}
