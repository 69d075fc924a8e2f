/*
 * Runs a price-check flow inside one fragment container. It starts on QuateVexFragment and moves
 * to EstimatedPriceFragment once the view model reports that a quote was created or its truck type
 * was patched. initData first copies the places passed through createIntent into the view model,
 * then sets up the toolbar and the first fragment. After that, every screen change goes through
 * fragmentObserver: the posted fragment replaces the container's content and is pushed onto the
 * back stack. A back press logs an event for the screen being left, pops it, then refreshes the
 * title.
 */
package com.tortetec.wequote.feature.justCheckingPrice.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.base2.BaseActivity
import clicks.setSafeOnClickListener
import com.tortetec.webase.response.Places
import com.tortetec.wequote.R
import app.di.ApplicationComponentAccess
import app.databinding2.FragmentContainerBinding2
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.norlara.EstimatedPriceFragment
import app.norlara.QuateVexFragment
import com.tortetec.consigner.BR
import keys.SharedKeys
import analytics.keys.Resource.Status2.CREATE
import analytics.keys.Resource.Status2.SUCCESS
import app.query.EventTracker
import util.AddressUtils
import app.quatevex.TruckRequirementsViewModel

class ActivityCheckingPrice : BaseActivity<FragmentContainerBinding2, TruckRequirementsViewModel>() {

    companion object {
        /**
         * The places are sent as a parcelable list extra under SharedKeys.PLACES, the same key
         * that loadPlacesFromIntent reads.
         */
        fun createIntent( context: Context, places: ArrayList<Places>): Intent {
            return Intent(context, ActivityCheckingPrice::class.java).apply {
                val bundle = Bundle()
                putExtra(SharedKeys.PLACES.key(), places)
                putExtras(bundle)
            }
        }
    }

    /**
     * The fragment is added without a back stack entry, so pressing back on this first screen goes
     * to the activity and not to an empty container. The second instance passed to updateTitle is
     * never attached; only its type is used to pick the title.
     */
    private fun showInitialFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fmContainer, QuateVexFragment.newInstance(null, false))
            .commit()
        updateTitle(QuateVexFragment.newInstance(null, false))
    }

    private fun trackBackFromFragment() {
        val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        // Which back event is logged depends on the fragment being left: the jcp truck
        // requirement screen or the jcp estimated price screen.
        when (fragment) {
            is QuateVexFragment -> EventTracker.trackJcpTruckRequirementBack()
            is EstimatedPriceFragment -> EventTracker.trackJcpBack()
        }
    }

    private fun setupToolbar() = with(binding.fragmentHandle) {
        backButton.visibility = View.VISIBLE
        root.elevation = getDimensionSize(R.dimen._4sdp)
        backButton.setColorFilter(Color.BLACK)
        backButton.setSafeOnClickListener { onBackPressed() }
    }

    /**
     * A non-null argument wins over the container lookup, because a fragment just committed may
     * not be in the container yet. Any other fragment type leaves the title unchanged.
     */
    private fun updateTitle(fragment: Fragment?) {
        val fragmentCurr = fragment ?: supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        when (fragmentCurr) {
            is QuateVexFragment -> binding.fragmentHandle.title.text =
                getString(R.string.qu_select_truck_type)

            is EstimatedPriceFragment -> binding.fragmentHandle.title.text =
                getString(R.string.your_estimated_quote)
        }
    }
    private fun loadPlacesFromIntent() {
        // If the extra is absent, mAddressList is set to null.
        intent?.let {
            viewModel.mAddressList =
                it.getParcelableArrayListExtra(SharedKeys.PLACES.key())
        }
    }

    override fun injectDependencies() {
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build().inject(this)
    }

    override fun getViewModelId() = BR.viewModel

    override fun provideLayoutId() = R.layout.activity_checking_price

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            // hideProgressBar2 runs on every result. On SUCCESS or CREATE, the quotation id is
            // kept in mQuoteId for later calls such as deleteElveZo, and showProgressBar is called
            // again. A null error message falls back to the generic error string.
            observeCreateQuote.observe(this@ActivityCheckingPrice) {
                hideProgressBar2()
                if (it.status == SUCCESS || it.status == CREATE) {
                    showProgressBar()
                    mQuoteId = it.data?.quotationId
                    fragmentObserver.value = EstimatedPriceFragment.newInstance()
                } else
                    showErrorMessage(
                        it.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                    )
            }
            observePatchTruckType.observe(this@ActivityCheckingPrice) {
                hideProgressBar2()
                if (it.status == SUCCESS) {
                    fragmentObserver.value = EstimatedPriceFragment.newInstance()
                } else
                    showErrorMessage(
                        it.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                    )
            }
            // tempAddressList becomes mAddressList only after the patch succeeds, so a failed
            // patch keeps the earlier list.
            observePatchAddress.observe(this@ActivityCheckingPrice) {
                hideProgressBar2()
                if (it.status == SUCCESS) {
                    mAddressList = tempAddressList
                    showProgressBar()

                    deleteElveZo(mQuoteId)
                } else
                    showErrorMessage(
                        it.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                    )
            }

            // The fragment's class simple name is used both as its tag and as its back stack name.
            // commitAllowingStateLoss lets a post that arrives after state is saved go through
            // without throwing. The fragment is passed to updateTitle directly because the commit
            // runs asynchronously.
            fragmentObserver.observe(this@ActivityCheckingPrice) {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.setReorderingAllowed(true)
                    ?.replace(
                        R.id.fmContainer,
                        it,
                        it::class.simpleName
                    )
                    ?.addToBackStack(it::class.simpleName)?.commitAllowingStateLoss()
                // Update the title once the new fragment is in place
                Handler(Looper.getMainLooper()).postDelayed({ updateTitle(it) }, 200)
            }
        }
    }

    override fun initData(intent: Bundle?) {
        super.initData(intent)
        // Places reach the view model before the toolbar is set up and the first fragment is
        // added.
        loadPlacesFromIntent()
        setupToolbar()
        showInitialFragment()
    }

    override fun onBackPressed() {
        // The event is logged before super.onBackPressed so that the container still holds the
        // fragment being left. After the pop, the title is read from the container again.
        trackBackFromFragment()
        super.onBackPressed()
        updateTitle(null)
    }
}
