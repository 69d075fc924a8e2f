/*
 * Runs the repeat-demand creation screen: initData tags the view model's flow as REPEAT_DEMAND,
 * reads the demand id from the intent, styles the toolbar and, on a fresh start, adds an
 * ElveZoFragment for that id. The view model then drives the screen through observed values: a
 * quote result that opens ActivityDemandCreation and closes this screen or shows an error,
 * fragments to swap in, and toolbar text and style. Both the toolbar back button and system back
 * reach onBackPressed.
 */
package com.tortetec.wequote.feature.elveZo.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base2.BaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.databinding2.ContainerBinding2 as ActivityRepeatDemandCreationBinding
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.cyteto.ElveZoFragment
import app.di.ApplicationComponentAccess
import elvezo.ElveZoVM
import app.query.EventTracker
import strings.StringProvider

class ActivityElveZoCreation : BaseActivity<ActivityRepeatDemandCreationBinding, ElveZoVM>() {
    /**
     * Null until loadDemandId runs. After that, 0 stands for a launch without a real id, because
     * createIntent stores a null id as 0L.
     */
    private var mDemandId: Long? = null

    override fun injectDependencies() {
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(
                ApplicationComponentAccess.getApplicationComponent(applicationContext)
            )
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build().inject(this)
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_repeat_demand_creation
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.observeCreateQuote.observe(this) { resource ->
            hideProgressBar()
            when (resource.status) {
                Resource.Status2.CREATE,
                Resource.Status2.SUCCESS -> {
                    // Closing this screen first means back from the demand screen skips it. The
                    // new screen gets the id from the response, which may be null.
                    finish()
                    startActivity(
                        ActivityDemandCreation.buildIntent(this,resource.data?.demandId)
                    )
                }

                else -> {
                    // Falls back to a generic string when the failed resource carries no message.
                    showErrorMessage(resource.message ?: StringProvider.getString(R.string.com_some_error_occured))
                }
            }
        }

        // Shows the requested fragment in the container and adds it to the back stack
        viewModel.fragmentObserver.observe(this) {
            // The fragment's simple class name is used as both its tag and its back-stack entry
            // name, so each replacement can be popped with back.
            activity
                ?.supportFragmentManager?.beginTransaction()
                ?.setReorderingAllowed(true)?.replace(binding.container.id, it, it::class.simpleName)?.addToBackStack(it::class.simpleName)
                ?.commitAllowingStateLoss()
        }

        viewModel.toolbarData.observe(this) {
            binding.toolbar.title.text = it.first
            // setPadding takes pixels, so these are 16 px top and bottom, not dp.
            binding.toolbar.title.setPadding(0,16,0,16)
            // true gives the primary-colour bar with a shadow, and false gives a flat bar in the
            // screen's background colour.
            if (it.second){
                binding.toolbar.root.background = ContextCompat.getDrawable(this, R.color.colorPrimary)
                binding.toolbar.root.elevation = getDimensionSize(R.dimen._4sdp)
            } else{
                binding.toolbar.root.background = ContextCompat.getDrawable(this, R.color.background_color)
                binding.toolbar.root.elevation = 0f
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadDemandId()
        setupToolbar()
        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addDemandFragment()
        }
    }

    private fun loadDemandId(){
        viewModel.mUserFlowType.value = UserFlowType.REPEAT_DEMAND
        mDemandId = intent?.extras?.getLong(AppConstants.READER.demandIdKey)
    }

    private fun addDemandFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // Added without a back-stack entry, so it is the base of the container and back from it
        // leaves the activity.
        transaction.add(binding.container.id, ElveZoFragment.create(mDemandId)).commit()
    }

    private fun setupToolbar(){
        binding.toolbar.backButton.visibility = View.VISIBLE
        // Starts with an empty title and the primary style, which the toolbarData observer
        // applies.
        viewModel.toolbarData.value = Pair("",true)
        binding.toolbar.backButton.setColorFilter(Color.BLACK)
        binding.toolbar.backButton.setSafeOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Metrics are cleared only when the fragment at R.id.fm_demand is a ElveZoFragment.
        // Back handling then proceeds normally in every case.
        val fragmentDemand: Fragment? =
            supportFragmentManager.findFragmentById(R.id.fm_demand)
        if (fragmentDemand != null) {
            if (fragmentDemand is ElveZoFragment) {
                EventTracker.trackRepeatDemandPreviewBack()
            }
        }
        super.onBackPressed()
    }

    companion object {
        fun createIntent(context: Context,demandId: Long?): Intent {
            val intent = Intent(context, ActivityElveZoCreation::class.java)
            intent.putExtra(AppConstants.READER.demandIdKey, demandId?: 0L)
            return intent
        }
    }
}
