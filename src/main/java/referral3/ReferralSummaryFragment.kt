/*
 * Shows the user's referrals as a paged list, together with totals for rewards earned and people
 * referred. prepare injects the view model through ReferralComponent, initData builds the list
 * adapter and wires the contact button, and initView observes the view model's paging data. Each
 * non-null emission is submitted to the adapter, and the totals are then refreshed from
 * viewModel.referralDetails when it is set. Data that arrives before setupRecyclerView has created
 * the adapter is dropped, so the totals only change when list data is actually submitted.
 */
package referral3

import android.os.Bundle
import android.view.View
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortetec.consigner.BR
import app.base3.BaseBindingFragment
import app.binding.FragmentManageReferralBinding as ReferralBinding
import app.callback2.LifecycleCallback as FragmentListener
import app.di.ApplicationComponentAccess
import app.referral.ReferralListAdapter
import app.ui.injection.ActivityViewModels
import app.ui.injection.ReferralComponent
import base.BaseActivity
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.R
import referral.ReferralDetails
import referral.ReferralDetailsResponse
import referral4.ReferralViewModel

class ReferralSummaryFragment : BaseBindingFragment<ReferralBinding, ReferralViewModel>() {

    /**
     * The bundle is left empty because this page reads no arguments.
     */
    companion object Factory {
        fun newInstance(): ReferralSummaryFragment {
            val args = Bundle()
            val fragment = ReferralSummaryFragment()
            fragment.arguments = args
            return fragment

        }
    }
    private lateinit var referralAdapter: ReferralListAdapter
    /**
     * Assigned in setupContactButton only when the host context implements the callback; the
     * contact button's click relies on it.
     */
    private lateinit var mListener: FragmentListener
   private fun updateReferralList(pagingData: PagingData<ReferralDetails>?) {


        // A null emission is ignored and leaves the list and totals as they are.
        if (pagingData != null) {
            // The list may arrive before the adapter has been set up.
            if (::referralAdapter.isInitialized) {
                // The Lifecycle overload ties paging submission to this fragment's lifecycle.
                referralAdapter.submitData(lifecycle, pagingData)
                // The totals follow each list submission; a null referralDetails keeps the
                // previous values.
                viewModel.referralDetails?.let { updateSummary(it) }
            }

        }
    }

    private fun setupContactButton() {
      context?.let{ if (it is FragmentListener) mListener = it }
        val referralButton = binding.stickyBtn.btnContactToRefer
        referralButton.text = getString(R.string.com_refer_and_earn)
        referralButton.setSafeOnClickListener { mListener.onRetry() }
    }

    private fun updateSummary(details: ReferralDetailsResponse) {
        binding.totalEarned.label.text = getString(R.string.com_total_earned)
        binding.totalEarned.value.text = details.totalRewards

        binding.totalReferred.label.text = getString(R.string.com_total_referred)
        // The count is converted to text for display, e.g. 3 shows as "3".
        binding.totalReferred.value.text = details.referralCount.toString()
    }


    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Tells the RecyclerView that adapter changes don't alter its own size, so it can skip
        // relayout on item updates.
        binding.recyclerView.setHasFixedSize(true)
        referralAdapter = ReferralListAdapter()
        binding.recyclerView.adapter = referralAdapter
    }

    override fun initView() {
        // Each emission is handed to updateReferralList, which applies the null and adapter
        // checks.
        viewModel.referralPagingData.observe(this){updateReferralList(it)}
    }

    override fun initData(view: View) {
        setupRecyclerView()
        setupContactButton()
    }

    override fun prepare() {
        // activityViewModels gets null when the host activity is not a BaseActivity.
        ReferralComponent.builder()
            .applicationComponent(ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext))
            .activityViewModels((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) })
            .build()
            .inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_manage_referral
    }
}
