/*
 * Shows a KYC details screen. initData sets up the toolbar with a black back button, shows a
 * progress bar and asks the KycPolicyViewModel to fetch KYC details. initView observes kycDetails,
 * hides the progress bar on each result and shows the message for any status other than SUCCESS.
 */
package com.tortetec.weaccount.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.base2.BaseActivity
import clicks.setSafeOnClickListener
import com.tortetec.weaccount.R
import com.tortetec.webase.AppUtils
import databinding.ActivityKycDetailsBinding
import app.account.di.AccountActivityComponent
import app.account.di.ActivityViewModels
import com.tortetec.consigner.BR
import app.di.ApplicationComponentAccess
import analytics.keys.Resource
import app.support.KycPolicyViewModel

class ActivityKycDetails : BaseActivity<ActivityKycDetailsBinding, KycPolicyViewModel>() {

    companion object {}

    override fun prepare() {
        // Builds the account DI component on top of the application component and injects this
        // activity into it.
        AccountActivityComponent.builder()
            .baseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .accountActivityModule(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_kyc_details
    }

    override fun initView() {
        // Every emission hides the spinner that initData showed, whatever its status.
        viewModel.kycDetails.observe(this, Observer {
            hideProgressBar2()
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                }
                else -> {
                    showErrorMessage(it.message)
                }
            }
        })

    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)



        binding.toolbar.title.text = AppUtils.resolveString(R.string.od_title_kyc)

        binding.toolbar.backButton.isVisible = true
        binding.toolbar.appBar.elevation = getDimensionSize(R.dimen._4sdp)

        binding.toolbar.backButton.setColorFilter(Color.BLACK)
        binding.toolbar.backButton.setSafeOnClickListener {
            onBackPressed()
        }

        // The kycDetails observer registered in initView hides this progress bar when the fetch
        // reports back.
        showProgressBar()
        viewModel.fetchKycDetails()
    }

}
