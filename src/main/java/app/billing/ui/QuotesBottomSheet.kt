/*
 * Shows a list of quotes in a bottom sheet that cannot be cancelled and reports the user's choice
 * to a host listener. The sheet's height and the position of its button row are computed when the
 * dialog is shown. The arguments carry the quotes model and the demand id, and
 * bindQuotesFromArguments reads them in onViewCreated, fills the adapter and wires the buttons.
 * onDialogShow sizes the sheet, picks its starting state and places the sticky button row. The
 * sheet callback then moves that row as the sheet slides and sends a tracking batch on each expand
 * or collapse.
 */
package app.billing.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.ItemCallback
import app.databinding2.QuotesBottomSheetBinding
import app.tracking.quote.QuoteTracker
import app.util.ToastUtils
import clicks.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.ndc.bean.QuotesInfo
import com.tortetec.wequote.feature.ndc.bean.QuotesModel
import analytics.keys.AppConstants
import quotes.QuotesAdapter

/**
 * The sheet is also the adapter's item callback, so the title can follow the changed quote.
 */
class QuotesBottomSheet : BottomSheetDialogFragment(), ItemCallback<QuotesInfo> {

    /**
     * Each callback gets the adapter's selected position and whether the adapter is empty; both
     * are nullable because the adapter may not exist yet.
     */
    interface OnQuoteActionListener {
        fun onNegativeClicked(position: Int?, isEmpty: Boolean?)
        fun onCrossClicked(position: Int?, isEmpty: Boolean?)
        fun onPositiveClicked(info: QuotesInfo?, position: Int?, isEmpty: Boolean?)
    }

    private var mListener: OnQuoteActionListener? = null
    private var mQuotes: QuotesModel? = null
    private var mDemandId: String? = null
    private var mAdapterQuotes: QuotesAdapter? = null
    private lateinit var mBinding: QuotesBottomSheetBinding
    /**
     * The layout params of the sticky button row are captured in updateBottomSheetLayout and
     * reused by onSlide, so both write to the same object.
     */
    private var buttonLayoutParams: ConstraintLayout.LayoutParams? = null
    /**
     * These are sheet sizes in pixels, set in updateBottomSheetLayout; they stay 0 until the
     * dialog is first shown, so a slide before that works with zeros.
     */
    private var expandedHeight = 0
    private var collapsedMargin = 0
    private var buttonHeight = 0

    /**
     * This flag picks which tracker batch method is used, and it is set only through newInstance.
     */
    private var fromNotification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.tortetec.webase.R.style.AppBottomSheetDialogTheme_V1)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di ->
            onDialogShow(di)
        }
        if (dialog is BottomSheetDialog) {
            val bottomSheetBehavior = dialog.behavior
            // The callback reads the current mQuotes and mDemandId at each state change, so the
            // tracked list is whatever was bound from the arguments.
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the expanded ("y") and collapsed ("n") states send a batch; dragging,
                    // settling and the other states send nothing.
                    when(newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {

                            if (fromNotification) {
                                QuoteTracker.sendQuotesBatchAlt(
                                    mDemandId,
                                    mQuotes?.quoteList,
                                    "y"
                                )
                            } else {
                                QuoteTracker.sendQuotesBatch(
                                    mDemandId,
                                    mQuotes?.quoteList,
                                    "y"
                                )
                            }
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {

                            if (fromNotification) {
                                QuoteTracker.sendQuotesBatchAlt(
                                    mDemandId,
                                    mQuotes?.quoteList,
                                    "n"
                                )
                            } else {
                                QuoteTracker.sendQuotesBatch(
                                    mDemandId,
                                    mQuotes?.quoteList,
                                    "n"
                                )
                            }
                        }
                    }
                    }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    val scrollY = slideOffset

                    // The row's top margin moves between its collapsed and expanded positions in
                    // step with the offset. Example: with expandedHeight 1600, buttonHeight 200,
                    // collapsedMargin 752 and offset 0.5, the margin is 752 + 648 × 0.5 = 1076, so
                    // topMargin is 994. Offsets of 0 or below pin the row to the collapsed
                    // position.
                    if (scrollY > 0) {
                        val newMargin =
                            (collapsedMargin + ((expandedHeight - buttonHeight - collapsedMargin) * scrollY)).toInt()
                        buttonLayoutParams?.topMargin = newMargin - 82
                    } else {
                        buttonLayoutParams?.topMargin = collapsedMargin - 82
                    }
                    // Assigning the params again is what makes the view lay out with the new
                    // margin.
                    mBinding.stickyBtn.stickyLayout.layoutParams = buttonLayoutParams
                }
            })
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = QuotesBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set by newInstance is kept; otherwise the parent fragment is tried first,
        // then the host activity, and the field stays null when neither implements the interface.
        if (mListener == null) {
            mListener = parentFragment as? OnQuoteActionListener ?: context as? OnQuoteActionListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored sheet with no listener has nobody to report to, so it is closed before
        // anything is bound.
        if (savedInstanceState != null && mListener == null) {
            dismissAllowingStateLoss()
            return
        }
        bindQuotesFromArguments()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs on every view-state restore, including the first creation, where the bundle is
        // null.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    @Suppress("DEPRECATION")
    private fun bindQuotesFromArguments() {
        arguments?.let {
            // If the key is missing or the arguments hold another type, mQuotes is null and the
            // list, title and tracking all see null.
            mQuotes = BundleCompat.getParcelable(it, AppConstants.KEY_QUOTES,QuotesModel::class.java)
            mDemandId = it.getString(AppConstants.DEMAND_ID)
            mBinding.setQuotesModel(mQuotes)
            // The list is sent once each time the view is bound, apart from the expand and
            // collapse batches.
            QuoteTracker.sendQuotesList(mDemandId, mQuotes?.quoteList)

            mBinding.quotesList.layoutManager = LinearLayoutManager(context)
            mBinding.quotesList.setHasFixedSize(true)
            mBinding.title.text = mQuotes?.remark

            // The adapter gets this fragment as its ItemCallback, which is what calls
            // onItemChanged.
            mAdapterQuotes =
                QuotesAdapter(mQuotes?.quoteList, mDemandId, fromNotification , this@QuotesBottomSheet)
            mBinding.quotesList.adapter = mAdapterQuotes

            // The negative and cross buttons both dismiss first and then report the current
            // selection; the listener is still reached because it is held in a field.
            mBinding.stickyBtn.btnNegative.setSafeOnClickListener {
                dismissAllowingStateLoss()
                mListener?.onNegativeClicked(
                    mAdapterQuotes?.findSelectedPosition(),
                    mAdapterQuotes?.isEmpty()
                )
            }

            mBinding.crossBtn.setSafeOnClickListener {
                dismissAllowingStateLoss()
                mListener?.onCrossClicked(
                    mAdapterQuotes?.findSelectedPosition(),
                    mAdapterQuotes?.isEmpty()
                )
            }

            mBinding.stickyBtn.btnPositive.setSafeOnClickListener {
                // Nothing happens if the adapter or its details are null; if details exist but no
                // quote is selected, a toast asks for a choice and the sheet stays open.
                mAdapterQuotes?.findSelectedDetails()?.let {
                    if (it.first != null) {
                        // Here the listener is called before dismissing, the reverse of the
                        // negative and cross buttons.
                        mListener?.onPositiveClicked(it.first, it.second, it.third)
                        dismissAllowingStateLoss()
                    } else {
                        ToastUtils.showShortToast(context, "Please select quote")
                    }
                }
            }
        }
    }

    /**
     * The changed item's remark replaces the title that was set from the model's remark.
     */
    override fun onItemChanged(t: QuotesInfo?, pos: Int, total: Int) {
        mBinding.title.text = t?.remark
    }

    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        ((context as? Activity)?.windowManager)
            ?.defaultDisplay
            ?.getMetrics(displayMetrics)
        // If the context is not an Activity, the metrics are never filled and the height is 0,
        // which makes every size derived from it 0.
        return displayMetrics.heightPixels
    }

    private fun getExpandedHeightLimit(): Int {
        // Integer maths: a 2000 px screen gives 1600.
        return getScreenHeight() * 80 / 100
    }

    private fun onDialogShow(di: DialogInterface?) {
        val mDialog = di as? BottomSheetDialog
        updateBottomSheetLayout(mDialog)
    }

    private fun updateBottomSheetLayout(mDialog: BottomSheetDialog?) {
        // Back presses and outside touches no longer dismiss the sheet, so its buttons are the
        // only way to close it.
        isCancelable = false
        mDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            buttonLayoutParams =
                mBinding.stickyBtn.stickyLayout.layoutParams as? ConstraintLayout.LayoutParams

            val bottomSheetLayoutParams = bottomSheet.layoutParams

            expandedHeight = getExpandedHeightLimit()
            bottomSheetLayoutParams.height = expandedHeight


            // Example: 1600 / 1.68 = 952.38, truncated to 952.
            val peekHeight = (expandedHeight / 1.68).toInt()
            bottomSheet.layoutParams = bottomSheetLayoutParams

            BottomSheetBehavior.from(bottomSheet).apply {

                skipCollapsed = false
                this.peekHeight = peekHeight
                isHideable = false
            }

            // The row's height is read when the dialog shows; if the row has not been laid out
            // yet, its height is 0 and buttonHeight is 40. Example: a 160 px row gives 200, and
            // collapsedMargin is 952 − 200 = 752.
            buttonHeight = mBinding.stickyBtn.stickyLayout.height + 40
            collapsedMargin = (peekHeight - buttonHeight)

            // Elvis binds tighter than >, so this reads (size ?: 1) > 1: two or more quotes open
            // the sheet expanded, while one quote, none or a null list opens it collapsed.
            when (mQuotes?.quoteList?.size ?: 1 > 1) {

                true -> {
                    BottomSheetBehavior.from(bottomSheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    // This is the onSlide formula at offset 1, which reduces to expandedHeight −
                    // buttonHeight − 82; with the numbers above that is 1318.
                    buttonLayoutParams?.topMargin =
                        (collapsedMargin + (1 * (expandedHeight - buttonHeight - collapsedMargin))) - 82
                }

                else -> {
                    BottomSheetBehavior.from(bottomSheet).apply {
                        state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    buttonLayoutParams?.topMargin = (collapsedMargin) - 82
                }
            }

            mBinding.stickyBtn.stickyLayout.layoutParams = buttonLayoutParams
        }
    }

    /**
     * The list and headings are refreshed in place, and mBinding is lateinit, so this must be
     * called only after onCreateView. mQuotes is not replaced, so tracking keeps using the list
     * from the arguments.
     */
    fun updateQuotes(quotes : QuotesModel?) {
        this.mAdapterQuotes?.updateList(quotes?.quoteList)
        this.mBinding.heading.text = quotes?.heading
        this.mBinding.subHeading.text = quotes?.subHeading
    }

    companion object {

        fun newInstance(
            demandId: String?,
            quotes: QuotesModel?,
            listener: OnQuoteActionListener,
            fromNotification: Boolean = false
        ): QuotesBottomSheet {
            // Only the quotes and the demand id go into the arguments, and bindQuotesFromArguments
            // reads them back under the same keys.
            return QuotesBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(AppConstants.KEY_QUOTES, quotes)
                    putString(AppConstants.DEMAND_ID, demandId)
                }
                // The listener and fromNotification live only in fields, not in arguments, so a
                // fragment recreated by the system takes the listener from its host (or closes
                // itself when the host has none) and fromNotification is false.
                mListener = listener
                this.fromNotification = fromNotification
            }
        }
    }
}
