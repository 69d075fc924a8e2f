/*
 * Lets the user fill a grid of image slots from the gallery or the camera, uploads each picture,
 * and submits the uploaded set for a session. Tapping a slot records currentPosition and opens
 * UploadChoiceDialog, whose choice arrives through setLoading and leads, after a permission check,
 * to the gallery or camera launcher; both results end in uploadImageFile. That compresses the
 * file, keeps it in mFilePart and asks the view model for an upload target; the imgUrlEvent
 * observer sends mFilePart to the returned url, and on uploadImageOnS3Event success the url and
 * resource key go into the slot at currentPosition. imagePath, currentPosition, fileUploadResponse
 * and mFilePart carry state between these asynchronous steps, and each step reads what the
 * previous one left there.
 */
package com.tortetec.wecommon.feature.chatrelated.uploadimage.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tortetec.webase.AppUtils
import com.tortetec.webase.UriPathResolver
import com.tortetec.wecommon.R
import com.tortetec.wecommon.feature.chatrelated.uploadimage.bean.UploadChatRelatedMultiImageDataModel
import app.analytics8.WeLyticUtil
import app.base2.BaseActivity
import app.binding.ActivityUploadDamageImageBinding
import com.tortetec.consigner.BR
import app.callbacks2.StateCallback
import app.chat.upload.UploadImageViewModel
import app.deeplink.DeepLinkKey
import app.docs.DocumentType
import app.di.ApplicationComponentAccess
import app.flutter4.FlutterResultHandler
import app.analytics5.ScreenKeys
import app.analytics10.AnalyticsEvents
import app.permissions.LocationHelper
import app.upload.UploadImageAdapter
import app.upload.UploadImageData
import app.upload2.FileUploadResponse
import app.ui.injection.ReferralComponent
import app.ui.injection.ActivityViewModels
import analytics.keys.Resource
import clicks.setSafeOnClickListener
import compression.ImageCompressor
import selsanex.UploadChoiceDialog
import logging.ErrorLogger
import app.util.ToastUtils
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ActivityUploadChatRelatedMultiImage : BaseActivity<ActivityUploadDamageImageBinding, UploadImageViewModel>(),
    StateCallback {
    /**
     * Slot index chosen in setVisibility2 and read only when an upload succeeds, to decide which
     * slot to fill; null or -1 means no slot is filled.
     */
    private var currentPosition: Int? = null
    /**
     * Local path of the picture being uploaded, set by createImageFile before the camera opens or
     * from the gallery result URI, then read by uploadImageFile and attachUploadedFile.
     */
    private var imagePath: String? = null

    private val imageCode: String by lazy {
        "image/*"
    }

    private val documentType by lazy {
        "DAMAGE_PROOF"
    }
    /**
     * Upload target from imgUrlEvent; its url receives the file, and its url and resourceKey are
     * later stored in the chosen slot.
     */
    private var fileUploadResponse: FileUploadResponse?=null
    /**
     * Compressed image body built in uploadImageFile and sent once imgUrlEvent delivers an upload
     * url.
     */
    private var mFilePart: RequestBody? = null
    /**
     * Passed unchanged, possibly null, into the submit model.
     */
    private val sessionId: String? by lazy {
        intent.getStringExtra(DeepLinkKey.SESSION_ID.mask)
    }
    private val docType: String? by lazy {
        intent.getStringExtra(DeepLinkKey.DOC_TYPE.mask)
    }
    private lateinit var adapter: UploadImageAdapter
    /**
     * The grid starts with four empty slots and attachUploadedFile grows it two at a time up to
     * 20; an empty imagePath marks a slot as free.
     */
    private val itemList = arrayListOf(
        UploadImageData(""),
        UploadImageData(""),
        UploadImageData(""),
        UploadImageData("")
    )
    /**
     * Launchers are registered as field initializers so registration happens before the activity
     * starts, as the Activity Result API requires.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onGalleryResult)
    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedImageUri = result.data?.data
            imagePath = UriPathResolver.getPathFromUri(selectedImageUri)
            uploadImageFile()
        }
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onCameraResult)

    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The camera writes into the file created in launchCamera, whose path is already in
            // imagePath, so nothing is read from the result intent.
            uploadImageFile()
        }
    }

    override fun prepare() {
        ReferralComponent.builder()
            .applicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityViewModels(ActivityViewModels(this)).build().inject(this@ActivityUploadChatRelatedMultiImage)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_upload_damage_image
    }

    override fun initView() {
        // On success the progress bar is shown again because the upload to the returned url
        // follows; the mFilePart from the latest uploadImageFile call is what gets sent.
        viewModel.imgUrlEvent.observe(this) { result ->
            hideProgressBar2()
            val response = result?.data
            if (response != null) {
                showProgressBar()
                fileUploadResponse = result.data
                viewModel.uploadToS3(fileUploadResponse?.url, mFilePart)
            } else {
                showErrorMessage(result.message ?: getString(R.string.com_some_error_occured))
            }
        }

        viewModel.uploadImageOnS3Event.observe(this) { result ->
            hideProgressBar2()
            // Only a successful upload fills the slot; on failure the slot stays empty and can be
            // tapped again.
            if (result?.status == Resource.Status2.SUCCESS) {
                updateCurrentItem()
                ToastUtils.showShortToast(this, "Uploaded Done")
            }  else{
                showErrorMessage(result.message ?: getString(R.string.com_some_error_occured))
            }
        }
        viewModel.submitImageEvent.observe(this){ result ->
            hideProgressBar2()
            if(result?.status == Resource.Status2.SUCCESS){
                // Reports success to the caller and leaves through the dispatcher, so the callback
                // registered in initData logs and finishes.
                with(FlutterResultHandler) { setActivityResult(Activity.RESULT_OK) }
                onBackPressedDispatcher.onBackPressed()
            } else{
                showErrorMessage(result?.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }
    }
    private fun updateCurrentItem() {
        // Does nothing if no upload target was received.
        fileUploadResponse?.let { response ->
            attachUploadedFile(imagePath, response)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding.toolbar.titleText.text = getString(R.string.damage_upload_picture)
        binding.toolbar.backIcon.apply {
            visibility = View.VISIBLE
            setSafeOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // Also builds the grid and the lateinit adapter, which must exist before any slot callback
        // reaches setErrorCode or attachUploadedFile.
        setupSubmitButton()
        // Handles the back presses sent through the dispatcher here, including the toolbar icon
        // and the exit after a submit, logging a back-button event each time.
        onBackPressedDispatcher.addCallback(this) {
            WeLyticUtil.logBackBtnClick(ScreenKeys.uploadImageScreen)
            finish()
        }
    }

    private fun setupRecyclerView() {
        binding.uploadImageList.apply {
            // Two columns, so the initial four slots show as a two-by-two grid.
            layoutManager = GridLayoutManager(context, 2)
            UploadImageAdapter(this@ActivityUploadChatRelatedMultiImage).also {
                this@ActivityUploadChatRelatedMultiImage.adapter = it
                binding.uploadImageList.adapter = it
                it.submitList(itemList)
            }
        }
    }


    /**
     * Reached from UploadChoiceDialog: true takes the gallery path, false the camera path.
     */
    override fun setLoading(state: Boolean) {
        if (state) {
            checkGalleryPermissionAndPick()
        } else {
            checkCameraPermissionAndCapture()
        }
    }

    private fun checkCameraPermissionAndCapture() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchCamera()
        } else {
            requestCameraPermission()
        }
    }

    // Checks READ_MEDIA_IMAGES, but requests the platform-specific media permission
    private fun checkGalleryPermissionAndPick() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchGallery()
        } else {
            requestStoragePermission()
        }
    }

    private fun launchCamera() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If the file can't be created, the exception is logged and the camera opens without
        // EXTRA_OUTPUT; imagePath stays null, so uploadImageFile returns without uploading.
        val photoFile = try {
            createImageFile()
        } catch (ex: Exception) {
            ErrorLogger.logException(ex)
            null
        }
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoFile?.run {
            // The authority must match a FileProvider declared as "$packageName.provider".
            FileProvider.getUriForFile(this@ActivityUploadChatRelatedMultiImage, "$packageName.provider", photoFile)
        })
        cameraLauncher.launch(captureIntent)
    }

    private fun launchGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK)
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        galleryLauncher.launch(galleryIntent)
    }

    /**
     * Clears the slot so it counts as empty again and is left out of the submit; -1 skips the
     * clearing, but the analytics event is still logged.
     */
    override fun setErrorCode(position: Int) {
        if(position != -1){
            itemList.getOrNull(position)?.apply {
                imagePath = ""
                url = ""
                resourceKey = ""
            }
            adapter.notifyItemChanged(position)
        }
        AnalyticsEvents.logUploadCrossClicked()
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_PERMISSION_REQUEST_CODE
        )
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(LocationHelper.getMediaPermission()),
            STORAGE_PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code tells which request returned; empty grantResults, as after a cancelled
        // request, or a denial does nothing, and the user must tap the slot again.
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera()
                }
            }

            STORAGE_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchGallery()
                }
            }
        }
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // Cleared first so a failure in AppUtils.createImageFile leaves no path from an earlier
        // pick.
        imagePath = null
        return AppUtils.createImageFile(this).also {
            imagePath = it.absolutePath
        }
    }

    private fun setupSubmitButton() {
        setupRecyclerView()
        binding.stickyButton.btnContactToRefer.text = resources.getString(R.string.damage_item_submit)
        binding.stickyButton.btnContactToRefer.setBackgroundColor(
            ContextCompat.getColor(
                binding.stickyButton.btnContactToRefer.context,
                R.color.black
            )
        )
        binding.stickyButton.btnContactToRefer.setSafeOnClickListener {
            // Only slots that got a url from a successful upload are sent; for example six slots
            // with three uploaded give three request details.
            val finalList = itemList.filter { !it.url.isNullOrBlank() }
                .map { with(UploadImageData) { it.toRequestDetails() } }

            if(finalList.isEmpty()){
                ToastUtils.showShortToast(this,getString(R.string.please_upload_pictures))
            } else {
                viewModel.uploadMultiImages(UploadChatRelatedMultiImageDataModel(sessionId, DocumentType.IMAGE_FILES, finalList))
                AnalyticsEvents.logUploadCountSubmitted(finalList.size)
            }
        }
    }


    private fun uploadImageFile() {
        val imagePath = imagePath ?: return
        val imageFile = File(imagePath)
        // A missing or unreadable file, or a null compression result, ends the flow with no
        // message; the extension comes from the original file, not the compressed one.
        if (imageFile.exists() && imageFile.canRead()) {
            val compressedFile = ImageCompressor(activity).compress(imageFile)
            compressedFile?.let { file ->
                mFilePart = file.asRequestBody(imageCode.toMediaTypeOrNull())
                viewModel.submitImage(imageFile.extension, documentType)
            }
        }
    }

    override fun setVisibility2(position: Int) {
        // Stored before the dialog opens because the upload result arrives later and is attached
        // to this index.
        currentPosition = position
        UploadChoiceDialog(this, this).show()
        AnalyticsEvents.logUploadClicked()
    }

    private fun attachUploadedFile(path: String?, response: FileUploadResponse) {
        if(path == null) return
        // A null or -1 position leaves every slot untouched.
        currentPosition?.takeIf { it != -1 }?.let { pos ->
            itemList.getOrNull(pos)?.apply {
                imagePath = path
                url = response.url
                resourceKey = response.resourceKey
            }
            adapter.notifyItemChanged(pos)
            // Append two more empty slots when few remain, up to 20 items
            itemList.let { list ->
                val countEmptyItems = list.count { it.imagePath?.isEmpty() == true }
                if(countEmptyItems <= 2 && list.size < 20){
                    list.add(UploadImageData(""))
                    list.add(UploadImageData(""))
                    adapter.notifyItemRangeInserted(list.size - 2,2)
                }
            }
        }
    }
    override fun isFullScreen(): Boolean = true

    companion object {
        /**
         * Distinct codes let onRequestPermissionsResult route a grant to the camera or the
         * gallery.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 101
        private const val STORAGE_PERMISSION_REQUEST_CODE = 102
    }
}
