/*
 * Shows the steps for filling in a transport document from a demand's trip data. initData reads
 * the demand id and status from the arguments and calls fetchTripStatus with the id, while
 * initView observes observeCharges. On SUCCESS, the transporter ID, LR numbers and vehicle number
 * are written into three text views. On any other status, a message is shown instead. Every
 * clickable view just finishes the host activity.
 */
package app.charges.callback

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import com.tortetec.consigner.BR
import app.databinding2.BiltiDetailBindingBase
import clicks.setSafeOnClickListener
import com.tortetec.wequote.R
import app.quarevex.QuareVexViewModel
import app.di.ApplicationComponentAccess
import app.base3.BaseBindingFragment
import app.navigation3.DaggerWeQuoteFragmentComponent
import app.navigation3.FragmentViewModels
import analytics.keys.Resource.Status2.SUCCESS
import app.trip.expense.ResourceProvider

class GenerateBiltiFragment : BaseBindingFragment<BiltiDetailBindingBase, QuareVexViewModel>() {
    private var mDemandId: String? = null
    private var mTripStatus: String? = null

    companion object {
        /**
         * Bundle keys used by both newInstance and initData, so a value written under one key is
         * read back under the same key.
         */
        private val DEMAND_ID by lazy { "demand_id" }
        private val DEMAND_STATUS by lazy { "demand_status" }

        /**
         * Either argument may be null. The bundle stores it as given, and initData reads it back
         * as null.
         */
        fun newInstance(demandId: String?, demandStatus: String?): GenerateBiltiFragment {
            val arguments = Bundle()
            val fragment = GenerateBiltiFragment()
            arguments.putString(DEMAND_ID, demandId)
            arguments.putString(DEMAND_STATUS, demandStatus)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Prefixes each entry with a line break and a label, so ["A1", "B2"] gives "<br>LR Number :
     * A1<br>LR Number : B2". A null or empty list gives an empty string, and a null entry appends
     * the text "null".
     */
    private fun buildLrNumbersHtml(lrNumbers: java.util.ArrayList<String>?): String {
        val tempString = StringBuilder()
        for (i in 0 until (lrNumbers?.size ?: 0)) {
            tempString.append("<br>LR Number : ").append(lrNumbers?.get(i))
        }
        return tempString.toString()
    }

    private fun showTransportDetails(lrNumbers: java.util.ArrayList<String>?,
                                     vehicleNumber: String?,
                                     transporterId: String?) {
        // The id is interpolated before formatting, so a null transporterId shows as "null".
        binding.tvTransporterId.text = String.format("Under Transportation Details fill Transporter ID: $transporterId")
        // Html.fromHtml makes the "a." label bold and turns the <br> tags into line breaks, so
        // each LR number appears on its own line under the first sentence.
        binding.tvLrNumber.text = Html.fromHtml("<b>a. </b>Fill the LR number as Trans Doc No. ${buildLrNumbersHtml(lrNumbers)}" +
                "<br>(In order to generate multiple E-way Bills, first generate multiple LRs.)")
        binding.tvVehicleNumber.text = Html.fromHtml("<b>b. </b>Fill the Vehicle Number as: $vehicleNumber")
    }

    override fun initView() {
        // The fragment is the lifecycle owner, so updates are delivered only while it is active.
        viewModel.observeCharges().observe(this, Observer {
            when (it.status) {
                SUCCESS -> {
                    showTransportDetails(it.data?.biltiNumbers,
                            it.data?.vehicleNumber, it.data?.transporterId)
                }
                else -> {
                    // Uses the resource string only when the failed result has no message of its
                    // own.
                    showProgressMessage(it.message ?: ResourceProvider.getString(R.string.com_some_error_occured))
                }
            }
        })
    }

    override fun initData(view: View) {
        val bundle = arguments
        mDemandId = bundle?.getString(DEMAND_ID)
        mTripStatus = bundle?.getString(DEMAND_STATUS)
        viewModel.fetchTripStatus(mDemandId)
        // The three clickable views behave alike. If the fragment is no longer attached, activity
        // is null and the click does nothing.
        binding.tvClickMultiLR.setSafeOnClickListener {
            activity?.finish()
        }
        binding.tvClickDownload.setSafeOnClickListener {
            activity?.finish()
        }

        binding.btnDone.setSafeOnClickListener {
            activity?.finish()
        }
    }

    override fun prepare() {
        // Unlike QuareVexFragment, view models here are scoped to this fragment, not to the
        // activity.
        DaggerWeQuoteFragmentComponent.builder()
                .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext))
                .setWeQuoteFragmentModule(FragmentViewModels(this))
                .build()
                .inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_genrate_bilti
    }
}
