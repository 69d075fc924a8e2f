/*
 * Shows a fixed list of bank items in a selectable RecyclerView, under a toolbar with a back arrow
 * and above a black confirm button. prepare injects dependencies through the Dagger component, and
 * provideLayoutId and getVariableId give the layout and the binding variable. initData reads the
 * intent, sets up the toolbar and then calls setupViews, which builds the adapter and submits the
 * list. The activity implements ResultCallback and hands itself to the adapter, and its onResult
 * takes no action.
 */
package com.tortetec.wecommon.feature.chatrelated.addaccount.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortetec.wecommon.R
import com.tortetec.consigner.BR
import app.bank.model.BankItem
import app.base2.BaseActivity
import app.binding.ActivitySelectBankAccountBinding
import app.callback.ResultCallback
import app.di.ApplicationComponentAccess
import app.ui.injection.ActivityViewModels
import app.ui.injection.DaggerReferralComponent
import analytics.keys.AppConstants
import chat.damage.DamageDetailsViewModel
import clicks.setSafeOnClickListener
import ui.list.SelectableListAdapter2

class ActivityDamageItemAddBank : BaseActivity<ActivitySelectBankAccountBinding, DamageDetailsViewModel>(),
    ResultCallback {
    private lateinit var adapter: SelectableListAdapter2
    private var showToolbar: Boolean = false

    /**
     * Fixed items submitted to the adapter in setupViews; each pairs a display name with a
     * drawable resource used as its icon.
     */
    private var itemList: List<BankItem> = listOf(
        BankItem(
            bankName = "PNB BANK",
            icon = R.drawable.ic_tick_icon
        ),
        BankItem(
            bankName = "ICICI BANK",
            icon = R.drawable.ic_logout_icon
        ),
        BankItem(
            bankName = "DBS BANK",
            icon = R.drawable.ic_search_contact
        )
    )


    private fun setupViews() {
        binding.apply {
            // Buttons
            stickyButton.btnContactToRefer.setSafeOnClickListener {

            }

            stickyButton.btnContactToRefer.setText(R.string.bank_confirm)
            stickyButton.btnContactToRefer.apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            }

            //recycler view
            bankAccountList.layoutManager = LinearLayoutManager(bankAccountList.context)
            // The activity is passed in, and it implements ResultCallback.
            adapter = SelectableListAdapter2(this@ActivityDamageItemAddBank)
            bankAccountList.adapter = adapter
            adapter.submitList(itemList)
        }
    }

    override fun prepare() {
        // Builds the Dagger component from the application-wide component and an
        // ActivityViewModels module bound to this activity, then injects into this activity.
        DaggerReferralComponent.builder()
            .appComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityModule(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }


    override fun provideLayoutId(): Int {
        return R.layout.activity_select_bank_account
    }

    override fun initView() {
        super.initView()
    }
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Defaults to true when the intent has no such extra.
        showToolbar = intent.getBooleanExtra(AppConstants.showToolbar,true)

        binding.toolbar.titleText.text = ""
        binding.toolbar.backIcon.visibility=View.VISIBLE
        // Going through onBackPressedDispatcher lets any registered back callbacks run before the
        // activity finishes.
        binding.toolbar.backIcon.setSafeOnClickListener { onBackPressedDispatcher.onBackPressed() }

        setupViews()
    }
    /**
     * Required by ResultCallback; returns Unit and does nothing with the position or item it
     * receives.
     */
    override fun onResult(position: Int?, item: BankItem?) = Unit

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Resources come from the base context, so they can only be read after
        // super.attachBaseContext has run.
        val currentResources = resources
        val newOverride = Configuration(currentResources.configuration)
        // Pins the font scale to 1.0, so text in this activity stays the same size whatever the
        // system font size setting is.
        newOverride.fontScale = 1.0f
        currentResources.updateConfiguration(newOverride, currentResources.displayMetrics)
    }
}
