/*
 * Lets the user say whether tax deduction applies and, if so, enter and submit a 10-character
 * upper-case PAN, and shows the verification status of the KYC details that the view model
 * delivers. Loaded details go through bindDetails, which stores the raw status string that
 * applyVerificationToggle, setStickyVisibility and updateStatusView then read, so it must be set
 * before they run. A text watcher drives the sticky submit button as the user types. A click hands
 * the text to submitTan, and a successful update shows a dialog whose confirmation finishes the
 * activity.
 */
package app.incometax

import analytics.keys.Resource
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import app.account.di.AccountActivityComponent
import app.account.di.ActivityViewModels
import app.base.BaseFragment
import app.di.ApplicationComponentAccess
import app.prefs.AppPreferences
import app.profile.dialog.ActionDialogFragment
import app.tracking2.TrackingEvents
import base.BaseActivity
import clicks.SimpleTextWatcher
import clicks.setSafeOnClickListener
import com.tortetec.weaccount.R
import databinding.IncomeTaxFragmentBinding
import profileEdit.ProfileEditViewModel
import com.tortetec.weaccount.feature.profileEdit.bean.DisclaimerWidget
import com.tortetec.weaccount.feature.profileEdit.bean.KycDetails
import com.tortetec.weaccount.feature.profileEdit.bean.SuccessWidget
import com.tortetec.webase.AppUtils
import com.tortetec.webase.customDialog.DialogResponse
import com.tortetec.consigner.BR
import uikit.StatusViewHelper
import uikit.ViewUtils
import app.util.CommonUtils as KeyboardUtils
import java.util.Locale

class TaxDeductionFragment : BaseFragment<IncomeTaxFragmentBinding, ProfileEditViewModel>(), ActionDialogFragment.DialogActionListener {

    /**
     * Raw status from the last loaded details. "PENDING" and "VERIFIED" lock the PAN input and
     * hide the sticky bar; any other value, null included, leaves both open.
     */
    private var status:String?= null
    /**
     * Caps the PAN input through a length filter and is the exact length the watcher needs before
     * it enables submit. If null, no filter is set and the length check never matches, so submit
     * never enables.
     */
    private var LENGTH :Int?= 10
    override fun provideLayoutId(): Int = R.layout.income_tax_fragment

    override fun onDialogShown(dialogResponse: DialogResponse?) {
        TrackingEvents.trackAppOpen()
    }

    override fun initViews() {
        // Any status other than SUCCESS, loading included, shows the message or a generic error
        // instead of binding.
        viewModel.getObserveKycDetails().observe(this) {
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    val details = it.data?.details
                    bindDetails(details)

                }

                else -> {
                    showErrorMessage(it.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
                }
            }
        }

        viewModel.observeKycUpdate.observe(this) {
            when (it.status) {

                Resource.Status2.SUCCESS -> {
                    // A successful submit shows the server's success widget; errors only show a
                    // message and leave the input as it was.
                    showSuccessDialog(it.data?.successWidget)
                    // Mark the result as handled so the dialog is not shown again
                    it.status = Resource.Status2.LOADING
                    // Passing true here locks the PAN input, because setSubmitButtonEnabled
                    // inverts its argument.
                    setSubmitButtonEnabled(true)
                }

                Resource.Status2.ERROR -> {
                    showErrorMessage(it.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
                }

                else -> {}

            }
        }
    }

    override fun setupView(view: View) {
        binding.stickyBtn.btnContactToRefer.text = "Submit"
        // Submit starts disabled until the PAN reaches LENGTH characters.
        updateStickyButton(false)
        // The toggle reports the choice to tracking and reapplies the visibility of the input
        // group and the sticky bar.
        binding.verifyToggle.setOnCheckedChangeListener { _, checked ->
            TrackingEvents.setTdsOption(if (checked) "y" else "n")
            applyVerificationToggle(checked)
        }

        LENGTH?.let {
            binding.panInput.filters = arrayOf(
                InputFilter.LengthFilter(it)
            )


        }



        binding.panInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Keep the input upper case
                val currentText = s.toString()
                val uppercaseText = currentText.uppercase(Locale.getDefault())
                if (currentText != uppercaseText) {
                    // Replacing the text fires this watcher again with the upper-case text, which
                    // then skips this branch; the caret is moved so it stays after the last
                    // character.
                    binding.panInput.setText(uppercaseText)
                    binding.panInput.setSelection(uppercaseText.length)
                }
                // The submit button is active only at exactly LENGTH characters; the input filter
                // prevents more, so anything shorter disables it. At 10 characters the sticky bar
                // is re-shown while the toggle is on, subject to the status rules in
                // setStickyVisibility.
                if (currentText.length != LENGTH) {
                    updateStickyButton(false)
                } else {
                    setStickyVisibility(binding.verifyToggle.isChecked)
                    updateStickyButton(true)
                    KeyboardUtils.HELPERS.showKeyboard(context, binding.panInput)
                }
            }
        })

        binding.stickyBtn.btnContactToRefer.setSafeOnClickListener {
            TrackingEvents.submitTanNumber(binding.panInput.text.toString())
            // The button disables itself after sending and stays inactive until the text changes
            // back to full length; the result arrives through observeKycUpdate.
            viewModel.submitTan(binding.panInput.text.toString())
            updateStickyButton(false)
            binding.panInput.clearFocus()
        }


    }

    /**
     * Enabled state and tint change together: black when active, grey when not.
     */
    fun updateStickyButton(isActive: Boolean) {
        if (isActive) {
            binding.stickyBtn.btnContactToRefer.isEnabled = true
            binding.stickyBtn.btnContactToRefer.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.black, null))
        } else {
            binding.stickyBtn.btnContactToRefer.isEnabled = false
            binding.stickyBtn.btnContactToRefer.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_grey_primary, null))
        }
    }

    /**
     * Sets only the PAN input, to the inverse of the argument: true locks the field, false unlocks
     * it.
     */
    private fun setSubmitButtonEnabled(enabled: Boolean) {
        binding.panInput.isEnabled = !enabled
    }

    /**
     * The disclaimer shows only when it has a description, and the heading and its divider appear
     * only if a heading is also present. Views are only ever made visible here, never hidden.
     */
    private fun bindDisclaimer(disclaimer: DisclaimerWidget?) {
        if (disclaimer == null) return
        val desc = disclaimer.description
        if (desc.isNullOrEmpty()) return

        binding.disclaimerDescription.text = StatusViewHelper.fromHtml(desc)
        binding.disclaimerDescription.visibility = View.VISIBLE
        binding.disclaimerTopDivider.visibility = View.VISIBLE

        val heading = disclaimer.heading
        if (!heading.isNullOrEmpty()) {
            binding.disclaimerHeading.text = heading
            binding.disclaimerHeading.visibility = View.VISIBLE
            binding.disclaimerHeadingDivider.visibility = View.VISIBLE
        }
    }

    /**
     * Status is stored first because the toggle, the sticky bar and the status view all read it.
     * Setting the PAN text runs the watcher, so a stored 10-character PAN re-enables submit.
     */
    private fun bindDetails(details: KycDetails?) {
        status = details?.status
        val deductionInput = details?.deductionInput
        binding.deductionText.text = deductionInput?.displayText
        // Only an explicit true turns deduction on; a null input or selection counts as off.
        val hasPan = deductionInput?.isSelection == true
        applyVerificationToggle(hasPan)


        details?.pan?.let {
            binding.panInput.setText(it)
        }


        updateStatusView()
        bindRemark(details?.remark)
        bindDisclaimer(details?.disclaimer)
    }

    /**
     * Example: status "PENDING" with hasPan true shows the input group, hides the sticky bar and
     * locks the PAN field. Status "REJECTED" leaves the field editable and the bar visible.
     */
    private fun applyVerificationToggle(hasPan: Boolean) {
        binding.verifyToggle.isChecked = hasPan
        binding.editTextGroup.visibility = if (hasPan) View.VISIBLE else View.GONE
        setStickyVisibility(hasPan)
        setSubmitButtonEnabled(status == "VERIFIED" || status == "PENDING")

    }

    private fun updateStatusView() {
        val statusText = binding.statusText
        // Hidden first, so a null or unrecognised status shows nothing.
        statusText.visibility = View.GONE

        status?.let {
            when (it) {
                "PENDING" -> {
                    statusText.visibility = View.VISIBLE
                    statusText.text = "Verification pending"
                    ViewUtils.applyShapeDrawable(statusText) {
                        setSolidColor(ContextCompat.getColor(statusText.context, R.color.yellow_secondary))
                        setCornerRadius(4)
                    }
                    statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_yellow_clock, 0, 0, 0)
                }

                "REJECTED" -> {
                    statusText.visibility = View.VISIBLE
                    statusText.text = "Verification Failed"
                    ViewUtils.applyShapeDrawable(statusText) {
                        setSolidColor(ContextCompat.getColor(statusText.context, R.color.light_green))
                        setCornerRadius(4)
                    }

                }

                "VERIFIED" -> {
                    statusText.visibility = View.VISIBLE
                    statusText.text = "Verified"
                    ViewUtils.applyShapeDrawable(statusText) {
                        setSolidColor(ContextCompat.getColor(statusText.context, R.color.light_green))
                        setCornerRadius(4)
                    }
                    statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_green_tick, 0, 0, 0)

                }
            }
        }
    }

    /**
     * This fragment is passed as the dialog's listener; its onConfirm finishes the hosting
     * activity.
     */
    private fun showSuccessDialog(successWidget: SuccessWidget?) {
        val dialogResponse = DialogResponse(successWidget?.heading, successWidget?.description,
            null, successWidget?.icon, getString(R.string.ok_got_it),)
        ActionDialogFragment.newInstance(this, dialogResponse).show(childFragmentManager, ActionDialogFragment::class.java.simpleName)
    }

    private fun bindRemark(remark: String?) {
        // A null or empty remark hides the view.
        if (remark.isNullOrEmpty()) {
            binding.remarkText.visibility = View.GONE
        } else {
            binding.remarkText.visibility = View.VISIBLE
            binding.remarkText.text = remark
        }
    }

    private fun setStickyVisibility(isChecked: Boolean) {
        // Example: with the toggle on, a null or "REJECTED" status shows the bar, while "PENDING"
        // hides it; with the toggle off, the bar is always hidden.
        if (isChecked && status != "PENDING" && status != "VERIFIED") {
            binding.stickyBtn.root.visibility= View.VISIBLE
        } else {
            binding.stickyBtn.root.visibility= View.GONE
        }
    }


    companion object {
        /**
         * Arguments are an empty bundle; nothing in this fragment reads them.
         */
        fun newInstance() = TaxDeductionFragment().apply {
            arguments = Bundle()
        }
    }


    override fun onConfirm(dialogResponse: DialogResponse?) {
        TrackingEvents.trackRefresh()
        // If the fragment is already detached, activity is null and nothing is finished.
        activity?.finish()

    }

    override fun onResume() {
        super.onResume()
        // This local shadows the status field and leaves it unchanged; the stored KYC status is
        // reported to tracking on every resume.
        val status = AppPreferences.getUserKycStatus()
        TrackingEvents.trackKycUpdate(status.toString())
    }

    override fun initData() {
        // Builds the injection component from the application component and the activity; with no
        // attached activity, null is passed for both.
        AccountActivityComponent.builder().baseApplicationComponent(activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) })
            .accountActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) }).build().inject(this)
    }

    override fun getBindingVariable(): Int = BR.viewModel

}
