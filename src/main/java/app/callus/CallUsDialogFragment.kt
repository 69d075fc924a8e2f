/*
 * A bottom sheet that shows call-us details from a CallUsResponse, with an acknowledge button and
 * a call icon. newInstance stores the response and an optional demand id in the arguments.
 * onCreateView inflates the binding first, then onViewCreated reads the arguments, binds the
 * response and wires the clicks. The binding must therefore exist before any of these steps.
 */
package app.callus

import analytics.keys.AppConstants
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CallUsBinding
import app.deeplink.CallToAction
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.webase.R
import com.tortetec.webase.response.CallUsResponse

class CallUsDialogFragment : BaseBottomSheetFragment() {

    /**
     * This is null when no response was passed, so the layout binds null and tapping the call icon
     * does nothing.
     */
    private var mCallUsData: CallUsResponse? = null

    private var demandId:Long?=null

    private lateinit var mBinding: CallUsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        mBinding.setCallUsResponse(mCallUsData)
        // This pushes the bound values onto the views immediately instead of on the next frame.
        mBinding.executePendingBindings()
        setupButtons()
    }

    private fun setupButtons() {

        mBinding.stickyBtn.btnContactToRefer.apply {
            setBackgroundColor(Color.BLACK)

            text= getString(R.string.ok_got_it)

            setSafeOnClickListener {
                // This avoids the IllegalStateException that a plain dismiss throws after the
                // state is saved.
                dismissAllowingStateLoss()
            }
        }

        mBinding.ivCall.setSafeOnClickListener {
            // A number is dialled only while the fragment has a context and the response carries a
            // kam number.
            context?.let { context ->
                mCallUsData?.kam?.number?.let { CallToAction(null, null).dialNumber(it, context) }
            }
        }
    }

    private fun readArguments() {
        arguments?.apply {
            mCallUsData= getParcelable(AppConstants.READER.callUs)
            // getLong returns 0 when newInstance received a null id and stored no entry.
            demandId= getLong(AppConstants.READER.demandId)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The dialog and its window exist by this point, so the animation style can be applied to
        // them.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CallUsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    companion object {
        fun newInstance(callUsResponse: CallUsResponse?, demandId:Long?): CallUsDialogFragment {
            val fragment = CallUsDialogFragment()
            val args = Bundle()
            args.apply {
                putParcelable(AppConstants.READER.callUs, callUsResponse)
                demandId?.let {
                    putLong(AppConstants.READER.demandId, it)
                }

            }
            fragment.arguments = args
            return fragment
        }
    }
}
