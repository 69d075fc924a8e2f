/*
 * Shows a consignment's loading receipts (bilties), bilti numbers and proof-of-delivery cards in
 * one vertical block. Callers go through bindWithDemand, which stores the demand id and
 * consignment state before calling bind. bind wires the buttons first and then fills the lists.
 * setUpBiltyView picks which lists to show from the stored state. Taps on cards and buttons go out
 * through ItemListener, and the layout is rebuilt each time a list is set up.
 */
package com.tortetec.wequote.feature.order.ui.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding2.AbstractInvoiceCardBinding
import app.databinding2.BiltiDetailsBaseBinding
import app.databinding2.LoadingReceiptBinding
import app.query.EventTracker
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.webase.utils.ConsignmentState
import com.tortetec.wecommon.response.model.DemandInfo
import com.tortetec.wecommon.response.model.TripState
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.demandOrder.bean.BiltiData
import com.tortetec.wequote.feature.demandOrder.bean.BiltiDetails
import uikit.fromHtml
import uikit.StatusViewHelper
import app.galratro.GalraTro

class LoadingReceiptView(context: Context, set: AttributeSet?) :
    LinearLayoutCompat(context, set) {
    /**
     * Set only by bindWithDemand; it chooses the branch in setUpBiltyView, and a null or unmatched
     * value fills no list.
     */
    private var consignmentState: String? = null
    private var mDemandId: Long? = null

    // Action ids passed to ItemListener.onActionClick
    companion object {
        /**
         * Values 111, 112 and 113 tell the host which button was tapped.
         */
        val ADD_RECEIPT by lazy { 111 }
        val GENERATE_BILTI by lazy { 112 }
        val DID_NOT_RECEIVE_BILTI by lazy { 113 }
    }

    /**
     * Inflated without a parent; init adds its root as this view's only child.
     */
    private val mBinding by lazy { LoadingReceiptBinding.inflate(LayoutInflater.from(context)) }
    var listener: ItemListener? = null

    init {
        init()
    }

    /**
     * The label is one-based, so index 0 reads "Number - 1".
     */
    private fun createBiltiNumberView(bilty: String, index: Int, onClick: (() -> Unit)?): View {
        val binding =
            BiltiDetailsBaseBinding.inflate(LayoutInflater.from(context), null, false)
        binding.tvId.text = bilty
        binding.tvLabel.text = "LR (Bilti) Number - ${index + 1}"
        binding.tvId.setSafeOnClickListener {
            onClick?.invoke()
        }
        return binding.root
    }

    /**
     * Only a BiltiData item gets its title and subtitle filled. Any other type keeps the layout's
     * default text but still gets the download listener.
     */
    private fun <T> createItemView(item: T, onDownload: (() -> Unit)?): View {
        val binding =
            AbstractInvoiceCardBinding.inflate(
                LayoutInflater.from(mBinding.root.context),
                null,
                true
            )
        when (item) {
            is BiltiData -> {
                binding.tvTitle.text = item.title.fromHtml()
                binding.tvSubTitle.text = item.desc.fromHtml()
                // An empty or null desc hides the subtitle row instead of leaving a blank line.
                binding.tvSubTitle.isVisible = !TextUtils.isEmpty(item.desc)
                binding.ivDownload.isVisible = item.isDownloadable == true
            }
        }
        binding.ivDownload.setSafeOnClickListener {
            onDownload?.invoke()
        }
        return binding.root
    }

    private fun init() {
        orientation = VERTICAL
        addView(mBinding.root)
    }

    /**
     * Shows the first count cards of data. With 3 bilties and count 1, one card shows and
     * tvViewMore appears. With count 0 the container is visible but empty, which TRIP_END uses to
     * hide the cards behind tvViewLRBIlti.
     */
    private fun setUpBiltiItems(data: ArrayList<BiltiData>?, count: Int?) {
        // Cleared first so that calling this again, as the expand clicks do, does not stack
        // duplicate cards.
        mBinding.llBilties.removeAllViews()
        if ((data?.size ?: 0) > 0) {
            mBinding.llBilties.isVisible = true
            val size = count ?: 0
            for (i in 0 until size) {
                mBinding.llBilties.addView(data?.get(i)?.let {
                    createItemView(it) {
                        listener?.onBiltiClick(it)
                    }
                })
            }
            // View-more shows only in the collapsed one-card case; a full expansion hides it
            // again.
            mBinding.tvViewMore.isVisible = count == 1 && (data?.size ?: 0) > 1
        } else {
            mBinding.llBilties.isVisible = false
        }
    }

    /**
     * The lambdas capture biltyData, so a later bind replaces them with listeners on the new data.
     */
    private fun setUpBiltyClick(biltyData: BiltiDetails?) {
        mBinding.btnLoadingReceipt.setSafeOnClickListener {
            listener?.onActionClick(ADD_RECEIPT)
        }
        mBinding.tvLearnGenerateBilti.setSafeOnClickListener {
            listener?.onActionClick(GENERATE_BILTI)
        }
        mBinding.btnDidNotReceiveBilti.setSafeOnClickListener {
            listener?.onActionClick(DID_NOT_RECEIVE_BILTI)
        }
        mBinding.tvViewLRBIlti.setSafeOnClickListener {
            setUpBiltiItems(biltyData?.bilties, biltyData?.bilties?.size)
            mBinding.tvViewLRBIlti.isVisible = false
        }
        // Expands the collapsed in-transit list to every bilti and also redraws the POD cards.
        mBinding.tvViewMore.setSafeOnClickListener {
            mBinding.tvViewLRBIlti.isVisible = false
            val size = biltyData?.bilties?.size ?: 0
            setUpBiltiItems(biltyData?.bilties, size)
            setUpPODS(biltyData?.pods)
        }
    }

    /**
     * A null list hides the container. An empty list leaves it visible with no rows.
     */
    private fun setUpBiltyNumbers(data: ArrayList<String>?) {
        mBinding.llBiltiNumbers.removeAllViews()
        if (data != null) {
            mBinding.llBiltiNumbers.isVisible = true
            data.forEachIndexed { index, element ->
                mBinding.llBiltiNumbers.addView(createBiltiNumberView(element, index) {
                    val clipboard =
                        ContextCompat.getSystemService(
                            mBinding.llBiltiNumbers.context,
                            ClipboardManager::class.java
                        )
                    // Copies the number at this row's index to the clipboard and confirms with a
                    // short toast.
                    val clip = ClipData.newPlainText("label", data[index])
                    clipboard?.setPrimaryClip(clip)
                    Toast.makeText(mBinding.llBiltiNumbers.context, "copied", Toast.LENGTH_SHORT).show()
                })
            }

        } else {
            mBinding.llBiltiNumbers.isVisible = false
        }
    }

    /**
     * Each bind with createBilti true sends one tracking event carrying the stored state and
     * demand id.
     */
    private fun setUpBiltyView(biltyData: BiltiDetails?) {
        mBinding.btnLoadingReceipt.isVisible = biltyData?.createLr == true
        mBinding.tvLearnGenerateBilti.isVisible = biltyData?.createLr == true
        if (biltyData?.createBilti == true) {
            mBinding.btnDidNotReceiveBilti.isVisible = true
            EventTracker.trackContinue(consignmentState, mDemandId)
        } else {
            mBinding.btnDidNotReceiveBilti.isVisible = false
        }
        // Before and at loading, every bilti card and every bilti number is shown.
        if (consignmentState == ConsignmentState.GOING_TO_LOAD.value || consignmentState == ConsignmentState.AT_LOADING.value) {
            setUpBiltiItems(biltyData?.bilties, biltyData?.bilties?.size)
            setUpBiltyNumbers(biltyData?.biltiNumbers)
        } else if (consignmentState == ConsignmentState.IN_TRANSIT.value || consignmentState == ConsignmentState.AT_UNLOADING.value) {
            setUpBiltiItems(biltyData?.bilties, 1)
            mBinding.tvViewMore.isVisible = (biltyData?.bilties?.size ?: 0) > 1
        } else if (
            consignmentState == ConsignmentState.TRIP_END.value
        ) {
            mBinding.tvHeader.text = AppUtils.resolveString(R.string.od_loading_receipt_and_pod)
            // An empty pods list gets one non-downloadable placeholder card. A null list fails
            // this check, so setUpPODS(null) hides the POD section.
            if (biltyData?.pods?.size == 0) {
                setUpPODS(
                    arrayListOf(
                        BiltiData(
                            desc = "POD will be shared shortly",
                            isDownloadable = false
                        )
                    )
                )
            } else {
                setUpPODS(biltyData?.pods)
            }
            // After the trip ends the bilti cards start collapsed to zero. tvViewLRBIlti, shown
            // when any bilti exists, expands them all.
            setUpBiltiItems(biltyData?.bilties, 0)
            mBinding.tvViewLRBIlti.isVisible = (biltyData?.bilties?.size ?: 0) > 0
        }
    }

    /**
     * Unlike setUpBiltiItems, this always shows every entry. POD taps are reported through
     * onBiltiClick as well.
     */
    private fun setUpPODS(data: ArrayList<BiltiData>?) {
        mBinding.llPods.removeAllViews()
        if ((data?.size ?: 0) > 0) {
            mBinding.llPods.isVisible = true
            val size = data?.size ?: 0
            for (i in 0 until size) {
                mBinding.llPods.addView(data?.get(i)?.let {
                    createItemView(it) {
                        listener?.onBiltiClick(it)
                    }
                })
            }
        } else {
            mBinding.llPods.isVisible = false
        }
    }

    /**
     * Click setup runs before the view setup. Both read consignmentState and mDemandId as last
     * stored, so this is meant to be reached through bindWithDemand.
     */
    fun bind(biltyData: BiltiDetails?, itemListener: ItemListener, demandInfo: DemandInfo?) {
        this.listener = itemListener
        setUpBiltyClick(biltyData)
        setUpBiltyView(biltyData)
    }

    fun bindWithDemand(
        biltyData: BiltiDetails?,
        itemListener: ItemListener,
        demandId: Long?,
        consignmentState: String?,
    ) {
        this.mDemandId = demandId
        this.consignmentState = consignmentState
        // Runs applyStyledDrawable from GalraTro's scope on the root layout each time the view is
        // bound.
        with(GalraTro) { mBinding.root.applyStyledDrawable() }
        bind(biltyData, itemListener, DemandInfo(id = demandId, state = TripState(desc = consignmentState)))
    }

    interface ItemListener {
        fun onBiltiClick(biltiData: BiltiData)
        fun onActionClick(actionId: Int)
    }
}
