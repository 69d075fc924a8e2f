/*
 * Lists policy entries in a RecyclerView and opens the link of a tapped entry. initData sets up
 * the toolbar, attaches the lazily created ContentAdapter with a vertical LinearLayoutManager,
 * shows progress and calls fetchPolicy. The policy observer in initView hides progress and either
 * fills the adapter with data.policies or shows the message, using a generic error string when the
 * message is null. The activity passes itself to the adapter as its ItemCallback, so the adapter
 * can call onItemChanged, which opens the item's ref through StatusViewHelper.
 */
package com.tortetec.weaccount.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.demand.ui.ContentAdapter
import app.base2.BaseActivity
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import com.tortetec.weaccount.R
import com.tortetec.webase.AppUtils
import databinding.ActivityPoliciesBinding
import app.account.di.AccountActivityComponent
import app.account.di.ActivityViewModels
import com.tortetec.consigner.BR
import app.di.ApplicationComponentAccess
import app.model.ReferenceItem
import analytics.keys.Resource
import uikit.StatusViewHelper
import app.support.KycPolicyViewModel

class ActivityPolicies : BaseActivity<ActivityPoliciesBinding, KycPolicyViewModel>(), ItemCallback<ReferenceItem> {

    companion object {
        /**
         * The intent carries no extras, because the screen loads everything it shows through
         * fetchPolicy.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ActivityPolicies::class.java)
        }

    }

    /**
     * Created on first access with this activity as its callback, so initData and the observer in
     * initView share one instance.
     */
    private val mAdapterPolicies by lazy {
        ContentAdapter(this)
    }

    override fun prepare() {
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
        return R.layout.activity_policies
    }

    override fun initView() {
        viewModel.policy.observe(this, Observer {
            hideProgressBar2()
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    // data or policies may be null, and that null is passed to setItems as it is.
                    mAdapterPolicies.setItems(it.data?.policies)
                }
                else -> {
                    showErrorMessage(it.message?:AppUtils.resolveString(R.string.com_some_error_occured))
                }
            }
        })
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)



        binding.toolbar.title.text = getString(R.string.od_title_policies)

        binding.toolbar.backButton.isVisible = true
        binding.toolbar.backButton.setColorFilter(Color.BLACK)
        binding.toolbar.appBar.elevation = getDimensionSize(R.dimen._4sdp)
        binding.toolbar.backButton.setSafeOnClickListener {
            onBackPressed()
        }

        binding.recyclerView.adapter = mAdapterPolicies
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        showProgressBar()
        viewModel.fetchPolicy()
    }

    override fun onItemChanged(
        item: ReferenceItem?,
        changeType: Int,
        extra: Int
    ) {
        // Items without a ref are ignored, and changeType and extra are not checked, so any
        // callback that carries a ref opens it.
        item?.ref?.let {
            // with puts StatusViewHelper in scope so its openUrl extension can be called with this
            // activity as receiver.
            with(StatusViewHelper) { this@ActivityPolicies.openUrl(it) }
        }
    }
}
