/*
 * Shows a price estimate for the quote held in TruckRequirementsViewModel, along with the route's
 * end addresses, vehicle details, three actions and a tappable help line. setupView shows a
 * progress indicator and starts the request. The observer registered in initViews hides that
 * indicator and then either fills in the price or shows an error. Tapping the title launches
 * address entry through resultLauncher, and returned places are stored on the view model and
 * patched onto mQuoteId. The view model's mQuoteId and mAddressList feed the request, the route
 * labels and every button action.
 */
package app.norlara

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import app.base.BaseFragment
import app.databinding2.FragmentEstimatedPriceBinding
import app.deeplink.CallToAction
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.prefs.AppPreferences
import app.query.EventTracker
import app.query.ScreenSessionTracker
import app.quatevex.TruckRequirementsViewModel
import base.BaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.CheckingPriceEnum
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.justCheckingPrice.ui.view.ViewVehicleDetails
import com.tortetec.wequote.feature.multiAddress.ui.activity.ActivityDemandAddressEntry
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityCreateDemandV3
import com.tortetec.wequote.network.response.QuoteRequestV2
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import keys.SharedKeys
import location.CheckPriceResponse as EstimatedPriceResponse
import analytics.keys.Resource
import util.AddressUtils
import uikit.applyShapeDrawable
import uikit.StatusViewHelper.toSpanned

class EstimatedPriceFragment : BaseFragment<FragmentEstimatedPriceBinding,TruckRequirementsViewModel>(),
    ViewVehicleDetails.VehicleDetailsListener {

    companion object {
        /**
         * Attaches an empty arguments bundle, so the fragment carries no state of its own and
         * reads everything from the shared view model.
         */
        fun newInstance(): EstimatedPriceFragment = EstimatedPriceFragment()
            .apply { arguments = Bundle() }
    }

    /**
     * Registered as a field initializer because AndroidX only accepts registerForActivityResult
     * before the fragment reaches STARTED; launching it later would fail.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityContract()) { result ->
            handlePlacesResult(result)
        }

    override fun provideLayoutId() = R.layout.fragment_estimated_price

    override fun getBindingVariable() = BR.viewModel

    override fun initViews() {
        // On success the route labels are refreshed as well, because the view model's address list
        // may have changed after an address patch. A failure with a null message falls back to the
        // generic error string.
        viewModel.getDemandEditLiveDataPublic().observe(this, Observer { response ->
            hideProgress()
            if (response.status == Resource.Status2.SUCCESS) {
                showEstimatedPrice(response.data)
                showRoutePlaces()
            } else {
                showErrorMessage(
                    response.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                )
            }
        })
    }

    override fun setupView(view: View) {
        showProgress()
        // The price request starts here, and its progress indicator is hidden only by the
        // price observer set up in initViews, so that observer must exist before the
        // response arrives.
        viewModel.deleteElveZo(viewModel.mQuoteId)
        showRoutePlaces()
        setupVehicleDetails()
        setupButtons()
        setupHelpText()
    }

    /**
     * Called from the ViewVehicleDetails listener. It swaps in a QuateVexFragment for the same
     * quote through the view model's fragmentObserver rather than starting a transaction here.
     */
    override fun onEditRequested(from: String) {
        EventTracker.trackVehicleEdit()
        viewModel.fragmentObserver.setValue(QuateVexFragment.newInstance(viewModel.mQuoteId, true))
    }


    override fun onResume() {
        super.onResume()
        ScreenSessionTracker.onScreenResumed()
    }

    /**
     * Builds the injection component from the application component and the hosting activity.
     * Either part is passed as null when the fragment has no activity or the activity is not a
     * BaseActivity.
     */
    override fun initData() {
        WeQuoteActivityComponent.builder()
        .setBaseApplicationComponent(activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) })
            .setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let {ActivityViewModels(it)})
            .build().inject(this)
    }

    /**
     * Anything other than RESULT_OK, a missing intent or a missing places extra is ignored,
     * leaving the current route untouched. Otherwise the progress indicator is shown before the
     * patch, and tempAddressList is set so the new places are available to the view model while
     * the request runs.
     */
    private fun handlePlacesResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val places = it.getParcelableArrayListExtra<Places>(SharedKeys.getPlacesKey())
                places?.let {
                    showProgress()
                    val updateDemandRequest = QuoteRequestV2(places)
                    viewModel.tempAddressList = places
                    viewModel.patchPatchAddress(viewModel.mQuoteId, updateDemandRequest)
                }
            }
        }
    }

    private fun showRoutePlaces() {
        // Labels are set only when at least two addresses exist: with three stops, the first and
        // third are shown and the middle one is not. A null, empty or single-entry list leaves
        // both labels unchanged.
        if ((viewModel.mAddressList?.size ?: 0) > 1) {
            binding.distanceText.text = AddressUtils.getDisplayAddress(viewModel.mAddressList?.first())
            binding.subtitleText.text = AddressUtils.getDisplayAddress(viewModel.mAddressList?.last())
        }
    }

    private fun setupButtons() {
        // Returns RESULT_OK with an empty intent to the caller and closes the host activity.
        binding.primaryButton.setSafeOnClickListener {
            EventTracker.trackJcpBackToHome()
            activity?.setResult(Activity.RESULT_OK, Intent())
            activity?.finish()
        }

        binding.secondaryButton.setSafeOnClickListener {
            EventTracker.trackJcpBookNow()
            // Booking is skipped silently when there is no address list, since the create-demand
            // intent needs one.
            viewModel.mAddressList?.let {
                startActivity(ActivityCreateDemandV3.createIntent(context, UserFlowType.CREATE_DEMAND_V3,it,viewModel.mQuoteId ,isPriceCheck = true))
            }
        }

        binding.titleText.setSafeOnClickListener {
            EventTracker.trackJcpEditAddress()
            context?.let {
                resultLauncher.launch(
                    ActivityDemandAddressEntry.createIntent(it,
                        viewModel.mAddressList ?: ArrayList(), false, false, checkingPrice = CheckingPriceEnum.EDIT_JUST_CHECKING_PRICE))
            }
        }
    }

    private fun setupHelpText() {
        val message = getString(R.string.need_additional_help)
        val spannableString = SpannableString(message)

        val textColor = context?.let {
            ContextCompat.getColor(it, R.color.colorBlue)
        }

        // The span covers the first occurrence of the call-us text inside the help message, so the
        // two strings must stay consistent in every translation. For example, "Need help? Call us"
        // with "Call us" gives start 11 and end 18.
        val start = message.indexOf(getString(R.string.com_call_us))
        val end = start + getString(R.string.com_call_us).length

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                EventTracker.trackJcpCallUs()
                // Dialing is abandoned silently when the fragment is detached or there is no login
                // data or kamNumber.
                val activity = activity ?: return
                val mobileNumber =
                    AppPreferences.getLoginData()?.let { it.kamNumber } ?: return
                CallToAction(null, null).dialNumber(mobileNumber, activity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The blue colour is applied only if a context existed when the span was built,
                // but the underline is always drawn.
                textColor?.let { ds.color = it }
                ds.isUnderlineText = true
            }
        }

        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.priceText.text = spannableString
        binding.priceText.movementMethod = LinkMovementMethod.getInstance()

    }

    private fun showEstimatedPrice(estimatedPriceResponse: EstimatedPriceResponse?) {
        binding.separatorTop.applyShapeDrawable {
            setFillColor(ContextCompat.getColor(binding.root.context, R.color.color_f5f5f5))
            setCornerRadius(6)
        }

        binding.heightText.text = getString(R.string.estimated_price).toSpanned()

        // A non-null estimatedPrice shows the price and the asterisked detail. Otherwise the
        // response's error message goes into fareText, and that text is null if the whole response
        // is null. Both branches record the outcome, with an empty string standing for no price.
        estimatedPriceResponse?.estimatedPrice?.let {
            EventTracker.trackPrice("y", it)
            binding.lengthText.text = it
            binding.weightText.text = getString(R.string.asterisk) + estimatedPriceResponse.priceDetail.toSpanned()
            binding.lengthText.visibility = View.VISIBLE
            binding.weightText.visibility = View.VISIBLE
            binding.fareText.visibility = View.GONE
        } ?: run {
            EventTracker.trackPrice("y","")
            binding.fareText.text = estimatedPriceResponse?.errorMessage
            binding.fareText.visibility = View.VISIBLE
            binding.weightText.visibility = View.GONE
            binding.lengthText.visibility = View.GONE
        }

        // Scrolls to the height of the scroll view's first child, which brings the newly shown
        // price area into view.
        binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).height)

    }

    private fun setupVehicleDetails() {
        binding.vehicleDetails.setData(getString(R.string.vehicle), this)
        binding.vehicleDetails.addVehicleType(viewModel.getVehicleDescription())
    }


}
