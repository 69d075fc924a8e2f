/*
 * A bottom sheet lets the user choose between a loading address and a consignee address, and
 * reports the choice to a listener when Continue is tapped. The listener comes from newInstance,
 * or on attach from the parent fragment or host context. If the sheet is restored without one, it
 * closes itself. The radio group keeps mAddressType current, and Continue sends whatever value it
 * holds at that moment.
 */
package app.charges.address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding2.AddressTypeBinding
import app.loadstate.LoadingState
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.wequote.R

class AddressTypeDialog : BaseBottomSheetFragment() {

    companion object {
        fun newInstance(
                listener: AddressTypeListener
        ): AddressTypeDialog {
            val addressTypeDialog = AddressTypeDialog()
            val bundle = Bundle()
            addressTypeDialog.apply {
                // The listener lives only in a field, not the bundle, so a dialog recreated by the
                // system takes it from its host, or closes itself when the host has none.
                this.mListener = listener
                this.arguments = bundle
            }
            return addressTypeDialog
        }
    }

    private lateinit var binding: AddressTypeBinding
    private var mListener: AddressTypeListener? = null
    /**
     * Defaults to CONSIGNEE, so tapping Continue without touching the radio group reports
     * CONSIGNEE.
     */
    private var mAddressType: LoadingState = LoadingState.CONSIGNEE

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AddressTypeBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener passed to newInstance is kept. Otherwise the parent fragment is tried before
        // the context, so a fragment host wins over its activity.
        if (mListener == null) {
            mListener = parentFragment as? AddressTypeListener ?: context as? AddressTypeListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation with no listener found, the sheet closes before any clicks are wired,
        // since Continue would otherwise report to nobody.
        if (savedInstanceState != null && mListener == null) {
            dismissAllowingStateLoss()
            return
        }
        binding.executePendingBindings()
        setupOnClick()
        setupRadioListener()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after the dialog exists, and the null-safe chain skips the step if there is no
        // dialog or window.
        this.dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    private fun setupRadioListener() {
        binding.rgAddressType.setOnCheckedChangeListener { _, checkedId ->
            mAddressType = if (checkedId == binding.rbLoading.id) LoadingState.LOADING else LoadingState.CONSIGNEE
        }
    }

    private fun setupOnClick() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.layoutContinue.btnContactToRefer.apply {
            text = getString(R.string.qu_continue)
            background.setTint(ContextCompat.getColor(binding.root.context, R.color.black))

            setSafeOnClickListener {
                // Continue only reports the current choice. It does not dismiss the sheet; only
                // the close icon does that here.
                mListener?.onAddressTypeSelected(mAddressType)
            }
        }
    }

    interface AddressTypeListener {
        fun onAddressTypeSelected(
                addressType: LoadingState
        )
    }

    override fun getContentHeight(): Int {
        // Returns the layout constant MATCH_PARENT (-1) rather than a pixel height.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
