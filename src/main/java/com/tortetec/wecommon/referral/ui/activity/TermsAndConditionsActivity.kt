/*
 * Shows the terms passed in by ReferralActivity. The title extra goes into the toolbar, and the
 * tnc string list fills a vertical RecyclerView through TermsAdapter. It injects the same referral
 * view model type, but nothing here reads it.
 */
package com.tortetec.wecommon.referral.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseActivity
import binding.DialogTripBinding
import app.contact.TermsAdapter
import com.tortetec.consigner.BR
import app.di.ApplicationComponentAccess
import app.ui.injection.ActivityViewModels
import app.ui.injection.ReferralComponent
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.R
import referral4.ReferralViewModel

class TermsAndConditionsActivity : BaseActivity<DialogTripBinding, ReferralViewModel>() {


    override fun provideLayoutId(): Int =
        R.layout.terms_activity

    /**
     * Assigned in setupRecycler during initData.
     */
    private lateinit var termsAdapter: TermsAdapter
    override fun getVariableId(): Int =
        BR.viewModel


    override fun prepare() {
        ReferralComponent.builder()
            .appComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .viewModelModule(
                ActivityViewModels(this))
            .build().inject(this)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        setupTermsToolbar()
        setupRecycler()

        // Back closes only this screen.
        binding.toolbar.backButton.setSafeOnClickListener {
            finish()
        }
    }

    override fun initView() {

    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager =  LinearLayoutManager(this)
        termsAdapter = TermsAdapter().apply {
            // When the tnc extra is missing, the adapter is left without terms and the list is
            // empty.
            intent.getStringArrayListExtra("tnc")?.let { replaceTerms(it) }
        }
        binding.recyclerView.adapter = termsAdapter
    }

    private fun setupTermsToolbar()
    {
        // A missing title extra leaves the title empty.
        binding.toolbar.title.text = intent.getStringExtra("title")
        binding.toolbar.title.visibility = View.VISIBLE
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setColorFilter(Color.BLACK)
        binding.toolbar.root.elevation = resources.getDimension(R.dimen._4sdp)
    }

}
