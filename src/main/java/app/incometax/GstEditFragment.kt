/*
 * Lets the user view and edit a list of up to three GST entries and upload a document for each
 * one, through the shared profile-edit view model. setupView starts a KYC details fetch, and a
 * successful result builds the SylaViaAdapter. The adapter then calls back into this fragment
 * through GstActionCallback for lookups, uploads and removals. The view model holds state between
 * a request and its response: the row position set in showMessage is read back when GST details
 * arrive, and the file stored in onFileSelected is uploaded once the image-URL request succeeds.
 */
package app.incometax

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import analytics.keys.AppConstants
import analytics.keys.Resource.Status2
import com.tortetec.consigner.BR
import app.account.di.AccountActivityComponent
import app.account.di.ActivityViewModels
import app.base.BaseFragment
import databinding.FragmentGstEditBinding as GstEditBinding
import app.di.ApplicationComponentAccess
import app.file.FileEncoder
import app.fragment.ViaDialogLauncher
import sylavia.SylaViaAdapter
import app.telvivia.GstActionCallback
import kyc.KycDetailsResponse
import app.prefs.AppPreferences
import app.profile.dialog.ActionDialogFragment
import app.tracking2.TrackingEvents
import app.util.CommonUtils.HELPERS
import base.BaseActivity
import clicks.setSafeOnClickListener
import com.tortetec.weaccount.R
import com.tortetec.weaccount.feature.profileEdit.bean.Gst
import com.tortetec.weaccount.feature.profileEdit.bean.GstDetail
import com.tortetec.weaccount.feature.profileEdit.bean.SuccessWidget
import com.tortetec.webase.AppUtils
import com.tortetec.webase.customDialog.DialogResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import profileEdit.ProfileEditViewModel
import ui.upload.UploadBottomSheet
import uikit.StatusViewHelper
import java.io.File

class GstEditFragment : BaseFragment<GstEditBinding, ProfileEditViewModel>(), GstActionCallback,
    UploadBottomSheet.UploadListener, ActionDialogFragment.DialogActionListener {

    /**
     * This stays null until the first successful KYC response, so every ?. call before then does
     * nothing.
     */
    private var mGstEditAdapter: SylaViaAdapter? = null

    private fun updateAdapterDetail(detail: GstDetail?) {
        // The position is the one stored in showMessage just before fetchGstDetail, so the details
        // land on the row that asked for them.
        mGstEditAdapter?.updateDetail(detail, viewModel.getPosition())
    }

    private fun setupAdapter(response: KycDetailsResponse?) {
        // The adapter is rebuilt on each successful KYC emission, including the refetch after a
        // successful submission.
        mGstEditAdapter = SylaViaAdapter(viewModel.prepareSylaVia(response?.data), this)
        // With no item animator, updateDetail redraws a row in place instead of animating the
        // change.
        binding.rvGst.itemAnimator = null
        binding.rvGst.adapter = mGstEditAdapter
        // Initial visibility of the add button comes from the view model; onSylaViaLoaded later
        // applies the three-entry limit.
        binding.stickyBtn.apply { root.visibility = if (viewModel.canAddMoreGst()) View.VISIBLE else View.GONE }
    }

    private fun setupStickyButton() {
        binding.stickyBtn.btnSticky.apply {
            text = AppConstants.READER.buttonLabel
            setTextColor(ContextCompat.getColor(context, com.tortetec.wewallet.R.color.color_black_primary))
            background.setTint(ContextCompat.getColor(binding.root.context, R.color.color_ebedf1))
            // A tap before the adapter exists adds nothing.
            setSafeOnClickListener { _ -> mGstEditAdapter?.addSubsidiary() }
        }
    }

    private fun showSuccessDialog(widget: SuccessWidget?) {
        val dialogResponse = DialogResponse(
            widget?.heading, widget?.description, icon = widget?.icon, buttonText = getString(R.string.ok_got_it)
        )
        ActionDialogFragment.newInstance(this, dialogResponse)
            .show(childFragmentManager, ActionDialogFragment::class.java.simpleName)
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_gst_edit
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val baseApplicationComponent = activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) }

        AccountActivityComponent.builder().baseApplicationComponent(baseApplicationComponent)
            .accountActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) }).build().inject(this)
    }

    override fun initViews() {
        viewModel.getObserveKycDetails().observe(this) {
            // Any status other than SUCCESS shows the server message, or the generic fallback when
            // there is none.
            if (it.status == Status2.SUCCESS) {
                setupAdapter(it.data)
            } else {
                showErrorMessage(it.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }

        viewModel.getObserveGstDetails().observe(this) {
            updateAdapterDetail(it?.data)
        }

        viewModel.getObserveImageUrl().observe(this) {
            // This is the second step of an upload. On success it keeps imageKey and sends the
            // file stored by onFileSelected to uploadKey, or to an empty key if uploadKey is
            // missing. If no file is stored, nothing is uploaded.
            when (it.status) {
                Status2.SUCCESS -> {
                    viewModel.setImageKey(it.data?.imageKey)
                    viewModel.getCompressedImageFile()?.let { file ->
                        viewModel.uploadImage(
                            it.data?.uploadKey ?: "",
                            RequestBody.create("image/*".toMediaTypeOrNull(), file)
                        )
                    }
                }

                else -> showErrorMessage(it.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }

        viewModel.getObserveSubmitResult().observe(this) {
            if (it.status == Status2.SUCCESS) {
                showMessage("Uploaded Successfully")
            } else {
                showErrorMessage(it.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }

        viewModel.observeKycSuccess.observe(this) {
            when (it.status) {
                // On success the result is set before the activity may finish. An action
                // containing kycDemandCreation closes the screen; otherwise the KYC details are
                // refetched, which rebuilds the list.
                Status2.SUCCESS -> {
                    activity?.setResult(Activity.RESULT_OK)
                    showSuccessDialog(it.data?.successWidget)
                    if (viewModel.getAction()?.contains(AppConstants.READER.kycDemandCreation) == true) {
                        activity?.finish()
                    } else {
                        viewModel.fetchKycDetails()
                    }
                    // The status is changed on the emitted object itself, so a redelivery of this
                    // same value hits the empty else branch and does not show the dialog or finish
                    // again.
                    it.status = Status2.LOADING
                }

                Status2.ERROR -> showErrorMessage(it.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
                else -> {}
            }
        }

    }

    override fun setupView(view: View) {
        viewModel.fetchKycDetails()
        setupStickyButton()
    }

    companion object {
        fun newInstance(): GstEditFragment {

            val args = Bundle()

            val fragment = GstEditFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onSylaViaLoaded(mList: ArrayList<Gst>) {
        // The list size is the limit: two entries show the add button, three or more hide it.
        binding.stickyBtn.apply { root.visibility = if (mList.size < 3) View.VISIBLE else View.GONE }
    }

    override fun onAddGst(gst: Gst?) {
        // This opens the entry's document URL; nothing happens when there is no document or the
        // fragment has no context.
        gst?.gstDoc?.let { doc ->
            context?.let { ctx -> with(StatusViewHelper) { (ctx).openUrl(doc) } }
        }
    }

    override fun onUpdateGst(gst: Gst?, position: Int) {
        TrackingEvents.trackPaymentStart()
        // The row position goes only to the bottom sheet; onFileSelected does not receive it here.
        UploadBottomSheet.newInstance(this, position).show(parentFragmentManager, UploadBottomSheet.TAG)
    }

    override fun onCameraClick() {
        TrackingEvents.trackPayout()
    }

    override fun onGalleryClick() {
        TrackingEvents.trackLogin()
    }

    override fun onFileSelected(file: File?) {
        // The file is kept so the image-URL observer can upload it later; a null file sends a null
        // encoding here.
        viewModel.setCompressedImageFile(file)

        viewModel.uploadDocument(file?.let { FileEncoder.encode(it) }, "GST")
    }

    override fun onRemove(index: Int?) {
        TrackingEvents.trackStartup()
        // A null index, or a missing adapter or list, submits nothing.
        val getGstInfo = index?.let { mGstEditAdapter?.getList()?.get(it) }
        getGstInfo?.let {
            viewModel.submitGst(it)
        }
    }

    override fun onRemoveGst(position: Int) {
        binding.rvGst.smoothScrollToPosition(position)
    }

    override fun showMessage(message: String?, position: Int) {
        // The position must be stored before the lookup, because the GST-details observer reads it
        // to choose the row; a null message only hides the keyboard.
        viewModel.setPosition(position)
        message?.let { viewModel.fetchGstDetail(it) }
        HELPERS.hideSoftKeyboard(binding.root.context, binding.root)
    }

    override fun onRefresh() {
        ViaDialogLauncher.showInChildFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // The status is interpolated into a string, so a null status is sent as the text "null".
        TrackingEvents.trackKycStatus("${AppPreferences.getUserKycStatus()}")
    }

    override fun onDialogShown(response: DialogResponse?) {
        TrackingEvents.trackTdsResult()
    }

    override fun onResumed() {
        TrackingEvents.trackPaymentResult()
    }

    override fun onConfirm(response: DialogResponse?) {
        TrackingEvents.trackTdsStart()
    }
}
