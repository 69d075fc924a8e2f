/*
 * Bottom sheet for choosing an image file from the device. The upload button asks for the media
 * permission and opens a file picker, and a picked file is previewed, compressed and handed to the
 * listener. newInstance supplies the listener and position. Save reports that position through
 * onRemove and closes, retake resets to the empty state, and close dismisses. mBinding exists only
 * after onCreateView, so every handler depends on the view having been created.
 */
package ui.upload

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import analytics.keys.AppConstants
import app.permissions.LocationHelper as PermissionUtils
import app.permissions.requestPermissions
import app.tracking2.TrackingEvents
import app.ui.ImageFileUtils
import app.ui2.BaseBottomSheetFragment
import com.tortetec.weaccount.AccountSectionHelper
import com.tortetec.weaccount.R
import com.tortetec.webase.AppUtils
import com.tortetec.webase.UriPathResolver
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import databinding.UploadBottomSheetBinding
import java.io.File

class UploadBottomSheet : BaseBottomSheetFragment() {
    private lateinit var mBinding: UploadBottomSheetBinding
    /**
     * Every listener call is null-safe, so the sheet's own UI changes still happen without one.
     */
    private var mlistener: UploadListener? = null
    private var mPosition: Int? = null

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val filePickerLauncher =
        registerForActivityResult(StartActivityContract()) { result: ActivityResult ->
            handleFilePickResult(result)
        }

    private fun handleFilePickResult(result: ActivityResult) {
        // A cancelled pick changes nothing, while on RESULT_OK a missing Uri still goes on to
        // handleSelectedUri.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val uri = data?.data
            handleSelectedUri(uri)
        }
    }

    private fun readArguments() {
        if (arguments != null) {
            // getInt returns 0 when the key is absent, so the default position is 0 rather than
            // null.
            mPosition = arguments!!.getInt(AppConstants.READER.getPosition())
        }
    }

    private fun handleSelectedUri(uri: Uri?) {
        try {
            // The preview is shown before compression, so it stays visible even if resolving or
            // compressing throws below.
            showPreview(uri)

            // Notify parent
            mlistener?.onFileSelected(
                with(ImageFileUtils) {
                    // A Uri that cannot be resolved is passed on as an empty path.
                    mBinding.getRoot().getContext().compressImageFile(
                        UriPathResolver.getPathFromUri(uri) ?: ""
                    )
                }
            )
        } catch (e: Exception) {
            // Failures are only logged: the listener is not told and the sheet stays open.
            AppUtils.logException(e)

        }
    }

    private fun onUploadClick(view: View) {
        mlistener?.onGalleryClick()
        // The listener is notified before the permission request, whatever its outcome.
        askPermissions()
    }

    private fun onCameraClick(view: View) {
        mlistener?.onCameraClick()

        // Retake returns the sheet to its no-file state; it does not open the camera itself.
        resetUi()
    }

    private fun onConfirmClick(view: View) {
        mlistener?.onRemove(mPosition)
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(view: View) {
        // Closing reports through TrackingEvents.trackLogout before dismissing.
        TrackingEvents.trackLogout()

        dismissAllowingStateLoss()
    }

    /**
     * Mirror of showPreview: hides the preview and retake button, re-enables upload, and disables
     * save with a grey background.
     */
    private fun resetUi() {
        mBinding.previewImage.visibility = View.INVISIBLE
        mBinding.retakeButton.visibility = View.INVISIBLE


        mBinding.uploadButton.isEnabled = true
        mBinding.hintText.visibility = View.VISIBLE
        mBinding.hintIcon.visibility = View.VISIBLE
        mBinding.actions.saveButton.isEnabled = false
        mBinding.actions.saveButton.setBackgroundColor(
            ContextCompat.getColor(
                mBinding.actions.saveButton.context, R.color.color_grey_primary
            )
        )
    }

    /**
     * Switches to the picked-file state: upload is blocked until retake, and save becomes usable
     * with a black background.
     */
    private fun showPreview(uri: Uri?) {
        mBinding.previewImage.setImageURI(uri)
        mBinding.previewImage.visibility = View.VISIBLE
        mBinding.retakeButton.visibility = View.VISIBLE

        mBinding.uploadButton.isEnabled = false
        mBinding.hintText.visibility = View.INVISIBLE
        mBinding.hintIcon.visibility = View.INVISIBLE
        mBinding.actions.saveButton.isEnabled = true
        mBinding.actions.saveButton.setBackgroundColor(
            ContextCompat.getColor(
                mBinding.actions.saveButton.context, R.color.black
            )
        )
    }

    /**
     * Sets the initial save-button state, which resetUi later restores except for the text.
     */
    fun initSaveButton() {
        mBinding.actions.saveButton.text = AppUtils.resolveString(R.string.save)
        mBinding.actions.saveButton.setBackgroundColor(
            ContextCompat.getColor(
                mBinding.actions.saveButton.context, R.color.color_grey_primary
            )
        )
        mBinding.actions.saveButton.isEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UploadBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        mlistener?.onResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored instance without a listener closes at once, before any arguments are read or
        // clicks wired.
        if (savedInstanceState != null && mlistener == null) {
            dismissAllowingStateLoss()
            return
        }
        // Runs on each view creation, so mPosition is read from the bundle before the save button
        // can report it.
        readArguments()
        initSaveButton()

        mBinding.uploadButton.setOnClickListener { view: View -> this.onUploadClick(view) }
        mBinding.retakeButton.setOnClickListener { view: View -> this.onCameraClick(view) }
        mBinding.actions.saveButton.setOnClickListener { view: View -> this.onConfirmClick(view) }
        mBinding.closeButton.setOnClickListener { view: View -> this.onCancelClick(view) }
    }

    private fun askPermissions() {
        // Without an attached activity the request is skipped and no picker opens.
        if (activity != null) {
            activity!!.requestPermissions(
                arrayOf(PermissionUtils.getMediaPermission())
            ) {
                onGranted {
                    AppUtils.launchFilePicker(filePickerLauncher)
                }

                // Denied and permanently denied both lead to the same storage-permission dialog.
                onDenied {
                    activity?.let { fragmentActivity ->
                        AccountSectionHelper.showStoragePermissionDialog(fragmentActivity)
                    }
                }

                // The rationale step shows nothing of its own and requests the permission again
                // straight away.
                onRationale { request ->
                    request.request()
                }

                onPermanentlyDenied {
                    activity?.let { fragmentActivity ->
                        AccountSectionHelper.showStoragePermissionDialog(fragmentActivity)
                    }
                }
            }
        }
    }

    interface UploadListener {
        /**
         * Called when the save button is clicked, with the stored position.
         */
        fun onRemove(position: Int?)

        /**
         * Called when the retake button is clicked.
         */
        fun onCameraClick()

        /**
         * Called when the upload button is clicked.
         */
        fun onGalleryClick()

        /**
         * Called when the file is selected.
         */
        fun onFileSelected(file: File?)

        /**
         * Called when the bottom sheet is resumed.
         */
        fun onResumed()
    }

    companion object {
        /**
         * Fragment tag value, computed on first access.
         */
        val TAG: String by lazy { "upload_bottom_sheet" }

        /**
         * The listener is kept only in a field, not the bundle, so a fragment recreated by the
         * system has a null listener and closes itself.
         */
        fun newInstance(listener: UploadListener, position: Int): UploadBottomSheet {
            val fragment = UploadBottomSheet()
            val args = Bundle()

            // Set listener on fragment
            fragment.mlistener = listener

            // Set args to bundle
            args.putInt(AppConstants.READER.getPosition(), position)

            // Set bundle to fragment
            fragment.arguments = args
            return fragment
        }
    }
}
