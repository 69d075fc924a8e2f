/*
 * Shows a bottom-sheet list of decline reasons, lets the user pick one and hands the confirmed
 * choice to a listener. newInstance packs the reasons, the pending expense and the trip state into
 * the arguments bundle, and assigns the listener to a field directly. onViewCreated locks the
 * dialog, reads the bundle, builds the adapter and wires the two buttons. The adapter keeps its
 * single selection in each item's isSelected flag, and reports changes through ItemCallback so the
 * fragment can enable or disable the confirm button.
 */
package cancellation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics5.AppStrings as Constants
import app.databinding2.CancelExpenseConsentBinding
import app.databinding2.DeclineReasonItemBindingBase
import app.query.EventTracker
import app.callback2.ItemCallback
import app.ui2.BaseBottomSheetFragment
import app.util.ToastUtils
import analytics.keys.AppConstants as WeBaseConstant
import clicks.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tortetec.wecommon.response.DeclineReasons
import com.tortetec.wecommon.response.PendingExpense

class ReasonDialogFragment : BaseBottomSheetFragment() {
    private var mAdapter: ReasonAdapter? = null
    private var onCancellationListener: ReasonListener? = null
    /**
     * This is the same list instance the adapter edits, so selection flags written by the adapter
     * are visible through this reference.
     */
    private var mReasons: ArrayList<DeclineReasons>? = null
    /**
     * Lowercased once here and sent as tripStatus with every tracked event.
     */
    private var mTripState: String? = null
    private var mPendingExpense: PendingExpense? = null

    private lateinit var mBinding: CancelExpenseConsentBinding


    /**
     * Touches mBinding, so it must run after onCreateView. Without arguments it returns before
     * building an adapter, which leaves the list empty and mAdapter null.
     */
    private fun loadArguments() {
        val bundle = arguments ?: return

        mReasons = BundleCompat.getParcelableArrayList(
            bundle,
            WeBaseConstant.DECLINE_REASONS,
            DeclineReasons::class.java
        )
        mPendingExpense = BundleCompat.getParcelable(
            bundle,
            WeBaseConstant.PENDING_EXPENSE,
            PendingExpense::class.java
        )

        // A value such as "Started" is stored as "started".
        mTripState = bundle.getString(WeBaseConstant.TRIP_STATE)?.lowercase()

        // Logged with show = true when the sheet is set up, while the close and confirm events
        // pass false.
        EventTracker.trackCustomEvent(
            demandId = mPendingExpense?.demandId,
            source = null,
            expId = null,
            show = true,
            tripStatus = mTripState,
            screenView = Constants.screenView
        )

        // The callback drives only the confirm button's state. A null item means nothing is
        // selected.
        mAdapter = ReasonAdapter(mReasons, object : ItemCallback<DeclineReasons> {
            override fun onItemChanged(
                data: DeclineReasons?,
                from: Int,
                to: Int
            ) {
                // A selected reason enables the button and paints it black. Null disables it and
                // paints it grey.
                if (data != null) {
                    mBinding.btnPrimary.isEnabled = true
                    mBinding.btnPrimary.setBackgroundColor(
                        ContextCompat.getColor(
                            mBinding.btnPrimary.context,
                            com.tortetec.webase.R.color.black
                        )
                    )
                } else {
                    mBinding.btnPrimary.isEnabled = false
                    mBinding.btnPrimary.setBackgroundColor(
                        ContextCompat.getColor(
                            mBinding.btnPrimary.context,
                            com.tortetec.webase.R.color.color_grey_primary
                        )
                    )
                }
            }
        })

        mBinding.itemsList.layoutManager = LinearLayoutManager(context)
        mBinding.itemsList.adapter = mAdapter
    }


    private fun configureDialog() {
        // Taps outside the sheet, back presses and dragging cannot close it, so only the two
        // buttons below dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
    }

    private fun bindClickListeners() {
        mBinding.crossBtn.setSafeOnClickListener {
            EventTracker.trackCustomEvent(
                demandId = mPendingExpense?.demandId,
                source = null,
                expId = null,
                show = false,
                tripStatus = mTripState,
                screenView = Constants.closeBtn
            )
            // Unlike dismiss(), dismissAllowingStateLoss does not throw if the host state has
            // already been saved.
            dismissAllowingStateLoss()
        }


        // Reads the selection when the button is clicked and calls the listener before logging.
        // Both branches fall through to the same dismiss.
        mBinding.btnPrimary.setSafeOnClickListener {
            val reason = mAdapter?.getSelectedReason()
            if (reason != null) {
                onCancellationListener?.onReasonSelected(reason)
                EventTracker.trackCustomEvent(
                    demandId = mPendingExpense?.demandId,
                    source = reason.value,
                    expId = mPendingExpense?.id,
                    show = false,
                    tripStatus = mTripState,
                    screenView = Constants.V1_REJECT_EXPENSE_BTN
                )
            } else {
                // The toast is shown, but the sheet still closes afterwards.
                ToastUtils.showShortToast(context, "Please select reason")
            }

            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the root itself.
        mBinding = CancelExpenseConsentBinding.inflate(inflater, container, false)
        return mBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureDialog()
        mBinding.executePendingBindings()
        loadArguments()
        bindClickListeners()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The enter and exit animation is set again on each restore of the view state.
        dialog?.window?.attributes?.windowAnimations = com.tortetec.wequote.R.style.DialogAnimation
    }

    /**
     * The adapter stores no selected index of its own. Every lookup scans the items' isSelected
     * flags.
     */
    class ReasonAdapter(
        val mList: ArrayList<DeclineReasons>?,
        var mListener: ItemCallback<DeclineReasons>,
    ) :
        RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder>() {

        /**
         * Returns the first flagged index, or -1 for no selection or a null list. For flags
         * [false, true, false] it returns 1.
         */
        private fun findSelectedIndex(): Int {
            for (i in mList.orEmpty().indices) {
                if (mList?.get(i)?.isSelected == true) {
                    return i
                }
            }
            return -1
        }

        /**
         * Redraws the old row, if there was one, and the new row, passing each item as the
         * payload. The listener gets the new item with from set to its index and to set to 0.
         */
        private fun notifySelectionChanged(previousSelectedIndex: Int, newSelectedIndex: Int) {
            if (previousSelectedIndex != -1) {
                notifyItemChanged(previousSelectedIndex, mList?.get(previousSelectedIndex))
            }
            mListener.onItemChanged(mList?.get(newSelectedIndex), newSelectedIndex, 0)
            notifyItemChanged(newSelectedIndex, mList?.get(newSelectedIndex))
        }

        /**
         * Clears the old flag before setting the new one, so at most one item is flagged. With row
         * 2 selected and row 0 tapped, row 2 becomes false, row 0 becomes true, and rows 2 and 0
         * are redrawn. Tapping the selected row leaves it selected.
         */
        private fun updateSelection(index: Int, isSelected: Boolean?) {
            val previousSelectedIndex = findSelectedIndex()

            if (previousSelectedIndex != -1) {
                mList?.get(previousSelectedIndex)?.isSelected = false
            }
            mList?.get(index)?.isSelected = true

            notifySelectionChanged(previousSelectedIndex, index)
        }

        class ReasonViewHolder(var mBinding: DeclineReasonItemBindingBase) :
            RecyclerView.ViewHolder(mBinding.root) {
            fun bind(reason: DeclineReasons?) {
                mBinding.setDeclineReasons(reason)
            }
        }

        /**
         * Uses the same scan as findSelectedIndex but returns the item itself.
         */
        fun getSelectedReason(): DeclineReasons? {
            for (i in 0 until (mList?.size ?: 0)) {
                if (mList?.get(i)?.isSelected == true) {
                    return (mList?.get(i))
                }
            }
            return null
        }

        override fun getItemCount(): Int = mList?.size ?: 0

        override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
            // When row 0 is bound, the current selection is pushed to the listener with from = -1.
            // This way the button reflects flags that arrived already set in the parcelled list.
            if (holder.bindingAdapterPosition == 0) {
                mListener.onItemChanged(getSelectedReason(), -1, 0)
            }

            holder.bind(mList?.get(holder.bindingAdapterPosition))

            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // The position is read again inside the click, because a recycled holder may now
                // show a different row.
                holder.mBinding.clMain.setSafeOnClickListener {
                    // The fragment receives the tapped item here, and once more from
                    // notifySelectionChanged after updateSelection runs.
                    mListener.onItemChanged(
                        mList?.get(holder.bindingAdapterPosition),
                        holder.bindingAdapterPosition,
                        0
                    )


                    updateSelection(
                        holder.bindingAdapterPosition,
                        mList?.get(holder.bindingAdapterPosition)?.isSelected
                    )

                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ReasonViewHolder {
            return ReasonViewHolder(
                DeclineReasonItemBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    /**
     * Called only when confirm is pressed with a reason selected, so the argument is never null.
     */
    interface ReasonListener {
        fun onReasonSelected(reason: DeclineReasons)
    }

    companion object Factory {
        /**
         * The bundle keys match the ones read in loadArguments. The listener is not placed in the
         * bundle; it lives only in the fragment field.
         */
        fun newInstance(
            pendingExpense: PendingExpense?,
            reason: ArrayList<DeclineReasons>?,
            tripStatus: String?,
            listener: ReasonListener
        ): ReasonDialogFragment {
            val fragment = ReasonDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(WeBaseConstant.DECLINE_REASONS, reason)
            bundle.putParcelable(WeBaseConstant.PENDING_EXPENSE, pendingExpense)
            bundle.putString(WeBaseConstant.TRIP_STATE, tripStatus)
            fragment.onCancellationListener = listener
            fragment.arguments = bundle
            return fragment
        }

    }
}
