/*
 * Loads the user's profile through the view model and renders it as a detail header, a
 * three-column grid of slider widgets, an info banner and a list of account sections. initData
 * shows a loader and starts the fetch, and the observer set up in initView hides the loader and
 * either binds the profile or shows an error message. Tapping a grid item opens ActivityProfile
 * for a result, and an OK result starts the same fetch again. prepare builds the fragment's
 * component from the application component and injects into this fragment.
 */
package account.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import analytics.keys.Resource
import app.account.di.AccountFragmentComponent
import app.account.di.FragmentViewModels
import app.base3.BaseBindingFragment
import app.demand.ui.DemandSliderAdapter
import app.di.ApplicationComponentAccess
import app.prefs.AppPreferences
import app.support.KycPolicyViewModel
import app.tracking2.TrackingEvents
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.weaccount.AccountSectionHelper
import com.tortetec.weaccount.R
import com.tortetec.weaccount.feature.profileEdit.ui.activity.ActivityProfile
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.AccountSection
import com.tortetec.webase.response.ProfileResponse
import com.tortetec.webase.response.UserDetailSliderWidget
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import callback.AccountListener
import databinding.FragmentAccountBinding
import databinding.ItemAccountSectionBinding
import uikit.StatusViewHelper
import uikit.applyShapeDrawable

open class AccountFragment : BaseBindingFragment<FragmentAccountBinding, KycPolicyViewModel>(),
    DemandSliderAdapter.OnItemClickListener {

    companion object {
        fun newInstance(args: AccountListener): AccountFragment {
            val fragment = AccountFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Replaced by a new adapter each time the grid is bound, so it always holds the latest widget
     * list.
     */
    private var mUserInfoAdapter: DemandSliderAdapter? = null

    /**
     * Registered as a field initializer because the Activity Result API needs launchers registered
     * before the fragment is created; each result goes to onAccountResult.
     */
    private val myAccountLauncher = registerForActivityResult(
        StartActivityContract()
    ) { result ->
        onAccountResult(result)
    }

    private fun bindProfile(profileResponse: ProfileResponse?) {
        // A null response leaves whatever is already on screen untouched.
        if (profileResponse == null)
            return

        // Stores the KYC status that onResume later reports to tracking.
        AppPreferences.setUserKycStatus(profileResponse.userInfo?.kycDocument)
        binding.userDetailView.setUpUserDetailView(profileResponse.userBasicDetailWidget)

        bindUserInfoGrid(profileResponse.userDetailSliderWidget)

        bindSections(profileResponse.accountSection)
    }

    private fun onAccountResult(result: ActivityResult) {
        // Only an OK result refetches, so a cancelled profile screen keeps the current data.
        if (result.resultCode == Activity.RESULT_OK) {
            showLoader()
            viewModel.fetchProfile()
        }
    }

    private fun bindSections(list: ArrayList<AccountSection>?) {
        // Clearing first keeps a refetch from adding a second copy of every section.
        binding.llAccountSection.removeAllViews()
        list?.forEach { item ->
            createSectionView(item) {
                // Opening a section needs the host activity, so taps after detachment do nothing.
                activity?.let { context ->
                    AccountSectionHelper.openSection(context, item)
                }
            }.run { binding.llAccountSection.addView(this) }
        }
    }

    private fun createSectionView(section: AccountSection, onClick: (() -> Unit)?): View {
        return ItemAccountSectionBinding.inflate(
            LayoutInflater.from(binding.root.context),
            null, true
        ).apply {
            setSection(section)

            clMain.applyShapeDrawable {
                color(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
                cornerRadius(12)
            }
            root.setSafeOnClickListener {
                onClick?.invoke()
            }
        }.root
    }

    private fun setUpInfoView(
        pair: Pair<Boolean, UserDetailSliderWidget?>?
    ) {
        binding.tvInfo.run {
            // Visible only when the pair's first value is exactly true; a null pair or false hides
            // the banner.
            visibility = View.GONE.takeIf { pair?.first != true } ?: View.VISIBLE
            text = pair?.second?.description
            applyShapeDrawable {
                color(with(StatusViewHelper) { (binding.root.context).getStatusColor(pair?.second?.color) })
                cornerRadius(6)
            }
            // A left drawable is set only when the status tooltip has a non-null first value, so
            // the banner can stay without an icon.
            with(StatusViewHelper) { (context).getStatusTooltip(pair?.second?.color) }?.first?.let {
                setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
            }
        }
    }

    private fun bindUserInfoGrid(userDetailSliderWidgets: ArrayList<UserDetailSliderWidget>?) {
        mUserInfoAdapter = DemandSliderAdapter(userDetailSliderWidgets, this)
        // Three columns, so six widgets fill two rows.
        binding.rvUserInfo.layoutManager = GridLayoutManager(activity, 3)
        binding.rvUserInfo.adapter = mUserInfoAdapter

        binding.viewUserInfo.applyShapeDrawable {
            color(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
            cornerRadius(12)
        }
        // The returned pair's first value decides the banner's visibility and its second value
        // supplies the text and status colour.
        val pair = AccountSectionHelper.findValidWidget(userDetailSliderWidgets)
        setUpInfoView(pair)
    }

    override fun initView() {
        viewModel.getKycResult().observe(this) {
            // The loader is hidden for every status, including ones that fall into the empty else
            // branch.
            hideLoader()
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    bindProfile(it.data)
                    // Marking the consumed value as LOADING sends a later redelivery of the same
                    // object to the else branch instead of binding it again.
                    it.status = Resource.Status2.LOADING
                }

                Resource.Status2.ERROR -> {
                    // Falls back to a generic error string when the result has no message.
                    showProgressMessage(
                        it.message ?: AppUtils.resolveString(R.string.com_some_error_occured)
                    )
                }

                else -> {}
            }
        }
    }

    override fun initData(view: View) {
        showLoader()
        viewModel.fetchProfile()
    }

    override fun onItemClick(demandSlider: UserDetailSliderWidget?, position: Int) {
        // Null until a profile has loaded, in which case no user info is passed to the profile
        // screen.
        val res =
            viewModel.getKycResult().value?.data
        myAccountLauncher.launch(
            context?.let { context ->
                ActivityProfile.createIntent(
                    context,
                    demandSlider?.action,
                    res?.userInfo
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()
        TrackingEvents.trackKycCheck(
            AppPreferences.getUserKycStatus().toString()
        )
    }

    /**
     * The fragment component is built from the application component and FragmentViewModels(this)
     * before injecting into this fragment.
     */
    override fun prepare() {
        AccountFragmentComponent.builder()
            .baseApplicationComponent(
                ApplicationComponentAccess.getApplicationComponent(
                    requireActivity().applicationContext
                )
            )
            .accountFragmentModule(FragmentViewModels(this))
            .build().inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return com.tortetec.weaccount.R.layout.fragment_account
    }
}
