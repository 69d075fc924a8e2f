/*
 * Fills the sheet's title, status and reference lines from string resources and closes the sheet
 * on the close icon. The reference line carries the demand id read back from the arguments that
 * newInstance wrote. Only the id from those arguments is used on this screen.
 */
package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.keys.AppConstants
import app.databinding2.BottomSheetBiltiTimerBinding2
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.wequote.R

/**
 * Tells the user that the demand's bilti is ready, and where to find it.
 */
class BiltiSheet : BaseBottomSheetFragment() {

    private lateinit var mBinding: BottomSheetBiltiTimerBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BottomSheetBiltiTimerBinding2.inflate(inflater, container, false)
        // The binding's field root is the inner timer view; the sheet's view is the layout's root.
        return mBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong gives 0 for a missing key, so a null demandId passed to newInstance shows
        // as "0". With no arguments at all, the value is null and shows as "null".
        val demandId = arguments?.getLong(AppConstants.DEMAND_ID_KEY)
        mBinding.titleText.text = getString(R.string.dd_bilti_ready)
        mBinding.statusText.text = getString(R.string.dd_bilti_ready_desc)
        mBinding.referenceText.text = getString(R.string.dd_demand_reference, demandId.toString())
        // Dismissing while allowing state loss lets the close work even after the host's state was
        // saved.
        mBinding.closeIcon.setSafeOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        fun newInstance(demandId: Long?, userType: String?) = BiltiSheet().apply {
            arguments = Bundle().apply {
                demandId?.let { putLong(AppConstants.DEMAND_ID_KEY, it) }
                putString(AppConstants.DEMAND_TRIP_STATE, userType)
            }
        }
    }
}
