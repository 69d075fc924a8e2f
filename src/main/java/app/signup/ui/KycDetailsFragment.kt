/*
 * Runs the GST/KYC step of signup. Typing a complete GST number fetches its details, which fill
 * the trade name, legal name and PAN fields or show a remark. A picked image is compressed,
 * registered through uploadDocument and then sent through uploadKycImage under the returned file
 * name. The submit button sends the current GST. State shared between steps lives in the view
 * model (panFile, kycImageUrl, panNumber, signUpResult). Each observer sets a handled SUCCESS
 * resource back to LOADING so that a redelivered value falls into the empty branch instead of
 * being applied twice.
 */
package app.signup.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import analytics.keys.ConsignerUrls
import analytics.keys.Resource.Status2 as Status
import app.base.BaseFragment
import app.di.ApplicationComponentAccess
import app.login2.GstKycNav
import app.login2.LoginNavigation
import app.permissions.LocationHelper
import app.permissions.askPermissions
import app.ui.ImageFileUtils
import clicks.SimpleTextWatcher
import clicks.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.tortetec.webase.AppUtils
import com.tortetec.webase.UriPathResolver
import com.tortetec.welogin.R
import com.tortetec.weaccount.feature.profileEdit.bean.Duplicate
import com.tortetec.wecommon.response.GstInfo
import com.tortetec.consigner.BR
import base.BaseActivity
import viewmodel.KycDetailsViewModel
import ui.binding.FragmentKycDetailsBinding
import ui.helpers.UiHelper
import injection.DaggerKycComponent
import injection.KycModule
import listeners.KycListener
import files.FilePartFactory
import uikit.fromHtml
import app.util.CommonUtils as KeyboardUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale

class KycDetailsFragment : BaseFragment<FragmentKycDetailsBinding, KycDetailsViewModel>() {
    /**
     * Assigned only by create; nothing else in this class writes it.
     */
    private var mListener: KycListener? = null

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val filePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFilePickResult(result)
        }

    companion object {
        fun create(listener: KycListener): KycDetailsFragment {
            return KycDetailsFragment().apply {
                this.mListener = listener
                // An empty Bundle is attached so that arguments is non-null even though no values
                // are passed.
                this.arguments = Bundle()
            }
        }
    }

    override fun provideLayoutId(): Int = R.layout.fragment_kyc_details
    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * Only wires observers; view setup and listeners happen in setupView.
     */
    override fun initViews() {
        observeViewModel()
    }

    /**
     * The image picker is launched only after the media permission is granted. Denial and
     * permanent denial both go to UiHelper's storage-permission request, and a rationale prompt
     * simply re-requests at once.
     */
    private fun requestPermissionsAndPick() {
        activity?.askPermissions(
            arrayOf(LocationHelper.getMediaPermission())
        ) {
            onGranted {
                AppUtils.launchPicker(filePickerLauncher)
            }
            onDenied { activity?.let { with(UiHelper) { it.requestStoragePermission() } } }
            onShowRationale { request -> request.request() }
            onPermanentlyDenied { activity?.let { with(UiHelper) { it.requestStoragePermission() } } }
        }
    }

    /**
     * Cancelled or failed picks are ignored; a null Uri from an OK result is still passed on.
     */
    private fun onFilePickResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            handlePickedFile(result.data?.data)
        }
    }

    private fun observeViewModel() {
        viewModel.gstInfoResult.observe(this) { res ->
            when (res?.status) {
                Status.SUCCESS -> {
                    val changeDetail = res.data
                    showGstInfo(changeDetail)
                    // A missing data object counts as valid: null != false is true, so null data
                    // yields validGst true with an empty message and a green tick.
                    val validGst = changeDetail?.isValidGstNumber != false
                    // Runs after showGstInfo, so its error text, visibility and icon override the
                    // ones showGstInfo set.
                    updateGstStatusViews(validGst, if (validGst) "" else changeDetail?.remark)
                    res.status = Status.LOADING
                }

                Status.ERROR -> updateGstStatusViews(false, res.message)
                else -> {}
            }
        }

        // This is the first half of a two-step upload: this result carries the stored URL and a
        // file name, and the second step uploads panFile under that name (empty when fileName is
        // null).
        viewModel.documentUploadResult.observe(this) { res ->
            when (res?.status) {
                Status.SUCCESS -> {
                    viewModel.kycImageUrl = res.data?.url
                    uploadImage(res.data?.fileName ?: "", viewModel.panFile)
                    res.status = Status.LOADING
                }

                Status.ERROR -> {
                    // The progress bar is hidden here only on error; on success it stays visible
                    // until kycImageResult emits.
                    binding.pbFileUpload.visibility = View.GONE
                    showErrorMessage(
                        res.message ?: AppUtils.resolveString(R.string.com_some_error_occured)
                    )
                }

                else -> {
                }
            }
        }

        viewModel.submitResult.observe(this) { res ->
            when (res?.status) {
                Status.SUCCESS -> {
                    viewModel.panNumber = viewModel.panNumber?.trim()
                    res.status = Status.LOADING
                }

                Status.ERROR -> showErrorMessage(
                    res.message ?: AppUtils.resolveString(R.string.com_some_error_occured)
                )

                else -> {
                }
            }
        }

        // The progress bar is hidden on every emission, including LOADING and the reset values.
        viewModel.kycImageResult.observe(this) { res ->
            binding.pbFileUpload.visibility = View.GONE
            when (res?.status) {
                Status.SUCCESS -> {
                    setUploadViewsVisible(true)
                    loadUploadedImage(res.data?.url)
                    res.status = Status.LOADING
                }

                Status.ERROR -> showErrorMessage(
                    res.message ?: AppUtils.resolveString(R.string.com_some_error_occured)
                )

                else -> {
                }
            }
        }

        viewModel.submitEnabled.observe(this) { enabled ->
            setSubmitEnabled(enabled)
        }
    }

    private fun setSubmitEnabled(enabled: Boolean?) {
        // A null value leaves the button in its previous state; disabled shows it at 40% opacity.
        if (enabled != null) {
            if (enabled) {
                binding.includedButton.btnContactToRefer?.alpha = 1f
                binding.includedButton.btnContactToRefer?.isEnabled = true
            } else {
                binding.includedButton.btnContactToRefer?.alpha = 0.4f
                binding.includedButton.btnContactToRefer?.isEnabled = false
            }
        }
    }

    private fun handlePickedFile(uri: Uri?) {
        try {
            // An unresolved Uri becomes an empty path; if compression then yields null, no upload
            // starts.
            val path = UriPathResolver.getPathFromUri(uri) ?: ""
            viewModel.panFile = with(ImageFileUtils) { binding.root.context.compressImageFile(path) }

            viewModel.panFile?.let {
                binding.pbFileUpload.visibility = View.VISIBLE
                // The document is always uploaded under the type "PAN", and the resulting File is
                // kept in panFile for the second upload step.
                viewModel.uploadDocument(FilePartFactory.create(it), "PAN")
            }
        } catch (e: Exception) {
            showErrorMessage(
                e.message ?: AppUtils.resolveString(R.string.com_some_error_occured)
            )
        }
    }

    private fun showGstInfo(status: GstInfo?) {
        // Sets loadingState to true; within this class, only showDuplicateInfo sets it back to
        // false, and only when a duplicate with a parseable description is shown.
        viewModel.loadingState.value = true

        status?.let {
            if (it.isValidGstNumber) {
                binding.etTradeName.setText(it.tradeName)
                binding.etLegalName.setText(it.legalName)
                binding.etPanNumber.setText(it.panNumber)
                binding.tvGstError.visibility = View.GONE
                binding.groupGST.visibility = View.VISIBLE
                binding.tvUpload.visibility = View.VISIBLE
                binding.tvUploadDoc.visibility = View.VISIBLE

                showDuplicateInfo(it.duplicate)
            } else {
                binding.groupGST.visibility = View.GONE
                binding.tvGstError.visibility = View.VISIBLE
                binding.tvGstError.text = it.remark
                setGstStatusIcon(R.drawable.ic_caution_red)
            }
        }
        // Runs even when status is null, so an image already uploaded earlier in signup reappears
        // after every GST lookup.
        restoreKycImage()
    }

    private fun updateGstStatusViews(success: Boolean, message: String?) {
        binding.etGstNumber.setBackgroundResource(AppUtils.getBackgroundRes(success))
        binding.etGstNumber.clearFocus()

        binding.tvGstError.text = message
        binding.tvGstError.visibility = if (success) View.GONE else View.VISIBLE
        setGstStatusIcon(if (success) R.drawable.ic_green_tick else R.drawable.ic_caution_red)

        // The GST result is reported through LoginNavigation.onEmailSubmitted as "success" or
        // "failure".
        if (success) {
            LoginNavigation.onEmailSubmitted("success")
        } else {
            LoginNavigation.onEmailSubmitted("failure")
        }
    }

    /**
     * Hides every view tied to a fetched GST while the input is incomplete.
     */
    private fun hideGstViews() {
        binding.ivGstValidate.visibility = View.GONE
        binding.groupGST.visibility = View.GONE
        binding.ivUpload.visibility = View.GONE
        binding.ivCross.visibility = View.GONE
        binding.tvUpload.visibility = View.GONE
        binding.tvUploadDoc.visibility = View.GONE
        binding.groupDupGST.visibility = View.GONE
    }

    private fun setGstStatusIcon(iconResId: Int) {
        binding.ivGstValidate.visibility = View.VISIBLE
        binding.ivGstValidate.setImageDrawable(ContextCompat.getDrawable(binding.root.context, iconResId))
    }

    private fun loadUploadedImage(url: String?) {
        // A load failure shows the red caution icon in ivUpload.
        Glide.with(binding.root.context)
            .load(url)
            .error(R.drawable.ic_caution_red)
            .into(binding.ivUpload)
    }

    private fun setupClickListeners() {
        binding.includedButton.btnContactToRefer?.apply {
            text = "Get started"
            background.setTint(ContextCompat.getColor(binding.root.context, R.color.black))
            setSafeOnClickListener {
                showProgress()
                // Reports the formatted GST and "y" or "n" depending on whether panNumber is set,
                // then submits currentGst rather than the raw field text.
                LoginNavigation.onAddressSubmitted(
                    viewModel.formatGstInput(binding.etGstNumber.text.toString()),
                    if (viewModel.panNumber != null) "y" else "n"
                )
                viewModel.submitGst(viewModel.currentGst)
            }
        }

        binding.viewUpload.setSafeOnClickListener {
            requestPermissionsAndPick()
        }

        // The URL is cleared both in the view model and in the cached signup KYC data; otherwise
        // restoreKycImage would show the image again after the next GST lookup.
        binding.ivCross.setSafeOnClickListener {
            setUploadViewsVisible(false)
            viewModel.kycImageUrl = null
            viewModel.signUpResult.value?.data?.kyc?.gstDocViewUrl = null
        }
    }

    private fun showDuplicateInfo(duplicate: Duplicate?) {
        if (duplicate != null) {
            LoginNavigation.onTruecallerFallback()
            binding.groupDupGST.visibility = View.VISIBLE
            binding.tvDupGSTHeading.text = fromHtml(duplicate.heading)

            // An unparseable description returns early, leaving the description unchanged and
            // loadingState still true.
            val spanned = fromHtml(duplicate.description) ?: return
            val spannable = SpannableStringBuilder(spanned)
            val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            // Each link in the description is turned into a dialer action by UiHelper;
            // LinkMovementMethod is what makes the spans clickable.
            for (span in spans) {
                context?.let { with(UiHelper) { it.replaceUrlSpanWithDialer(spannable, span) } }
            }
            binding.tvDupGSTDesc.text = spannable
            binding.tvDupGSTDesc.movementMethod = LinkMovementMethod.getInstance()
            viewModel.loadingState.value = false

        } else {
            binding.groupDupGST.visibility = View.GONE
        }
    }

    private fun setupGstInput() {
        binding.etGstNumber.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                val gstNum = s.toString()
                val uppercaseNum = gstNum.uppercase(Locale.getDefault())
                // setText re-runs this watcher with the uppercase text; on that pass the strings
                // match, so there is no loop. The cursor is moved to the end because setText
                // resets the selection.
                if (gstNum != uppercaseNum) {
                    binding.etGstNumber.setText(uppercaseNum)
                    binding.etGstNumber.setSelection(uppercaseNum.length)
                }

                // a complete GST number has 15 characters
                if (TextUtils.isEmpty(uppercaseNum) or (uppercaseNum.length < 15)) {
                    hideGstViews()
                    viewModel.loadingState.value = TextUtils.isEmpty(uppercaseNum)
                } else {
                    viewModel.fetchGstInfo(uppercaseNum)
                    KeyboardUtils.hideKeyboard(activity)
                }
            }
        })

        // Set after the watcher is attached, so a GST number prefilled from signup triggers the
        // same lookup as typed input.
        binding.etGstNumber.setText(viewModel.signUpResult.value?.data?.kyc?.gstNumber)
    }

    override fun setupView(view: View) {
        binding.viewStepBar.setProgress(4, 3)
        with(UiHelper) { binding.viewUpload.applyButtonStyle() }
        // The click listeners are wired before setupGstInput, whose prefill may start a lookup at
        // once.
        setupClickListeners()
        setupGstInput()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only on the first display.
        GstKycNav.openDocumentUpload()
    }

    override fun initData() {
        // appComponent and kycModule receive null when there is no activity, or when the activity
        // is not a BaseActivity.
        DaggerKycComponent.builder()
            .appComponent(
                activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) })
            .kycModule((activity as? BaseActivity<*, *>)?.let { KycModule(it) })
            .build()
            .inject(this)
    }

    private fun restoreKycImage() {
        val kycImageUrl = viewModel.signUpResult.value?.data?.kyc?.gstDocViewUrl
        if (kycImageUrl != null) {
            setUploadViewsVisible(true)
            // The stored value is a relative path that is appended to ConsignerUrls' base URL.
            loadUploadedImage(ConsignerUrls.getBaseUrl(binding.root.context, false) + kycImageUrl)
        }
    }

    private fun uploadImage(name: String, image: File?) {
        val requestFile: RequestBody? = image?.asRequestBody("image/*".toMediaTypeOrNull())
        requestFile?.let { viewModel.uploadKycImage(name, it) }
    }

    /**
     * The upload prompts become INVISIBLE rather than GONE, so they keep their layout space while
     * the image and its remove icon are shown.
     */
    private fun setUploadViewsVisible(visible: Boolean) {
        binding.ivUpload.visibility = if (visible) View.VISIBLE else View.GONE
        binding.ivCross.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvUpload.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.tvUploadDoc.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }
}
