/*
 * The whole screen is one WebView that loads the fixed terms page as it is created.
 */
package com.tortetec.login.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * Terms-and-conditions destination of the login graph: shows the consigner terms of use page.
 */
class TermsAndConditionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply { loadUrl(TERMS_URL) }

    companion object {
        private const val TERMS_URL = "https://company.example/public/terms-of-use/consigner"
    }
}
