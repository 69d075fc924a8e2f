/*
 * Shows a bottom sheet with bank account details taken from a VPADetails that is passed in through
 * newInstance. The details travel in the fragment arguments, are read back in onCreateView and are
 * bound to the layout. After that, onViewCreated styles the list and wires the buttons. Users can
 * copy each shown field to the clipboard, share all three fields as plain text, or close the
 * sheet.
 */
package app.weldenex

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.demandOrder.bean.VPADetails
import databinding.FragmentBankDetailsBinding
import app.galratro.GalraTro
import analytics.keys.AppConstants
import app.ui2.BaseBottomSheetFragment

class BankDetailsFragment : BaseBottomSheetFragment() {

    /**
     * Set in onCreateView; any access before that throws, which is why the click handlers are
     * attached only after inflation.
     */
    private lateinit var mBinding: FragmentBankDetailsBinding
    private var mVPADetails: VPADetails? = null

    companion object {
        /**
         * Keeping the value in arguments rather than in a field lets it survive fragment
         * recreation; a null VPADetails is stored as is.
         */
        fun newInstance(vpaDetails : VPADetails?): BankDetailsFragment {
            val fragment = BankDetailsFragment()
            val args = Bundle()
            args.putParcelable(AppConstants.vpaDetails, vpaDetails)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reports wrap-content so the sheet's height follows its content.
     */
    override fun getContentHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentBankDetailsBinding.inflate(inflater, container, false)
        // This is null when the fragment has no arguments, and the layout is then bound with null
        // details.
        mVPADetails = arguments?.let { AppUtils.getParcelableCompat(it, AppConstants.vpaDetails, VPADetails::class.java) }
        mBinding.vpaDetails = mVPADetails
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(GalraTro) {
            mBinding.viewItemList.applyStyledDrawable()
        }
        setupOnClick()
    }

    private fun setupOnClick() {
        mBinding.shareBank.setSafeOnClickListener{
            shareBankDetails(mVPADetails)
        }
        mBinding.crossBtn.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
        // The copy handlers read the text currently shown in each view rather than mVPADetails, so
        // they copy exactly what the binding displays.
        mBinding.copyAccountNo.setOnClickListener {
            copyToClipboard(mBinding.accNo.text.toString())
        }
        mBinding.copyIfsc.setOnClickListener {
            copyToClipboard(mBinding.ifscCode.text.toString())
        }
        mBinding.copyBeneficiaryName.setOnClickListener {
            copyToClipboard(mBinding.beneficiaryName.text.toString())
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // If the dialog or its window is null, no animation style is applied.
        val window = dialog?.window
        val windowAttr = window?.attributes
        windowAttr?.windowAnimations = R.style.DialogAnimation
    }

    private fun shareBankDetails(vpaDetails: VPADetails?) {
        val share = Intent(Intent.ACTION_SEND)
        val shareBody = """
            Account No : ${vpaDetails?.accNum}
            IFSC Code : ${vpaDetails?.ifscCode}
            Beneficiary Name : ${vpaDetails?.beneficiary}
            """.trimIndent()
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, "Bank Details")
        share.putExtra(Intent.EXTRA_TEXT, shareBody)
        // The chooser makes the system ask which app to share with every time; nothing starts if
        // the fragment has no context.
        val chooser = Intent.createChooser(share, "Share Via")
        context?.let {
            ContextCompat.startActivity(it, chooser, null)
        }
    }

    fun copyToClipboard(details : String) {
        // With no context, nothing is copied and no toast appears; if the clipboard service is
        // null, the toast still shows even though nothing was copied.
        context?.let {
            val clipboard: ClipboardManager? = ContextCompat.getSystemService(
                it,
                ClipboardManager::class.java
            )
            val clip = ClipData.newPlainText("label", details)
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(it, "copied", Toast.LENGTH_SHORT).show()
        }
    }
}
