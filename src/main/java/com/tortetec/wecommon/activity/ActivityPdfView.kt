/*
 * A full-screen viewer that shows a PDF in a WebView through an online document viewer. When extra
 * data comes with the intent, it also shows a toolbar title, a booking subtitle and a pay bar.
 * initData reads the URL string and an optional bundle from the intent and fills the toolbar and
 * payment views from the bundle. It then either loads the URL or, if the URL fails validation,
 * reports it after a delay. loadPdfInWebView installs a client that hides the loader when the page
 * finishes or on any error, configures the WebView settings and loads the encoded URL as a viewer
 * query parameter.
 */
package com.tortetec.wecommon.activity

import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base2.BaseActivity
import app.binding.InvoiceBinding
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.R
import app.activities.ActivityIntents
import com.tortetec.consigner.BR
import app.activities.PaymentSummeryTarget
import analytics.keys.AppConstants
import app.di.ApplicationComponentAccess
import app.ui.injection.ActivityViewModels
import app.ui.injection.DaggerReferralComponent
import app.ui.ErrorReporter
import app.util.ToastUtils
import app.wallet.WalletViewModel

class ActivityPdfView : BaseActivity<InvoiceBinding, WalletViewModel>() {

    /**
     * Set from the bundle's subtitle entry, the same value shown as the booking id, and sent as
     * the demand id when the payment summary starts.
     */
    private var mDemandId: String? = null
    private var mDemandStatus: String? = null
    private var mDocType: String? = null
    private var mLaneName: String? = null

    override fun isFullScreen() = true

    override fun prepare() {
        DaggerReferralComponent.builder()
            .applicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityViewModels(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getVariableId() = BR.viewModel

    override fun provideLayoutId() = R.layout.activity_pdf_view

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        with(binding.toolbar) {
            backButton.visibility = View.VISIBLE
            backButton.setColorFilter(Color.BLACK)
            backButton.setSafeOnClickListener { onBackPressed() }
        }

        val url = intent.getStringExtra(AppConstants.READER.getWebUrl())
        val bundle = intent.getBundleExtra(AppConstants.READER.getWebData())
        // With no bundle, or an empty one, the pay bar stays hidden and the toolbar keeps its
        // default title, but the PDF still loads from the URL extra.
        if (bundle == null || bundle.isEmpty) {
            binding.clPayment.visibility = View.GONE
        } else {
            binding.toolbar.title.text = bundle.getString(AppConstants.READER.getWebTitle())
            val webContent = bundle.getString(AppConstants.READER.getWebSubTitle())
            if (!TextUtils.isEmpty(webContent)) {
                // The booking_id string and the content are joined with no separator before
                // formatting, so any spacing has to be in the string resource.
                binding.toolbar.subTitle.text =
                    String.format(getString(R.string.booking_id) + webContent)
                binding.toolbar.subTitle.visibility = View.VISIBLE
            }

            val pendingAmount = bundle.getString(AppConstants.READER.getPendingAmount())

            mDemandId = bundle.getString(AppConstants.READER.getWebSubTitle())
            mDemandStatus = bundle.getString(AppConstants.READER.getDemandStatus())
            mDocType = bundle.getString(AppConstants.READER.getDocType())

            // Any amount text that contains "₹ 0" hides the pay bar. A null amount fails this
            // check, so the bar is shown with empty price text.
            if (pendingAmount?.contains("₹ 0") == true) {
                binding.clPayment.visibility = View.GONE
            } else {
                binding.clPayment.visibility = View.VISIBLE
                binding.tvPrice.text = pendingAmount
            }

            // Sends mDemandId as read from the bundle, and this listener is only set when a bundle
            // is present.
            binding.btnProceedPay.setSafeOnClickListener {
                ActivityIntents.intentFor(PaymentSummeryTarget)
                    .putExtra(AppConstants.READER.getDemandId(), mDemandId).also { intent ->
                        startActivity(intent)
                    }
            }
        }

        // The URL must pass both the platform URL check and the WEB_URL pattern. A null or
        // malformed URL fails and takes the delayed path.
        if (URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url.toString()).matches()) {
            loadPdfInWebView(url)
        } else {
            // Invalid links are reported after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                reportInvalidUrl(url)
            }, 5000)
        }
    }

    /**
     * Shows a short toast and sends an error report with the URL and a page tag, and no load is
     * started in the WebView.
     */
    private fun reportInvalidUrl(url: String?) {
        ToastUtils.showShortToast(this, "Invalid pdf url")
        ErrorReporter().add("URL", url).add("PAGE", "PDF DOCUMENT").send()
    }

    private fun loadPdfInWebView(url: String?) {
        binding.wvPdfInvoice.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.pbLoader.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                binding.pbLoader.visibility = View.GONE
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The default handler cancels the load on any certificate error, so the page is
                // not shown, and the loader is then hidden.
                super.onReceivedSslError(view, handler, error)
                binding.pbLoader.visibility = View.GONE
            }

            // Every navigation is taken over because true is always returned. Network URLs are
            // reloaded in the same view and any other scheme is dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null && URLUtil.isNetworkUrl(url)) {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                binding.pbLoader.visibility = View.GONE
            }
        }
        binding.wvPdfInvoice.settings.javaScriptEnabled = true
        binding.wvPdfInvoice.settings.domStorageEnabled = true

        binding.wvPdfInvoice.settings.pluginState = WebSettings.PluginState.ON
        binding.wvPdfInvoice.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.wvPdfInvoice.settings.setSupportMultipleWindows(true)
        binding.wvPdfInvoice.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.wvPdfInvoice.settings.loadWithOverviewMode = true
        // File access is turned off in all three forms, so pages in this WebView cannot read local
        // files.
        binding.wvPdfInvoice.settings.allowFileAccess = false
        binding.wvPdfInvoice.settings.allowFileAccessFromFileURLs = false
        binding.wvPdfInvoice.settings.allowUniversalAccessFromFileURLs = false
        binding.wvPdfInvoice.settings.displayZoomControls = false
        // Clears the cache, disk files included, so each opening fetches the document again.
        binding.wvPdfInvoice.clearCache(true)
        binding.wvPdfInvoice.isFocusableInTouchMode = true
        binding.wvPdfInvoice.requestFocus()

        // The whole PDF URL is percent-encoded so its own characters, such as & or ?, stay inside
        // the url parameter instead of splitting the viewer's query.
        val encodedPdfURL = Uri.encode(url)

        // The PDF is rendered through the Google Docs viewer
        binding.wvPdfInvoice.loadUrl("http://docs.google.com/gview?embedded=true&url=$encodedPdfURL")
    }
}
