/*
 * Hosts a WebFragment in a full-screen container, copying the launch extras (url, event source,
 * title) into the fragment's arguments and optionally showing a toolbar with a back button. The
 * companion's Context.launch builds the intent, lets the caller add extras, and starts the
 * activity. Back presses go through the hosted fragment first. The base context is rebuilt with
 * font scale 1 before any view is inflated.
 */
package com.tortetec.wecommon.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.tortetec.consigner.BR
import base.AppBaseActivity
import clicks.setSafeOnClickListener
import com.tortetec.webase.R
import analytics.keys.AppConstants
import app.di.ApplicationComponentAccess
import app.ui.injection.ActivityViewModels
import app.ui.injection.ReferralComponent
import app.wallet.WalletViewModel
import web.fragment.WebFragment
import app.binding.views.ActivityWebViewBinding

class ActivityTortetecWebView : AppBaseActivity<ActivityWebViewBinding, WalletViewModel>() {


    /**
     * Read from the intent in onViewReady, and true when the extra is absent.
     */
    private var showToolbar = false
    /**
     * Built on every onViewReady, but attached only when the container is empty.
     */
    private var fragmentWeb: WebFragment?=null

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun injectDependencies() {
        ReferralComponent.builder()
            .applicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityViewModels(ActivityViewModels(this))
            .build()
            .inject(this)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_tortetec_web_view
    }

    override fun onViewReady(bundle: Bundle?) {
        super.onViewReady(bundle)
        val url = intent.getStringExtra(AppConstants.READER.url)
        val eventSource = intent.getStringExtra(AppConstants.READER.eventSource)
        val title = intent.getStringExtra(AppConstants.READER.webTitle)
        showToolbar = intent.getBooleanExtra(AppConstants.READER.showToolbar, true)

        if (showToolbar) {
            // The toolbar title is fixed text; the webTitle extra is only forwarded to the
            // fragment.
            binding.toolbarInclude.title.text = String.format("Part Load Booking")
            binding.toolbarInclude.backButton.visibility = View.VISIBLE
            binding.toolbarInclude.backButton.setSafeOnClickListener {
                onBackPressed()
            }
        } else {
            binding.toolbarInclude.root.visibility = View.GONE
        }

        // Starts from a copy of all intent extras, so anything added through launch's block also
        // reaches the fragment. The three keys are then written again, even when their values are
        // null.
        val bundle = Bundle(intent.extras).apply {
            putString(AppConstants.READER.url, url)
            putString(AppConstants.READER.eventSource, eventSource)
            putString(AppConstants.READER.webTitle, title)
        }
        fragmentWeb= WebFragment().apply {
            arguments = bundle
        }

        // A recreated activity keeps its restored fragment, so it is added only on a fresh start.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) fragmentWeb?.let {
            supportFragmentManager.beginTransaction()
                .add(binding.container.id, it)
                .commit()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)

        // Setting fontScale to 1 keeps text at its designed size whatever the system font setting
        // is, so a user scale of 1.3 is ignored in this screen.
        val res = resources
        val cfg = Configuration(res.configuration)
        cfg.fontScale = 1f  // force font scale to 1
        res.updateConfiguration(cfg, res.displayMetrics)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(binding.container.id)

        // The activity closes only when the container holds a WebFragment whose canGoBackInWebView
        // returns false. In every other case, including another fragment type or an empty
        // container, the press is consumed with no further action here.
        if (fragment is WebFragment && !fragment.canGoBackInWebView()) {
            super.onBackPressed()
        }
    }

    companion object WebViewLauncher{
        private fun buildIntent(
            context: Context,
            url: String?,
            showToolbar: Boolean,
            eventSource: String?
        ): Intent {
            return Intent(context, ActivityTortetecWebView::class.java).apply {
                putExtra(AppConstants.READER.url, url)
                putExtra(AppConstants.READER.eventSource, eventSource)
                putExtra(AppConstants.READER.showToolbar, showToolbar)
            }
        }

        /**
         * Extension on Context declared in the companion. showToolbar defaults to true and
         * eventSource to null. block runs on the intent after the standard extras are set, so it
         * can add a title or override them before startActivity.
         */
        fun Context.launch(
            url: String?,
            showToolbar: Boolean = true,
            eventSource: String? = null,
            block: Intent.() -> Unit = {}
        ) {
            val intent = buildIntent(this, url, showToolbar, eventSource)
            intent.block()
            startActivity(intent)
        }
    }
}
