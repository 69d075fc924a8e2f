/*
 * Screen that takes a GST number, looks it up through the view model and saves the result to a
 * demand's billing details. initData reads the demand id and billing type from the intent, hides
 * the save bar and attaches listeners. Each edit longer than 14 characters starts a lookup. The
 * GST info observer then shows the detail rows or the error through updateValidityUi. The save
 * button reads the latest lookup result back from the view model rather than the text field. The
 * unloading status observer closes the screen with RESULT_OK once the save succeeds.
 */
package com.tortetec.wequote.feature.demandOrder.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.base2.BaseActivity
import app.databinding2.ActivityAddUserGstBinding
import app.databinding2.UserGstItemBinding
import app.quarevex.QuareVexViewModel
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.query.EventTracker
import analytics.keys.AppConstants
import analytics.keys.Resource
import com.tortetec.consigner.BR
import clicks.SimpleTextWatcher
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.response.GstInfo
import com.tortetec.wequote.R
import uikit.setDrawable

/**
 * Lets the user enter a GST number, checks whether it is valid and, if so,
 * shows the fetched details and saves them to the demand's billing information.
 */
class ActivityAddUserGST :
    BaseActivity<ActivityAddUserGstBinding, QuareVexViewModel>() {

    /**
     * Filled from the intent in initData; a missing extra gives 0. It is sent to tracking as a
     * string, so a null value is tracked as "null".
     */
    private var demandId: Long? = null
    private var billingType: String? = null

    override fun getVariableId(): Int = BR.quareVexViewModel

    override fun provideLayoutId(): Int = R.layout.activity_add_user_gst

    override fun prepare() {
        WeQuoteActivityComponent.builder().setBaseApplicationComponent(
            ApplicationComponentAccess.getApplicationComponent(
                applicationContext
            )
        ).setWeQuoteActivityModule(
            ActivityViewModels(this)
        ).build().inject(this)
    }

    override fun initView() {
        super.initView()

        // Every lookup result clears the progress bar shown by the text watcher, whatever the
        // outcome.
        viewModel.observeGstInfo().observe(this) { data ->

            hideProgressBar2()

            if (data.status == Resource.Status2.SUCCESS) {
                // A null payload or a null flag counts as invalid, so only an explicit true shows
                // the details and the save bar.
                if (data.data?.isValidGstNumber == true) {
                    // show the fetched details when the gst is valid
                    renderGstInfo(data.data)
                    updateValidityUi(true)
                    hideKeyboard()
                } else {
                    binding.tvError.text = data.message
                    updateValidityUi(false)
                }
            } else {
                // A failed request shows the message both as a general error and in the inline
                // error text.
                showErrorMessage(data.message)
                binding.tvError.text = data.message
                updateValidityUi(false)
            }
        }

        // Only success closes the screen, so the caller sees RESULT_OK only after the billing info
        // is saved.
        viewModel.observeUnloadingStatus().observe(this) {
            hideProgressBar2()
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    setResult(RESULT_OK)
                    finish()
                }
                else -> {
                    // failed to save gst
                    showErrorMessage(it.message)
                }
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        binding.stickyBtn.btnContactToRefer.setBackgroundColor(Color.BLACK)
        binding.stickyBtn.btnContactToRefer.text = getString(R.string.btn_save)
        binding.viewGst.setDrawable {
            color(ContextCompat.getColor(this@ActivityAddUserGST, R.color.background_color))
            radius(13)
        }

        intent?.let {
            billingType = it.getStringExtra(AppConstants.READER.BILLING_TYPE)
            // Uses the same keys that createIntent writes.
            demandId = it.getLongExtra(AppConstants.READER.DEMAND_ID, 0)
        }

        // the save button is shown only once a valid gst has been entered
        binding.stickyBtn.mainLayout.visibility = View.GONE

        setupListeners()

        // Recorded once per screen creation, after the demand id has been read.
        EventTracker.trackGstPopupShown(demandId.toString())
    }

    private fun setupListeners() {
        binding.etGstNumber.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // validate the number once it is longer than 14 characters
                if (binding.etGstNumber.text?.length ?: 0 > 14) {
                    showProgressBar()
                    viewModel.updateGstInfo(binding.etGstNumber.text.toString())
                } else {
                    updateValidityUi(false)
                }
            }
        })

        binding.ivCross.setSafeOnClickListener {
            EventTracker.trackGstPopupClosed(demandId.toString())
            finish()
        }

        binding.ivClear.setSafeOnClickListener {
            // Clearing the text fires the watcher with length 0, which hides the details and the
            // save bar.
            binding.etGstNumber.setText(null)
        }

        binding.stickyBtn.btnContactToRefer.setSafeOnClickListener {
            showProgressBar()
            // Saves the last lookup result rather than the current text. The button is visible
            // only after a valid result, so the stored data matches what is on screen.
            viewModel.observeGstInfo().value?.let {
                it.data?.let { data ->
                    viewModel.updateBillingInfo(
                        demandId,
                        billingType, data.gstNumber, data.address, data.tradeName
                    )
                    EventTracker.trackGstSave(demandId.toString())
                }
            }
        }
    }

    private fun renderGstInfo(data: GstInfo?) {
        // Existing rows are removed first, so repeated lookups replace the rows instead of adding
        // more.
        binding.llGstItem.removeAllViews()
        binding.llGstItem.addView(createInfoRow("Trade name:", data?.name))
        binding.llGstItem.addView(createInfoRow("Legal name:", data?.legalName))
        binding.llGstItem.addView(createInfoRow("PAN number:", data?.panNumber))
        binding.llGstItem.addView(createInfoRow("Business address:", data?.address))
    }

    // Internal function: create and bind a single row
    private fun createInfoRow(label: String, value: String?): View {
        lateinit var binding: UserGstItemBinding
        binding = UserGstItemBinding.inflate(LayoutInflater.from(this), null, true)
        binding.tvLabel.text = label
        binding.tvValue.text = value
        // The row is not attached here; renderGstInfo adds it to llGstItem.
        return binding.root
    }

    private fun updateValidityUi(valid: Boolean) {
        binding.apply {
            // The clear icon and the error text appear only in the invalid state, and the details
            // and save bar only in the valid state.
            ivClear.visibility = if (!valid) View.VISIBLE else View.GONE
            etGstNumber.setBackgroundResource(AppUtils.getBackgroundRes(valid))
            llGstItem.visibility = if (valid) View.VISIBLE else View.GONE
            stickyBtn.mainLayout.visibility = if (valid) View.VISIBLE else View.GONE
            tvError.visibility = if (valid) View.GONE else View.VISIBLE
        }

        // This runs on each call, including every short-input edit from the watcher, so a failure
        // event is tracked for each keystroke below 15 characters.
        EventTracker.trackGstValidation(demandId.toString(), if (valid) "success" else "failure")
    }

    companion object {

        /**
         * Callers should start the screen through this method so that initData finds both extras.
         */
        fun createIntent(context: Context, demandId: Long?, billingType: String?): Intent {
            return Intent(context, ActivityAddUserGST::class.java).apply {
                putExtra(AppConstants.READER.BILLING_TYPE, billingType)
                putExtra(AppConstants.READER.DEMAND_ID, demandId)
            }
        }
    }
}
