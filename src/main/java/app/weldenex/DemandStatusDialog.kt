/*
 * Shows a full-height bottom sheet that renders an extra-charges policy passed as HTML, with a
 * got-it button and a close icon that both dismiss it. createInstance packs the policy text, an
 * optional demand id and a DemandStatus into the arguments. onViewCreated reads them back only
 * after onCreateView has inflated the binding, because the subtitle is written straight into it.
 * The status then picks the analytics call: DEMAND_CREATION on the got-it tap, DEMAND_DETAIL each
 * time the sheet resumes.
 */
package app.weldenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tortetec.webase.utils.DemandStatus
import com.tortetec.wequote.R
import clicks.setSafeOnClickListener
import uikit.fromHtml
import analytics.keys.AppConstants
import app.ui2.BaseBottomSheetFragment
import app.query.ExpenseEventTracker
import app.databinding2.BottomSheetExtraChargesBinding
import app.tracking.quote.QuoteTracker

class DemandStatusDialog : BaseBottomSheetFragment() {
    private lateinit var mBinding: BottomSheetExtraChargesBinding
    private var mDemandId: Long? = null
    private var state: DemandStatus? = null

    private fun loadArguments() {
        arguments?.run {
            val policy = getString(AppConstants.extraChargesPolicy)
            state = getParcelable(AppConstants.state)
            // If createInstance received a null demand id, the key is never stored and
            // Bundle.getLong returns 0, so mDemandId ends up 0 rather than null.
            mDemandId = getLong(AppConstants.demandId)
            mBinding.subtitleView.text = fromHtml(policy)
        }
    }

    private fun setupButtons() {
        val gotItBtn = mBinding.includedBinding.btnNeutral
        gotItBtn.text = gotItBtn.context.getString(R.string.got_it)
        gotItBtn.background.setTint(
            ContextCompat.getColor(
                mBinding.root.context,
                R.color.black
            )
        )
        gotItBtn.setSafeOnClickListener {
            // Only the got-it button reports the amount due; the close icon dismisses without
            // tracking.
            if (state == DemandStatus.DEMAND_CREATION) {
                QuoteTracker.sendAmountDue(mDemandId)
            }
            dismissAllowingStateLoss()
        }

        mBinding.closeIcon.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = BottomSheetExtraChargesBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to the app with the sheet open logs again; state
        // is already set because onViewCreated runs before the first onResume.
        if (state == DemandStatus.DEMAND_DETAIL) ExpenseEventTracker.logEmptyEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
        setupButtons()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun getContentHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        fun createInstance(
            demandId: Long?,
            it: String?,
            state: DemandStatus
        ) = DemandStatusDialog().apply {
            val args = Bundle()
            args.putString(AppConstants.extraChargesPolicy, it)
            demandId?.let {
                args.putLong(AppConstants.demandId, it)
            }
            args.putParcelable(AppConstants.state, state)
            arguments = args
        }
    }

}
