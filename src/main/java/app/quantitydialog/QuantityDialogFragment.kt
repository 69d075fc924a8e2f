/*
 * Bottom sheet that shows one damage-claim item's quantity, lets the user edit it, and reports the
 * result to the hosting context. The item arrives as a parcelable argument set by newInstance and
 * is read in onViewCreated before the views are filled. Done rejects empty or zero input and
 * values above the item's maxValue. Otherwise it passes the text and item name to the listener and
 * dismisses. A flag set just before that submit-time dismissal keeps onDismiss from also reporting
 * a cleared selection, which it does for other dismissals.
 */
package app.quantitydialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import app.analytics10.AnalyticsEvents
import app.binding.BottomSheetEnteredDamageQtyBinding
import app.chatselect.ChatRelatedMultiSelectListener
import app.ui2.BaseBottomSheetFragment
import app.util.ToastUtils
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.R
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.DamageClaimItemDetails
import uikit.setDrawable

@SuppressLint("SetTextI18n")
class QuantityDialogFragment : BaseBottomSheetFragment() {
    private lateinit var mBinding: BottomSheetEnteredDamageQtyBinding
    private var quantityData: DamageClaimItemDetails? = null
    private var callback: ChatRelatedMultiSelectListener? = null
    /**
     * Set just before a successful submit so that onDismiss skips the cleared-selection callback.
     */
    private var dismissForSubmitBtn: Boolean = false

    companion object {
        private val QUANTITY: String by lazy { "quantity" }
        /**
         * Bundle key under which newInstance stores the item and loadQuantityData reads it back.
         */
        private val QUANTITY_DATA: String by lazy { "quantity_data" }


        private val QUANTITY_TYPE: String by lazy { "quantity_type" }
        private val QUANTITY_NAME: String by lazy { "quantity_name" }

        /**
         * Passing the item through arguments rather than a field lets it survive fragment
         * recreation.
         */
        fun newInstance(data: DamageClaimItemDetails): QuantityDialogFragment {
            val fragment = QuantityDialogFragment()
            val args = Bundle()
            args.putParcelable(QUANTITY_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }

    @Suppress("DEPRECATION")
    private fun loadQuantityData() {
        // Leaves quantityData null when there are no arguments or nothing under the key, so
        // setupViews then leaves the title, description and field as inflated.
        quantityData = arguments?.let {
            BundleCompat.getParcelable<DamageClaimItemDetails>(
                it,
                QUANTITY_DATA,
                DamageClaimItemDetails::class.java,
            )
        }
    }

    private fun setupViews() {
        mBinding.etQty.apply {
            setDrawable {
                setSolidColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white,
                    ),
                )
                setCornerRadius(
                    6,
                )
                setStrokeWidth(this@QuantityDialogFragment.resources.getDimension(R.dimen._1wdp))
                setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black,
                    ),
                )
            }
        }
        quantityData?.run {
            mBinding.etQty.setText(this.value)
            mBinding.tvTitle.text = this.name.orEmpty()
            mBinding.tvDisc.text = this.qtyType.orEmpty()
        }
        mBinding.btnDone.setSafeOnClickListener {
            // Text that doesn't parse as an Int, such as "2.5", gives null here, so it is not
            // treated as zero and goes on to the Double check below.
            val isValueEmpty = mBinding.etQty.text.isNullOrEmpty()
            var isValueZero = false
            if (!isValueEmpty) {
                isValueZero = mBinding.etQty.text.toString().toIntOrNull() == 0
            }
            //user entered 0 or empty string
            if (isValueEmpty ||
                isValueZero
            ) {
                ToastUtils.showShortToast(
                    mBinding.root.context,
                    getString(R.string.damage_bottom_sheet_value_cannot_zero),
                )
            } else {
                // Unparseable text becomes 0.0, and a missing item makes the limit 0.0, so input 3
                // with no item is rejected as exceeding.
                val doubleValue = mBinding.etQty.text.toString().toDoubleOrNull() ?: 0.0
                val maxValue = quantityData?.maxValue ?: 0.0
                // The check is strictly greater, so with maxValue 5.0 the input 5 is accepted and
                // 5.5 is rejected.
                if (doubleValue > maxValue) {
                    ToastUtils.showShortToast(
                        mBinding.root.context,
                        getString(R.string.damage_bottom_sheet_value_exceeding),
                    )
                } else {
                    // Passes the raw entered text, not the parsed number, together with the item
                    // name.
                    callback?.onDetailsUpdated(
                        mBinding.etQty.text.toString(),
                        quantityData?.name.orEmpty(),
                    )
                    // Must be set before dismissing, because the dismissal reaches onDismiss,
                    // which reads this flag.
                    dismissForSubmitBtn = true
                    dismissAllowingStateLoss()
                    AnalyticsEvents.logQtyDone()
                }
            }
        }
        mBinding.crossBtn.setSafeOnClickListener {
            callback?.onSelectionCleared()
            dismissAllowingStateLoss()
        }
        mBinding.etQty.requestFocus()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host context does not implement the listener, callback stays null and every
        // callback call is skipped.
        if (context is ChatRelatedMultiSelectListener) {
            callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // mBinding must be assigned here, since setupViews in onViewCreated reads it.
        mBinding = BottomSheetEnteredDamageQtyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!dismissForSubmitBtn) {
            callback?.onSelectionCleared()
            super.onDismiss(dialog)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Touches outside the sheet do not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        // Must run before setupViews, which reads quantityData to fill the views and to get the
        // limit.
        loadQuantityData()
        setupViews()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val window = dialog?.window
        // Applies the dialog animation style to the window whenever view state is restored.
        window?.attributes?.windowAnimations = R.style.DialogAnimation
    }
}
