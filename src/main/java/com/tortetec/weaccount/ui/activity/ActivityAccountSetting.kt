/*
 * Shows either the wallet or the settings fragment under a shared toolbar, chosen by an
 * AccountPageType name carried in the intent. createIntent stores the enum's name, and initData
 * turns it back into the enum, falling back to settings when the name is missing or unknown. The
 * fragment is replaced on every initData call, including after recreation.
 */
package com.tortetec.weaccount.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tortetec.weaccount.R
import com.tortetec.webase.resolveString
import app.di.ApplicationComponentAccess
import clicks.setSafeOnClickListener
import account.ui.SettingFragment
import app.support.KycPolicyViewModel
import com.tortetec.consigner.BR
import ui.WalletFragment
import analytics.keys.AppConstants
import analytics.keys.AppConstants.Companion.AccountPageType
import databinding.ActivityAccountSettingBinding
import app.account.di.ActivityViewModels
import app.account.di.AccountActivityComponent
import app.base2.BaseActivity

class ActivityAccountSetting() : BaseActivity<ActivityAccountSettingBinding, KycPolicyViewModel>() {

    /**
     * The fragment is not added to the back stack, so back finishes the activity.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fmContainer, fragment)
        transaction.commit()
    }

    override fun prepare() {
        AccountActivityComponent.builder()
            .baseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .accountActivityModule(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun provideLayoutId() = R.layout.activity_account_setting
    override fun getVariableId() = BR.viewModel

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.appBar.elevation = getDimensionSize(R.dimen._4sdp)
        binding.toolbar.backButton.setColorFilter(Color.BLACK)

        // Determine which fragment/title to show
        val pageTypeString = intent.getStringExtra(AppConstants.ACCOUNT_PAGE_TYPE) ?: ""
        // valueOf throws for a name that is not in AccountPageType, including the empty default
        // used when the extra is missing. runCatching turns that into null, which takes the
        // settings branch. For example, "ACCOUNT_WALLET" shows the wallet, while a missing extra
        // shows settings.
        val pageType = runCatching {
            AccountPageType.valueOf(pageTypeString)
        }.getOrNull()

        if (pageType == AccountPageType.ACCOUNT_WALLET) {
            binding.toolbar.title.text = resolveString(R.string.od_title_wallet)
            replaceFragment(WalletFragment.newInstance())
        } else {
            binding.toolbar.title.text = resolveString(R.string.od_account_setting)
            replaceFragment(SettingFragment.create())
        }

        binding.toolbar.backButton.setSafeOnClickListener { onBackPressed() }
    }

    override fun initView() {
    }

    companion object {

        fun createIntent(
            context: Context,
            accountPageType: AccountPageType,
        ): Intent {
            // Stores the enum's name rather than the enum, so initData can rebuild it with
            // valueOf.
            val intent = Intent(context, ActivityAccountSetting::class.java)

            intent.putExtra(
                AppConstants.ACCOUNT_PAGE_TYPE, accountPageType.name
            )
            return intent
        }
    }
}
