/*
 * Hosts the screen flow for creating or editing a demand: it reads the demand id, address and
 * origin flags from the launching intent, shows the requirement fragment for that id, then swaps
 * fragments in one container as the view model emits them. LiveData observers on the ElveZoVM
 * drive fragment replacement, the result of creating a quote, the result of patching the truck
 * type and the toolbar style. The mDemandId, tripListing and fromDuplicateDemand fields carry
 * launch state into back handling, where they decide between normal back navigation and starting
 * the home task.
 */
package com.tortetec.wequote.feature.ndc.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.base2.BaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils.applyFont
import com.tortetec.webase.parseLongSafe
import com.tortetec.webase.resolveString
import com.tortetec.webase.response.Places
import com.tortetec.wequote.R
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.databinding2.ActivityDemandBinding
import app.di.ApplicationComponentAccess
import extensions.IntentExtensions.getParcelableExtraCompat
import address.loading.DemandCreationFragment
import app.telviro.DemandCreationHelper.showRequirementFragment
import app.telviro.DemandCreationHelper.startHomeTask
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.ui.BalooFont
import util.AddressUtils
import elvezo.ElveZoVM
import keys.SharedKeys

class ActivityDemandCreation :
    BaseActivity<ActivityDemandBinding, ElveZoVM>() {
    /**
     * Null until the intent is read; replaced by the id returned when quote creation succeeds.
     */
    private var mDemandId: Long? = null
    /**
     * getBooleanExtra never returns null, so this stays null only until readIntentExtras runs.
     */
    private var tripListing: Boolean? = null
    private var fromDuplicateDemand: Boolean = false


    override fun prepare() {
        // Builds the activity component from the application-wide component and a module bound to
        // this activity, then injects into this instance.
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build().inject(this)

    }

    private fun readIntentExtras() {
        intent ?: return
        viewModel.mAddressList = (
            intent.getParcelableExtraCompat(
                SharedKeys.addressList, Places::class.java
            )
        )
        // The demand id may arrive either as a long or as a string extra
        mDemandId = if (intent.getLongExtra(
                AppConstants.READER.demandId, 0L
            ) != 0L
        ) {
            intent.getLongExtra(AppConstants.READER.demandId, 0L)
        } else {
            // Reached only when the long extra is missing or 0, so a demand id of 0 is never taken
            // from the long form; it falls through to the string form, whose parse gives 0 when absent.
            intent.getStringExtra(AppConstants.READER.demandId).parseLongSafe()
        }
        // Missing extras default to false for both flags.
        tripListing = intent.getBooleanExtra(AppConstants.READER.isMyTrip,false)
        fromDuplicateDemand = intent.getBooleanExtra(FROM_DUPLICATE_DEMAND,false)
    }

    override fun getVariableId(): Int = BR.viewModel
    override fun provideLayoutId(): Int = R.layout.activity_demand
    override fun initView() {
        super.initView()
        with(viewModel) {
            fragmentInflater.observe(this@ActivityDemandCreation) {
                // Each emission is a Pair of fragment and flag: the fragment replaces the
                // container content, tagged with its class's simple name.
                activity?.supportFragmentManager?.beginTransaction()?.setReorderingAllowed(true)
                    ?.replace(binding.fragmentContainer.id, it.first, it.first::class.simpleName)
                    ?.apply {
                        // Only a true flag adds a back stack entry, so back returns to the
                        // previous fragment; false replaces without one.
                        if (it.second) addToBackStack(Pair::class.simpleName)
                    }
                    ?.commit()
            }
            observeCreateQuote.observe(this@ActivityDemandCreation) {
                hideProgressBar2()
                when (it.status) {
                    Resource.Status2.CREATE, Resource.Status2.SUCCESS -> {
                        // The new id is kept so later screens and back handling use it; a null
                        // data gives a null id.
                        mDemandId = it.data?.demandId
                        // Emitting with false shows the creation fragment without a back stack
                        // entry, through the fragmentInflater observer above.
                        fragmentInflater.value = Pair(
                            DemandCreationFragment.newInstance(mDemandId), false
                        )
                    }

                    else -> {
                        // Falls back to a generic error text when the response carries no message.
                        showErrorMessage(
                            it.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                        )
                    }
                }
            }
            observePatchTruckType.observe(this@ActivityDemandCreation) {
                hideProgressBar2()
                when (it.status) {
                    Resource.Status2.SUCCESS -> {
                        activity?.supportFragmentManager?.apply {
                            // The result is set before the pop, so it is already stored under
                            // channelId for the listener that handles updateFragment on that key.
                            setFragmentResult(AppConstants.READER.channelId,bundleOf(AppConstants.READER.updateFragment to true))
                            popBackStack()
                        }
                    }

                    else -> {
                        showErrorMessage(
                            it.message ?: resolveString(R.string.com_some_error_occured)
                        )
                    }
                }
            }
            toolbarData.observe(this@ActivityDemandCreation) {
                binding.toolbar.title.text = it.first
                // True selects the emphasised look (primary colours, start gravity, 4sdp
                // elevation, medium font); false selects the plain one with end gravity, no
                // elevation and regular font.
                if (it.second) {
                    setToolbarStyle(
                        R.color.color_black_primary,
                        R.color.colorPrimary,
                        Gravity.START,
                        getDimensionSize(R.dimen._4sdp),
                        BalooFont.MEDIUM
                    )
                } else {
                    setToolbarStyle(
                        R.color.color_black_ternary,
                        R.color.background_color,
                        Gravity.END,
                        0F,
                        BalooFont.REGULAR
                    )
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Extras must be read first because mDemandId is passed to the requirement fragment below.
        readIntentExtras()
        setupBackButton()

        // Passes the id read from the intent, which may be null.
        supportFragmentManager.showRequirementFragment(
            binding.fragmentContainer.id,
            mDemandId
        )
    }

    private fun setToolbarStyle(
        textColorRes: Int,
        backgroundRes: Int,
        gravity: Int,
        elevation: Float,
        fontStyle: BalooFont
    ) {
        binding.toolbar.title.setTextColor(ContextCompat.getColor(this, textColorRes))
        binding.toolbar.title.gravity = gravity
        binding.toolbar.root.background = ContextCompat.getDrawable(this, backgroundRes)
        binding.toolbar.root.elevation = elevation
        // Both styles hide the end image, so it is invisible after every toolbar update.
        binding.toolbar.endImage.visibility = View.INVISIBLE
        binding.toolbar.title.applyFont(fontStyle)
        // setPadding takes raw pixels, so this is 16 px top and bottom, not a density-scaled
        // value.
        binding.toolbar.title.setPadding(0,16,0,16)
    }

    private fun setupBackButton() {
        binding.toolbar.backButton.visibility = View.VISIBLE
        // Seeds an empty title with the emphasised style, which also triggers the toolbarData
        // observer registered in initView.
        viewModel.toolbarData.value = Pair("", true)
        binding.toolbar.backButton.setColorFilter(Color.BLACK)
        binding.toolbar.backButton.setSafeOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // The default back handling pops one entry, or finishes when none is left, unless the home
        // task is launched instead.
        // tripListing is compared with false, so a null value takes the plain pop branch; with no
        // isMyTrip extra it reads as false.
        if (viewModel.openDashboard.value == true && tripListing == false) {
            // Example: openDashboard true, isMyTrip false and fromDuplicateDemand true gives
            // normal back; the same with fromDuplicateDemand false starts the home task.
            if(fromDuplicateDemand){
                super.onBackPressed()
            }
            else {
                startHomeTask()
            }
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Every argument is optional; null demandId, list and tripListing still become extras
         * under their keys.
         */
        fun buildIntent(
            context: Context,
            demandId : Long? = null,
            list: ArrayList<Places>? = null,
            tripListing : Boolean ? = null,
            fromDuplicateDemand: Boolean = false
        ) = Intent(context, ActivityDemandCreation::class.java).apply {
            putExtra(SharedKeys.addressList, list)
            putExtra(AppConstants.READER.demandId,demandId)
            putExtra(AppConstants.READER.isMyTrip,tripListing)
            // Written under the same key that readIntentExtras reads into fromDuplicateDemand.
            putExtra(FROM_DUPLICATE_DEMAND,fromDuplicateDemand)
        }

        /**
         * Shared key string for the duplicate-demand flag, used by both the builder and the
         * reader.
         */
        val FROM_DUPLICATE_DEMAND by lazy { "duplicate_demand" }
    }

}
