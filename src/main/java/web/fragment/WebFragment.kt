/*
 * Shows a web page in a WebView inside a fragment and links it to native screens. setupView reads
 * the URL, title and source from the arguments, configures the WebView, and loads the page. Before
 * loading, default headers are passed with the URL to AppUtils.appendQueryParams. It then wires
 * retry and download handling. PageWebViewClient decides where each link goes: same-origin links
 * stay in the WebView, maps, contact and other links open outside activities, and load errors go
 * to showErrorState. File uploads go through a camera permission check, openFileChooser and
 * fileResultLauncher, which share mFilePathCallback and mCameraPhotoPath, and WebAppInterface lets
 * page scripts close the screen or start native flows.
 */
package web.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.activities.ActivityIntents
import com.tortetec.consigner.BR
import app.activities.DashboardTarget
import app.activities.DemandCreationTarget
import app.base.BaseFragment
import app.databinding.FragmentWebBinding
import app.deeplink.ActionType
import app.deeplink.BaseAction
import app.deeplink.DeepLinkKey
import app.di.ApplicationComponentAccess
import app.perf.PerformanceTracer
import app.ui.injection.ActivityViewModels
import app.ui.injection.DaggerReferralComponent
import app.util.CommonUtils.HELPERS
import app.util.MessageDialog
import app.util.ToastUtils
import app.wallet.WalletViewModel
import analytics.keys.AppConstants
import base.BaseActivity
import clicks.SafeClickListener
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import com.tortetec.webase.R
import com.tortetec.webase.common.action.ActionResponse
import com.tortetec.webase.pagePerformance.PageEnum
import lantato.JsonEventDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.net.URISyntaxException

class WebFragment : BaseFragment<FragmentWebBinding, WalletViewModel>() {

    /**
     * Copied from the fragment arguments in setupWebView. url is also the base that isSameOrigin
     * compares links against.
     */
    private var title: String? = null
    private var source: String? = null
    private var url: String? = null

    /**
     * Callback of the file-upload request in progress. Every path that finishes a request answers
     * it once and then sets it back to null.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>?>? = null
    /**
     * A "file:" URI for the image file made for a camera capture. It becomes the upload result
     * when the capture returns no data intent.
     */
    private var mCameraPhotoPath: String? = null

    private lateinit var fileResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Both launchers are registered in the initializer because Activity Result registration must
     * happen before the fragment is created.
     */
    init {
        fileResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (mFilePathCallback == null) return@registerForActivityResult

                // The result stays null on cancel or failure, which tells the WebView the upload
                // was dropped.
                var results: Array<Uri>? = null
                if (result?.resultCode == Activity.RESULT_OK) {
                    // A null data intent is treated as a camera capture, so the saved photo path
                    // is used; otherwise the picked content's dataString becomes the single
                    // result.
                    if (result.data == null) {
                        mCameraPhotoPath?.let {
                            results = arrayOf(Uri.parse(it))
                        }
                    } else {
                        result.data?.dataString?.let {
                            results = arrayOf(Uri.parse(it))
                        }
                    }
                }
                // Answering and then clearing the callback lets the page open another chooser
                // later.
                mFilePathCallback?.onReceiveValue(results)
                mFilePathCallback = null
            }
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                onCameraPermissionResult(it)
            }
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_web
    }

    /**
     * Order matters: setupWebView fills url, source and the WebView clients before loadPageUrl
     * uses them.
     */
    override fun setupView(view: View) {
        setupWebView()
        loadPageUrl()
        setupListeners()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Each key is read only when present, so missing arguments leave the field null; a null or
        // empty url makes loadPageUrl skip loading.
        arguments?.let {
            val readerUtilKey = AppConstants.READER
            if (it.containsKey(readerUtilKey.url)) {
                url = it.getString(readerUtilKey.url)
            }
            if (it.containsKey(readerUtilKey.webTitle)) {
                title = it.getString(readerUtilKey.webTitle)
            }
            if (it.containsKey(readerUtilKey.eventSource)) {
                source = it.getString(readerUtilKey.eventSource)
            }
        }
        // Focus is requested so the WebView gets key events, including the back key handled below.
        binding.webView.isFocusableInTouchMode = true
        binding.webView.requestFocus(View.FOCUS_DOWN or View.FOCUS_UP)
        binding.webView?.requestFocus()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = PageWebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {

            override fun onShowFileChooser(
                mWebView: WebView,
                filePathCallback: ValueCallback<Array<Uri>?>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                // Any request still pending is answered with null before the new callback is
                // stored, so no earlier callback is left unanswered.
                this@WebFragment.mFilePathCallback?.onReceiveValue(null)
                this@WebFragment.mFilePathCallback = filePathCallback

                // With permission, the chooser opens at once. If a rationale should be shown, the
                // request is cancelled and a settings dialog appears. Otherwise the system prompt
                // runs and onCameraPermissionResult continues the flow.
                when {
                    hasCameraPermission() -> openFileChooser()
                    shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                        this@WebFragment.mFilePathCallback?.onReceiveValue(null)
                        this@WebFragment.mFilePathCallback = null
                        activity?.let { showPermissionDialog(it) }
                    }

                    else -> {
                        getPermissionLauncher().launch(Manifest.permission.CAMERA)
                    }
                }
                // Returning true tells the WebView this code owns the callback, even on the path
                // that already answered it with null.
                return true
            }

            // A blank 50 by 50 bitmap is returned as the poster shown before a video plays.
            override fun getDefaultVideoPoster(): Bitmap {
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
            }
        }
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webView.settings.loadWithOverviewMode = true
        // File access is on, but scripts from file URLs get no extra access to other files or
        // other origins.
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.displayZoomControls = false

        // Page scripts call the methods of WebAppInterface through the global object named
        // consignerApp.
        val appInterface = WebAppInterface(activity as? AppCompatActivity)
        binding.webView.addJavascriptInterface(appInterface, "consignerApp")
        // The back key first steps back through WebView history. Returning false when no history
        // is left lets the host handle the key.
        binding.webView.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                val webView = v as WebView
                if (webView.canGoBack()) {
                    webView.goBack()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    private fun loadPageUrl() {
        // onPageFinished hides this progress bar again.
        binding.progressBar.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(url)) {
            // Code 0 shows the WebView and hides the error layout before each load, which also
            // resets the screen on retry.
            showErrorState(0, "", "", "", "")
            var headers = HashMap<String, String>()
            if (!source.isNullOrEmpty()) {
                val readerUtilKey = AppConstants.READER
                // The source goes in under the eventSource key. If AppUtils.addDefaultHeaders
                // returns null, the map built here is kept, and only a non-null URL from
                // appendQueryParams is loaded.
                headers[readerUtilKey.eventSource] = source.orEmpty()
            }
            headers = AppUtils.addDefaultHeaders(activity, headers) ?: headers
            val pageUrl = AppUtils.appendQueryParams(url, headers)
            pageUrl?.let {
                binding.webView.loadUrl(it)
            }
        }
    }

    /**
     * Builds a chooser that offers gallery images. It also offers a camera capture that writes to
     * a new file, but only when a camera app resolves and the file can be created.
     */
    private fun openFileChooser() {
        if (activity == null) return
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val packageManager = activity?.packageManager
        if (packageManager != null && takePictureIntent?.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile =
                    AppUtils.createImageFile(context)
                takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath)
            } catch (e: IOException) {
                HELPERS.logException(e)
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Stored before launch so the result callback can use it when the camera returns
                // no data.
                mCameraPhotoPath = "file:" + photoFile.absolutePath
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    context?.let {
                        // The file is exposed as a FileProvider content URI under the authority
                        // shown, which has to match a provider declared in the manifest or
                        // getUriForFile throws.
                        FileProvider.getUriForFile(
                            it,
                            "com.tortetec.consigner.provider",
                            photoFile
                        )
                    }
                )
            } else {
                // Without a file, the camera option is dropped and only the gallery picker is
                // offered.
                takePictureIntent = null
            }
        }
        val dialogTitle = AppUtils.resolveString(R.string.ds_picker_title)
        val fileSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        fileSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        fileSelectionIntent.type = "image/*"
        // EXTRA_INITIAL_INTENTS puts the camera intent next to the picker; an empty array leaves
        // only the picker.
        val intentArray: Array<Intent> = takePictureIntent?.let { arrayOf(it) } ?: arrayOf()
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, fileSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, dialogTitle)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        fileResultLauncher.launch(chooserIntent)
    }

    private fun setupListeners() {
        // Retry goes through loadPageUrl, which clears the error layout before reloading.
        binding.retryButton.setOnClickListener(SafeClickListener { loadPageUrl() })

        // Downloads are not handled inside the WebView; the URL is handed to whatever app handles
        // ACTION_VIEW for it.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            this.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)
        }
    }

    private fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long,
    ) {
        // Any failure, such as no activity able to open the URL, is logged instead of ending the
        // app.
        try {
            if (activity == null || !isAdded) return
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            HELPERS.logException(e)
        }
    }

    /**
     * A null result counts as denied. On denial the pending upload is answered with null, so the
     * page is not left waiting, and a toast asks for camera permission.
     */
    private fun onCameraPermissionResult(granted: Boolean?) {
        if (granted == true) {
            openFileChooser()
        } else {
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null
            ToastUtils.showShortToast(
                context,
                AppUtils.resolveString(R.string.com_provide_camera_permission)
            )
        }
    }

    /**
     * errorCode is a local marker: 0 restores the normal view, 8 reports a load error, and other
     * values change nothing. Only description reaches the toast; the other strings are only
     * logged.
     */
    private fun showErrorState(
        errorCode: Int,

        description: String,

        originPage: String,

        badUrl: String,
        toastMsg: String,
    ) {
        // Logging runs before the attached check, so errors are recorded even after the fragment
        // has left its activity.
        if (errorCode == 8) {
            HELPERS.logException(Exception("$description| $originPage| $badUrl| $toastMsg"))
        }
        if (activity == null || !isAdded) {
            return
        }
        if (errorCode == 0) {
            binding.webView.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.GONE
            binding.retryButton.visibility = View.GONE
        } else if (errorCode == 8) {
            // With history, the current page stays and a toast shows the description or a generic
            // message. With no history and no network, the WebView is swapped for the error layout
            // with retry. With no history while online, nothing changes.
            if (binding.webView.canGoBack()) {
                ToastUtils.showShortToast(
                    activity,
                    if (!HELPERS.isBlank(description)) description else activity?.getString(
                        R.string.com_some_error_occured
                    ).toString()
                )
            } else if (activity != null && !AppUtils.isNetworkConnected) {
                binding.webView.visibility = View.GONE
                binding.errorMessage.visibility = View.VISIBLE
                binding.errorLayout.visibility = View.VISIBLE
                binding.retryButton.visibility = View.VISIBLE
            }
        }
    }

    internal inner class PageWebViewClient : WebViewClient() {

        init {
            // The progress bar shows as soon as the client is created, which happens before
            // loadPageUrl runs.
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Page callbacks can arrive after the fragment has detached, so the view is touched
            // only while it is added.
            if (activity == null || !isAdded) return

            binding.progressBar.visibility = View.GONE
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            // Errors are reported only when the WebView has an original URL. The values are passed
            // to showErrorState in the positions shown, and only description affects what the user
            // sees.
            val originPage = view.originalUrl
            if (originPage != null) {
                this@WebFragment.showErrorState(
                    8,
                    description,
                    "" + errorCode,
                    originPage,
                    failingUrl
                )
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            if (activity == null || !isAdded) return

            // Whether to proceed or cancel is left to the dialog, which receives the handler.
            AppUtils.showSslErrorDialog(activity, handler, error)
        }

        /**
         * Returning true stops the WebView from loading the URL itself; returning false lets it
         * load normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.isNotEmpty()) {
                // Maps links open only in the maps app package, and only if it is installed.
                // Either way the WebView does not load them.
                if (url.contains("geo:") || url.contains("https://www.google.com/maps")) {
                    val gmmIntentUri = Uri.parse(url)
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage("com.google.android.apps.maps")
                    val packageManager = context?.packageManager
                    if (packageManager != null && mapIntent.resolveActivity(packageManager) != null) {
                        startActivity(mapIntent)
                    }
                    return true
                }
                // Links starting with the telephone, messaging or SMS prefixes from
                // AppConstants.ContactChannel open in an outside app when one resolves, and never
                // in the WebView.
                val contactChannelValues = AppConstants.ContactChannel
                if (url.startsWith(contactChannelValues.TELEPHONE) || url.startsWith(
                        contactChannelValues.WHATSAPP
                    ) || url.startsWith(contactChannelValues.WHATSAPP_MSG) || url.startsWith(
                        contactChannelValues.SMS
                    )
                ) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)

                    if (isAdded) {
                        val packageManager = activity?.packageManager
                        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                            activity?.startActivity(intent)
                        }
                    }
                    return true
                } else if (url.startsWith("intent://")) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        if (intent.scheme == "https" || intent.scheme == "http") {
                            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                            fallbackUrl?.let {
                                binding.webView.loadUrl(it)
                            }
                            return true
                        }
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }
                } else if (isAdded) {
                    if (isSameOrigin(url)) {
                        view.loadUrl(url)
                    } else {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                            HELPERS.logException(e)
                        }
                        return true
                    }
                }
            }
            return false
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError,
        ) {
            // Null descriptions and request URLs become empty strings before being passed on, in
            // the same argument positions as the older overload.
            val originPage = view.originalUrl
            val description = error.description?.toString() ?: ""
            val code = "" + error.errorCode
            val badUrl = request.url?.toString() ?: ""
            if (originPage != null) {
                this@WebFragment.showErrorState(
                    8,
                    description,
                    code,
                    originPage,
                    badUrl
                )
            }
        }
    }

    inner class WebAppInterface(private val activity: AppCompatActivity?) {

        @JavascriptInterface
        fun onBackPressClicked(data: String?) {
            // Finishes the host activity only while the fragment is added.
            if (activity != null && isAdded) {
                activity.finish()
            }
        }

        @SuppressLint("CheckResult")
        @JavascriptInterface
        fun chatBotRoute(json: String?) {
            // Expects a JSON object with a "type" string and an optional "data" object, which Gson
            // delivers as a LinkedTreeMap. Every data value becomes a string and nulls become
            // empty. For example, {"type":"a","data":{"n":5}} gives action "a" with n mapped to
            // "5.0", because Gson reads the number as a Double.
            val type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
            val map = Gson().fromJson<HashMap<String, Any>>(json, type)
            val actionName = map["type"] as? String
            var data = map["data"] as? LinkedTreeMap<String, Any>

            var dataMap: HashMap<String, Any?>? = null
            if (data != null) dataMap = HashMap<String, Any?>(data)

            val args = ActionResponse(actionName, dataMap?.let { m -> HashMap(m.mapValues { it.value?.toString().orEmpty() }) })

            // The action runs on the main thread through MainScope, since this method is called
            // from a background thread.
            MainScope().launch {
                ActionType.execute(
                    args,
                    this@WebFragment.activity as? BaseAction.ActionListener
                )
            }
        }

        @JavascriptInterface
        fun firebaseEvent(eventJson: String?) {
            // The raw JSON string goes to JsonEventDispatcher unchanged.
            JsonEventDispatcher.parseAndDispatch(eventJson)
        }

        @JavascriptInterface
        fun nativeAction(action: String, data: String?) {
            // Action names match ignoring case. Empty or unknown actions, or a null activity, do
            // nothing.
            if (!TextUtils.isEmpty(action) && activity != null) {
                if (action.equals("exit", true)) {
                    activity.finish()
                } else if (action.equals("demandCreation", true)) {
                    // The trace starts before the demand screen is launched.
                    PerformanceTracer.startTraceIfAbsent(PageEnum.DEMAND_DETAILS.value)
                    val intent = ActivityIntents.intentFor(DemandCreationTarget)
                    try {
                        // demandId is read as a string and parsed to Long, so a missing or
                        // non-numeric id puts a null extra. A JSON parse failure is logged and the
                        // screen still opens.
                        val type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
                        val dataMap = Gson().fromJson<HashMap<String, Any>>(data, type)
                        intent.putExtra(
                            DeepLinkKey.DEMAND_ID.mask,
                            (dataMap["demandId"] as? String)?.toLongOrNull()
                        )
                    } catch (e: Exception) {
                        HELPERS.logException(e)
                    }
                    // The dashboard is placed under the demand screen, so going back from it lands
                    // on the dashboard.
                    TaskStackBuilder.create(activity)
                        .addNextIntent(ActivityIntents.intentFor(DashboardTarget))
                        .addNextIntentWithParentStack(intent).startActivities()
                }
            }
        }

    }

    private fun isSameOrigin(target: String): Boolean {
        val base = url?.let { Uri.parse(it) } ?: return false
        val other = Uri.parse(target)
        return base.host != null && base.scheme == other.scheme &&
                base.host == other.host && base.port == other.port
    }

    private fun hasCameraPermission(): Boolean {
        // Reports false while the fragment has no context.
        val ctx = context ?: return false
        return ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Steps back one page and returns true; false means no history is left.
     */
    fun canGoBackInWebView(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return false
    }

    fun showPermissionDialog(activity: Activity) {
        // The positive button opens this app's settings page, where the user can grant camera
        // access by hand.
        MessageDialog.create(activity, AppUtils.resolveString(R.string.com_permission_alert))
            .setTitle(AppUtils.resolveString(R.string.com_alert))
            .setPositiveButton(AppUtils.resolveString(R.string.com_go_to_setting)) { _, _ ->
                HELPERS.openAppSettings(activity, AppContextHolder.instance.context?.packageName)
            }
            .setNegativeButton(AppUtils.resolveString(R.string.com_web_permission_cancel)) { dialog, _ ->
                dialog?.dismiss()
            }
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // History is restored only when saved state exists and a binding has already been created.
        if (savedInstanceState != null && hasBinding) {
            binding.webView.restoreState(savedInstanceState)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun getPermissionLauncher() = requestPermissionLauncher

    /**
     * Builds the injection component from the application component and the host BaseActivity's
     * view models. requireActivity throws if the fragment is not attached.
     */
    override fun initData() {
        DaggerReferralComponent.builder()
            .applicationComponent(
                ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext)
            )
            .activityViewModels((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) })
            .build().inject(this)
    }

    override fun getBindingVariable(): Int {
        // The binding variable the base class assigns the view model to.
        return BR.viewModel
    }

    override fun initViews() {
    }

}
