/*
 * Shows a bottom sheet built from BottomSheetAdvancePaymentConfirmBinding, with dialog locking and
 * window animation set on view creation and state restore. The only data it takes is one Long,
 * which Factory.create puts in the arguments and readDemandId reads back into mDemandId.
 */
package app.weldenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.keys.AppConstants
import app.databinding2.BottomSheetAdvancePaymentConfirmBinding
import app.ui2.BaseBottomSheetFragment
import com.tortetec.wequote.R

class DemandDialog : BaseBottomSheetFragment() {


    private lateinit var mBinding: BottomSheetAdvancePaymentConfirmBinding
    private var mDemandId: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = BottomSheetAdvancePaymentConfirmBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lockDialog()
        mBinding.executePendingBindings()
        // Runs after the binding has been flushed and the dialog locked.
        readDemandId()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    private fun readDemandId() {
        arguments?.let {
            // Bundle.getLong returns 0 for a missing key, so mDemandId stays null only when there
            // are no arguments at all.
            mDemandId = it.getLong(AppConstants.READER.demandIdKey)
        }
    }

    companion object Factory {
        fun create(amountToDemand: Long): DemandDialog {
            val fragment = DemandDialog()
            val bundle = Bundle().apply {
                // The given value is stored under demandIdKey, the same key readDemandId reads.
                putLong(AppConstants.READER.demandIdKey, amountToDemand)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
