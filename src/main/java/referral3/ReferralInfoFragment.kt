/*
 * Displays a referral offer's heading, title, optional remarks and a list of steps, all taken from
 * the fragment's arguments. newInstance copies the offer details of a ReferralInfoResponse into a
 * Bundle under the companion's keys. onCreate reads those keys back into fields and takes the host
 * context as the listener when it implements LifecycleCallback. onCreateView inflates the binding,
 * lets initView fill the views from the fields, then routes two clicks to the listener. The order
 * matters: the fields must be read in onCreate and the binding must exist before initView runs.
 */
package referral3

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.LifecycleCallback as FragmentListener
import app.referral2.ReferralStepsAdapter
import app.response.ReferralInfoResponse
import databinding.FragmentReferralBinding as ReferralInfoBinding
import clicks.setSafeOnClickListener
import com.tortetec.webase.R

class ReferralInfoFragment : Fragment() {

    private lateinit var adapterReferral: ReferralStepsAdapter
    private lateinit var mBinding: ReferralInfoBinding
    private var mTitle: String? = null
    private var mHeading: String? = null
    private var mRemarks: String? = null
    private var mSteps: ArrayList<String>? = null
     /**
      * Lateinit and assigned only in onCreate, so it must have been set before either button in
      * onCreateView is clicked.
      */
     private lateinit var mListener: FragmentListener

    private fun initView() {
        mBinding.heading.text = mHeading
        mBinding.title.text = mTitle
        // TextUtils.isEmpty treats null and "" alike, so the remarks view is made visible only for
        // real text; otherwise initView leaves its visibility as the layout sets it.
        if (!TextUtils.isEmpty(mRemarks)) {
            mBinding.stickyBtn.remarks.visibility = View.VISIBLE
            mBinding.stickyBtn.remarks.text = mRemarks
        }

        mBinding.stepsRecycler.layoutManager = LinearLayoutManager(context)

        // A new adapter is built each time the view is created, so a recreated view never reuses
        // the previous one.
        adapterReferral = ReferralStepsAdapter(requireContext())

        // With no steps argument the adapter is still attached, just without steps.
        mSteps?.let { adapterReferral.setSteps(it) }
        mBinding.stepsRecycler.adapter = adapterReferral

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTitle = it.getString(TITLE)
            mHeading = it.getString(HEADING)
            mRemarks = it.getString(REMARKS)
            mSteps = it.getStringArrayList(STEPS)
        }
        context?.let{ if (it is FragmentListener) mListener = it }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_referral, container, false)
        initView()

        val referralButton = mBinding.stickyBtn.btnContactToRefer
        referralButton.text = getString(R.string.com_refer_and_earn)
        // Both clicks go to the host: the refer button calls onRetry and the terms text calls
        // onCancel.
        referralButton.setSafeOnClickListener { mListener.onRetry() }
        val termCondition=mBinding.tvTermCondition
        termCondition.setSafeOnClickListener {mListener.onCancel()}
        return mBinding.root
    }

    companion object ArgsFactory {
        /**
         * The same keys are used for writing in newInstance and for reading in onCreate, so the
         * two must stay paired.
         */
        private val TITLE by lazy { "title" }
        private val HEADING by lazy { "heading" }
        private val REMARKS by lazy { "remarks" }
        private val STEPS by lazy { "steps" }
        /**
         * A null response or null offerDetails stores null values, which show as empty text in
         * initView and leave the remarks unshown.
         */
        fun newInstance(referralInfo: ReferralInfoResponse?): ReferralInfoFragment {
            val args = Bundle()
            val fragment = ReferralInfoFragment()
            args.putString(TITLE, referralInfo?.offerDetails?.title)
            args.putString(HEADING, referralInfo?.offerDetails?.heading)
            args.putSerializable(REMARKS, referralInfo?.offerDetails?.remarks)
            args.putStringArrayList(STEPS, referralInfo?.offerDetails?.steps)
            fragment.arguments = args
            return fragment

        }
    }
}
