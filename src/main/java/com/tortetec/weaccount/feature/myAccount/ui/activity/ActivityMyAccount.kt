/*
 * Shows the user's account page, built from a profile fetched through the view model. initData
 * shows a progress bar and requests the profile. The observer registered in initView then fills
 * three parts: the user detail header, a three-column grid of slider widgets with a status banner,
 * and a list of tappable account sections. Tapping a grid item opens the profile editor through a
 * result launcher, and a RESULT_OK return fetches the profile again so the whole page redraws.
 * Taps on account sections are passed to AccountSectionHelper.openSection.
 */
package com.tortetec.weaccount.feature.myAccount.ui.activity

import app.demand.ui.DemandSliderAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.di.ApplicationComponentAccess
import app.base2.BaseActivity
import analytics.keys.Resource
import app.account.di.AccountActivityComponent
import app.account.di.ActivityViewModels
import app.prefs.AppPreferences
import app.support.KycPolicyViewModel
import app.tracking2.TrackingEvents
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import clicks.setSafeOnClickListener
import com.tortetec.weaccount.AccountSectionHelper
import com.tortetec.weaccount.R
import com.tortetec.weaccount.feature.profileEdit.ui.activity.ActivityProfile
import com.tortetec.webase.resolveString
import com.tortetec.webase.response.AccountSection
import com.tortetec.webase.response.ProfileResponse
import com.tortetec.webase.response.UserDetailSliderWidget
import com.tortetec.consigner.BR
import databinding.ActivityMyAccountBinding
import databinding.ItemAccountSectionBinding
import uikit.StatusViewHelper
import uikit.setDrawable

class ActivityMyAccount :
    BaseActivity<ActivityMyAccountBinding, KycPolicyViewModel>(),
    DemandSliderAdapter.OnItemClickListener {

    private var mUserInfoAdapter: DemandSliderAdapter? = null
    /**
     * The launcher is registered as a field initializer, before the activity starts. Any result
     * code other than RESULT_OK leaves the page unchanged.
     */
    private var myAccountLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            showProgressBar()
            viewModel.fetchProfileConfig()
        }
    }

    public override fun prepare() {
        // Builds the account activity component and injects this activity into it. Injection has
        // to run before the view model is used.
        AccountActivityComponent.builder()
            .baseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .accountActivityModule(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel;
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_my_account;
    }

    override fun initView() {
        // The progress bar is hidden for every status the observer receives, loading included.
        viewModel.profile.observe(this) { resource ->
            hideProgressBar2()
            when (resource.status) {
                Resource.Status2.SUCCESS -> {
                    resource.data?.let { onProfileLoaded(it) }
                    // The status of the same resource object is flipped to LOADING after use. If
                    // that value is delivered again, it hits the else branch and the views are not
                    // rebuilt.
                    resource.status = Resource.Status2.LOADING
                }

                Resource.Status2.ERROR -> {
                    showErrorMessage(
                        resource.message ?: resolveString(R.string.com_some_error_occured)
                    )
                }

                else -> {}
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showProgressBar()
        setUpToolbar()
        viewModel.fetchProfileConfig()
    }

    private fun onProfileLoaded(profileResponse: ProfileResponse) {

        // The KYC status is stored before the views are drawn, and onResume reads it back for
        // tracking.
        AppPreferences.setUserKycStatus(profileResponse.userInfo?.kycDocument)

        binding.userDetailView.setUpUserDetailView(profileResponse.userBasicDetailWidget)
        setUpUserInfoGrid(profileResponse.userDetailSliderWidget)
        addAccountSections(profileResponse.accountSection)
    }


    override fun onItemClick(userDetailSliderWidget: UserDetailSliderWidget?, position: Int) {
        // userInfo comes from the latest profile value. It is null if no profile has loaded yet,
        // and the editor then receives null.
        val user = viewModel.profile.value?.data?.userInfo
        val intent = ActivityProfile.createIntent(
            context = this@ActivityMyAccount,
            action = userDetailSliderWidget?.action,
            userInfo = user
        )
        myAccountLauncher.launch(intent)
    }

    private fun addAccountSections(accountSections: ArrayList<AccountSection>?) {
        // The existing rows are cleared first, so a re-fetch after editing replaces the sections
        // instead of appending duplicates.
        binding.llAccountSections.removeAllViews()
        accountSections?.forEach { item ->
            val listItem = createAccountSectionView(
                accountSection = item,
                onClick = {
                    activity?.let { AccountSectionHelper.openSection(it, item) }
                }
            )
            binding.llAccountSections.addView(listItem)
        }
    }

    private fun setUpInfoView(userDetailWidget: Pair<Boolean, UserDetailSliderWidget>?) {
        val context = binding.tvUserInfo.context

        // The banner stays hidden unless findValidWidget found a widget with both a description
        // and a color. Its text and background are still applied while it is hidden.
        binding.tvUserInfo.isVisible = userDetailWidget?.first == true

        binding.tvUserInfo.text = userDetailWidget?.second?.description
        binding.tvUserInfo.setDrawable {
            color = with(StatusViewHelper) { (binding.root.context).getStatusColor(userDetailWidget?.second?.color) }
            cornerRadius = 6
        }

        val tooltip =
            with(StatusViewHelper) { context.getStatusTooltip(userDetailWidget?.second?.color) }

        // Only the first element of the tooltip pair is used, as the left drawable. When it is
        // null, no call is made, so any earlier drawable stays.
        tooltip?.first?.let {
            binding.tvUserInfo.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.clToolbar.elevation = 0F
        binding.toolbar.backButton.setColorFilter(Color.BLACK)
        binding.toolbar.clToolbar.background =
            ContextCompat.getDrawable(this, R.color.background_color)
        binding.toolbar.backButton.setSafeOnClickListener {
            onBackPressed()
        }
    }

    private fun setUpUserInfoGrid(info: ArrayList<UserDetailSliderWidget>?) {
        // A new adapter is created on every profile load rather than the existing one being
        // updated.
        mUserInfoAdapter = DemandSliderAdapter(info, this)
        binding.rvUserInfo.layoutManager = GridLayoutManager(activity, 3)
        binding.rvUserInfo.adapter = mUserInfoAdapter
        binding.viewUserInfo.setDrawable {
            color = ContextCompat.getColor(binding.root.context, R.color.colorPrimary)
            cornerRadius = 12
        }

        // The banner reflects the last widget in this same list that has both a description and a
        // color.
        setUpInfoView(AccountSectionHelper.findValidWidget(info))
    }


    private fun createAccountSectionView(
        accountSection: AccountSection,
        onClick: (() -> Unit)? = null
    ): View {
        val itemBinding = ItemAccountSectionBinding.inflate(
            LayoutInflater.from(binding.root.context),
            null,
            true
        )

        // Binding the section lets the item layout fill its own fields from the AccountSection.
        itemBinding.section = accountSection


        itemBinding.clMain.setDrawable {
            color = ContextCompat.getColor(binding.root.context, R.color.colorPrimary)
            cornerRadius = 12
        }


        // When onClick is null, tapping the row does nothing.
        itemBinding.root.setSafeOnClickListener {
            onClick?.invoke()
        }

        return itemBinding.root
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The account-check event is sent after the default back handling has run.
        TrackingEvents.trackAccountCheck()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. Before the first profile load, it reports whatever KYC status
        // was stored earlier.
        TrackingEvents.trackKycCheck(kycStatus = AppPreferences.getUserKycStatus().toString())
    }

    companion object

}
