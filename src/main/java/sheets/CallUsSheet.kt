/*
 * Binds a CallUsInfo into the layout and turns the action button into a dial shortcut. newInstance
 * puts the info, user type and demand id into the arguments. onViewCreated reads the info back and
 * hands it to the binding.
 */
package sheets

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import app.databinding2.BsCallDriverBinding2
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.webase.response.model.CallUsInfo

/**
 * The demand's call-us card (number, time, action button). The action button dials the
 * contact number and closes the sheet.
 */
class CallUsSheet : BaseBottomSheetFragment() {

    private lateinit var mBinding: BsCallDriverBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BsCallDriverBinding2.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = arguments?.let { BundleCompat.getParcelable(it, KEY_CALL_US, CallUsInfo::class.java) }
        mBinding.setCallUsInfo(info)
        // Applies the bound values now instead of on the next frame, so the card is filled before
        // it is shown.
        mBinding.executePendingBindings()
        mBinding.actionButton.setSafeOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; with no number, the sheet just closes.
            info?.contactNo?.let { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) }
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY_CALL_US = "call_us_info"
        private const val KEY_USER_TYPE = "user_type"
        private const val KEY_DEMAND_ID = "demand_id"

        fun newInstance(info: CallUsInfo, userType: String?, demandId: String?) = CallUsSheet().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_CALL_US, info)
                putString(KEY_USER_TYPE, userType)
                putString(KEY_DEMAND_ID, demandId)
            }
        }
    }
}
