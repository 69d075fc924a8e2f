/*
 * Lets the user confirm or edit one loading address for a demand, held as a single mutable Places
 * object, mPlace. newInstance packs the place and a DemandAddressEnum into the arguments, and
 * setupView unpacks them before it wires text watchers, buttons and the save-to-address-book
 * toggle, all of which write straight into mPlace. On save, the place either goes back to the
 * previous screen as a fragment result (DEMAND_EDIT) or is sent as a quote draft update through
 * the view model. Picking a new location goes through LocationPickerActivity, and onPlaceSelected
 * copies only the location fields into the same mPlace.
 */
package address.loading

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.View
import analytics.keys.AppConstants
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import app.di.ApplicationComponentAccess
import app.loadstate.LoadingState
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.query.AddSavedScreen
import app.query.DemandPreviewScreen
import app.query.EventTracker
import base.BaseActivity
import clicks.SimpleTextWatcher
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.DemandAddressEnum
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.wequote.ui.activity.LocationPickerActivity
import elvezo.ElveZoVM
import util.AddressUtils

class LoadingAddressFragment : DemandAddressFragment<ElveZoVM>() {
    /**
     * Picks the save path in submitPlace. Only DEMAND_EDIT returns a result; null or any other
     * value updates the quote draft.
     */
    private var demandAddressEnum: DemandAddressEnum? = null
    /**
     * The single object that the watchers, the toggle and place selection all change in place, and
     * that submitPlace sends.
     */
    private var mPlace: Places? = null

    /**
     * The toolbar title is set only when arguments exist and the place is non-null. The place then
     * starts out checked, and the toggle can clear that later.
     */
    private fun readArguments() {
        arguments?.let { args ->
            mPlace = AppUtils.getParcelableCompat<Places>(args, GET_LOADING_PLACE, Places::class.java)
            demandAddressEnum = BundleCompat.getParcelable(args, GET_DEMAND_ADDRESS_ENUM, DemandAddressEnum::class.java)
            viewModel.mToolbarTile.value = mPlace?.let { p -> AddressUtils.getAddressCountMessage(p, viewModel.mAddressList) }
        }
        mPlace?.checked = true
        bindAddress(mPlace, viewModel.mDemandId, demandAddressEnum)
        bindPlaceDetails(mPlace)
    }

    private fun submitPlace() {
        // Always holds exactly one entry, which is null when no place was passed in.
        val addressList: ArrayList<Places?> = arrayListOf()
        mPlace?.addressPocs = binding.pocList.getPOC()
        addressList.add(mPlace)
        if (demandAddressEnum == DemandAddressEnum.DEMAND_EDIT) {
            val bundle = Bundle()
            // The LOADING place type is stamped only on the edit path; the draft path sends the
            // place untagged.
            addressList.firstOrNull()?.placeType = LoadingState.LOADING.name
            bundle.putParcelableArrayList(AppConstants.READER.addressList, addressList)
            // The result is posted on postChannelId and then this screen is popped. If the
            // fragment has no activity, neither step runs.
            activity?.supportFragmentManager?.apply {
                setFragmentResult(AppConstants.READER.postChannelId, bundle)
                popBackStack()
            }
        } else {
            // Progress and the loadingPatch flag are set before the draft request starts.
            showProgress()
            viewModel.loadingPatch.value = true
            trackDemandLeadSourceCapture(addressList)
            val quoteRequestV2 = QuoteRequestV2(locations = addressList)
            viewModel.updateQuoteDraft(demandId = viewModel.mDemandId, quoteRequest = quoteRequestV2)
        }
    }

    private fun trackDemandLeadSourceCapture(places: ArrayList<Places?>) {
        // Tracking failures are logged and swallowed so they cannot stop the save. The remarks
        // value comes from mPlace.flag through toYesNoFlag.
        try {
            EventTracker.trackUpdateLoadingAddContinue(demandId = viewModel.mDemandId.toString(), remarks = AddressUtils.toYesNoFlag(mPlace?.flag))
        } catch (error: Exception) {
            AppUtils.logException(error)
        }
    }

    private fun setupButtons() {
        with(binding) {
            includedToolbar.btnContactToRefer.setBackgroundColor(Color.BLACK)
            // The button label depends on demandAddressEnum, so readArguments must run before
            // this.
            includedToolbar.btnContactToRefer.setText(demandAddressEnum.getSaveButtonText())
            includedToolbar.btnContactToRefer.setSafeOnClickListener {
                // Nothing is submitted unless validateFields returns true.
                if (mPlace.validateFields()) {
                    submitPlace()
                }
            }
            tvPhoneError.setSafeOnClickListener {
                // Tapping this label logs the change-address event and then starts the location
                // flow through requestLocationPermission.
                EventTracker.trackUpdateLoadingAddChangeAddress(viewModel.mDemandId.toString())
                requestLocationPermission()
            }
        }
    }

    private fun setupToggleListener() {
        binding.cbSameAsBilling.setOnCheckedChangeListener { _, checked ->
            mPlace?.checked = checked
            EventTracker.trackUpdateLoadingAddSaveAddressBook(demandId = viewModel.mDemandId.toString())
        }
    }

    private fun setupAddressWatchers() {
        with(binding) {
            // Each watcher copies its text into one mPlace field and hides its paired error view
            // once text is present. Writes are skipped while mPlace is null.
            etPocPhone.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    mPlace?.building = s.toString()
                    AddressUtils.hideErrorIfFilled(s, etPocPhone, tvNameError)
                }
            })
            etPocName.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    mPlace?.completeAddress = s.toString()
                    AddressUtils.hideErrorIfFilled(s, etPocName, tvPocHeader)
                }
            })
            etAddress.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    mPlace?.pinCode = s.toString()
                    AddressUtils.hideErrorIfFilled(s, etAddress, tvCityError)
                }
            })

            actvPocEmail.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    mPlace?.city = s.toString()
                    AddressUtils.hideErrorIfFilled(s, actvPocEmail, tvEmailError)
                }
            })

        }
    }

    /**
     * The parameter shadows the field, so callers pass the place to show. The root layout is
     * hidden whenever isEdit is true.
     */
    private fun bindPlaceDetails(mPlace: Places?) {
        with(binding) {
            tvPhoneError.visibility = View.VISIBLE
            // When locationName is null, orDefaultLocation supplies the label.
            tvAddressLabel.text = AddressUtils.orDefaultLocation(mPlace?.locationName)
            tvRoleLabel.text = AddressUtils.getPlaceLabel(mPlace)
            rootLayout.isVisible = viewModel.isEdit.value != true
        }
    }

    companion object {

        /**
         * Both keys are shared by newInstance and readArguments and must stay identical in each.
         */
        private val GET_DEMAND_ADDRESS_ENUM by lazy { "get_demand_address_enum" }

        private val GET_LOADING_PLACE by lazy { "get_loading_place" }

        /**
         * With the default null enum, saving takes the quote-draft path rather than returning a
         * result.
         */
        fun newInstance(mPlace: Places?, demandAddressEnum: DemandAddressEnum? = null)
                = LoadingAddressFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable(GET_LOADING_PLACE, mPlace)
                                putParcelable(GET_DEMAND_ADDRESS_ENUM, demandAddressEnum)
                            }
                        }
    }

    override fun setupView(view: View) {
        // The flow type and isEditFlow are set before readArguments. Watchers and buttons come
        // after it because they read mPlace and demandAddressEnum.
        viewModel.mUserConfirmFlowType = UserFlowType.CONFIRM_LOADING_ADDRESS
        isEditFlow = viewModel.isEdit.value ?: false
        readArguments()
        setupAddressWatchers()
        setupButtons()
        setupToggleListener()
    }

    override fun onPlaceSelected(p: Places?) {
        // Only location, address, locality, pinCode and locationName are replaced; typed fields
        // such as building and city keep their values. If mPlace is null, nothing is copied, but
        // the views are still rebound.
        mPlace?.let {
            it.location = p?.location
            it.address = p?.address
            it.locality = p?.locality
            it.pinCode = p?.pinCode
            it.locationName = p?.locationName
        }
        bindPlaceDetails(mPlace)
        populateFields(mPlace)
    }

    override fun onResume() {
        super.onResume()
        // These run on every resume, so returning from the picker resets the toolbar title and
        // openDashboard. The screen event is chosen by isEditFlow.
        viewModel.toolbarData.value = Pair(getString(R.string.quote_enter_loading_address), true)
        viewModel.openDashboard.value = false
        if (isEditFlow) {
            DemandPreviewScreen.submitDemandQuery(viewModel.mDemandId.toString())
        } else {
            AddSavedScreen.submit()
        }
    }

    override fun initData() {
        // When there is no activity, or it is not a BaseActivity, null is handed to the builder
        // for that dependency.
        WeQuoteActivityComponent.builder()
                .setBaseApplicationComponent((activity?.applicationContext)?.let { it1 -> ApplicationComponentAccess.getApplicationComponent(it1) })
                .setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let { act -> ActivityViewModels(act) }).build().inject(this)
    }

    override fun onLocationDenied() {
        val intent = Intent(activity, LocationPickerActivity::class.java)
        // The picker opens at the current place's coordinates and address. The choice comes back
        // through resultLauncher.
        intent.putExtra(AppConstants.READER.latitude, mPlace?.location?.latitude)
        intent.putExtra(AppConstants.READER.longitude, mPlace?.location?.longitude)
        intent.putExtra(AppConstants.READER.origin, mPlace?.address)
        intent.putExtra(AppConstants.READER.demandIdKey, viewModel.mDemandId)
        intent.putExtra(AppConstants.READER.userFlowType, UserFlowType.CONFIRM_DEMAND_V3 as? Parcelable)
        resultLauncher.launch(intent)
    }

    /**
     * Left empty; view setup happens in setupView.
     */
    override fun initViews() {  }
}
