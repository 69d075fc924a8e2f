/*
 * Edits a single unloading address passed in through the fragment arguments. The address is either
 * returned to the caller or saved into the quote draft. readArguments loads the Places and
 * DemandAddressEnum, sets the toolbar title and binds the place through the parent's bindAddress.
 * After that, text watchers, the checkbox and location callbacks write straight into mPlace, which
 * is the only copy being edited. On save, validateFields gates submitSelection. In DEMAND_EDIT
 * mode it posts the place as a fragment result and pops the back stack; otherwise it sends a
 * quote-draft update through the view model. isEditFlow is captured in setupView, and onResume
 * uses it to choose which screen event to report.
 */
package address.loading

import analytics.keys.AppConstants
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import app.di.ApplicationComponentAccess
import app.loadstate.LoadingState
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.query.EventTracker
import app.query.SavedListScreen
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

class UnloadingAddressFragment : DemandAddressFragment<ElveZoVM>() {

    companion object Factory {
        fun newInstance(
            places: Places?,
            dae: DemandAddressEnum? = null
        ): UnloadingAddressFragment {
            val fragment = UnloadingAddressFragment()
            val arguments = Bundle()
            arguments.putParcelable(GET_UNLOADING_PLACE, places)
            arguments.putParcelable(GET_DEMAND_ADDRESS_ENUM, dae)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Keys are private to the companion, so newInstance and readArguments are the only writers
         * and readers of these bundle entries.
         */
        private val GET_DEMAND_ADDRESS_ENUM: String by lazy { "get_demand_address_enum" }

        private val GET_UNLOADING_PLACE: String by lazy { "get_unloading_place" }
    }

    private var mPlace: Places? = null
    private var demandAddressEnum: DemandAddressEnum? = null

    private fun readArguments() {
        arguments?.let { arg ->
            mPlace = AppUtils.getParcelableCompat(arg, GET_UNLOADING_PLACE, Places::class.java)
            demandAddressEnum = BundleCompat.getParcelable(arg, GET_DEMAND_ADDRESS_ENUM, DemandAddressEnum::class.java)
            // With no place in the arguments, the toolbar title is set to null instead of an
            // address-count message.
            viewModel.mToolbarTile.value =
                mPlace?.let {
                    AddressUtils.getAddressCountMessage(it, viewModel.mAddressList)
                }
        }
        // The place starts as default and stays so unless the checkbox is changed. With no
        // arguments, mPlace is null and bindAddress receives null.
        mPlace?.isDefault = true
        bindAddress(mPlace, viewModel.mDemandId, demandAddressEnum)
    }

    private fun attachOnPlaceCheckChangedListener() {
        binding.cbSameAsBilling.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            EventTracker.trackUpdateUnloadingAddSaveAddressBook(viewModel.mDemandId.toString())
            // The checkbox state overwrites the true set in readArguments; the event is logged on
            // every toggle, both on and off.
            mPlace?.isDefault = isChecked
        }
    }

    private fun attachClickListeners() {
        binding.includedToolbar.btnContactToRefer.apply {
            setBackgroundColor(Color.BLACK)
            text = getSaveButtonText(demandAddressEnum)
            setSafeOnClickListener {
                // Submission only happens after the parent's field validation accepts the current
                // place.
                if (validateFields(mPlace)) {
                    submitSelection()
                }
            }
        }

        binding.tvPhoneError.setSafeOnClickListener {
            EventTracker.trackUpdateUnloadingAddChangeAddress(viewModel.mDemandId.toString())
            changeAddress()
        }
    }

    private fun submitSelection() {
        val placeList = ArrayList<Places?>()
        // Contacts are read from the contact list view only at submit time, so edits made there
        // before this point are included.
        mPlace?.addressPocs = binding.pocList.getPOC()
        placeList.add(mPlace)

        // Only DEMAND_EDIT returns the address to the caller; any other value, including null,
        // takes the draft-update path.
        if (demandAddressEnum == DemandAddressEnum.DEMAND_EDIT) {
            // return the selected address to the caller and close this screen
            val bundle = Bundle()
            val place = placeList.firstOrNull()
            // The returned place is tagged as the consignee address so the receiver can tell which
            // slot it fills.
            place?.addressType = LoadingState.CONSIGNEE.name
            bundle.putParcelableArrayList(AppConstants.addressList, placeList)

            activity?.let {
                val fm = it.supportFragmentManager
                fm?.apply {
                    setFragmentResult(
                        AppConstants.postChannelId, bundle
                    )
                    // The result is posted before popping, so the listener on the previous screen
                    // receives it once that screen is shown again.
                    popBackStack()
                }
            }
        } else {
            // The loading flag is cleared before the request starts and the progress indicator is
            // shown.
            viewModel.loadingPatch.value = false
            val req = QuoteRequestV2(placeList)
            trackAddressSelected(placeList)
            showProgress()
            viewModel.updateQuoteDraft(viewModel.mDemandId, req)
        }
    }

    private fun trackAddressSelected(placeList: ArrayList<Places?>) {
        // Tracking failures are logged and swallowed so they cannot stop the draft update that
        // follows.
        try {
            val isConfirmed = mPlace?.isDefault ?: false
            EventTracker.trackUpdateUnloadingAddContinue(viewModel.mDemandId.toString(), isConfirmed)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    private fun attachEditTextWatchers() {
        // Each watcher copies its field's text into one property of mPlace on every change and
        // hides the paired error view once the field is filled.
        binding.etPocPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                mPlace?.buildingName = s.toString()
                AddressUtils.hideErrorIfFilled(s, binding.etPocPhone, binding.tvNameError)
            }
        })

        binding.etPocName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                mPlace?.completeAddress = s.toString()
                AddressUtils.hideErrorIfFilled(s, binding.etPocName, binding.tvPocHeader)
            }
        })

        binding.etAddress.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                mPlace?.pinCode = s.toString()
                AddressUtils.hideErrorIfFilled(s, binding.etAddress, binding.tvCityError)
            }
        })

        binding.actvPocEmail.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                mPlace?.city = s.toString()
                AddressUtils.hideErrorIfFilled(s, binding.actvPocEmail, binding.tvEmailError)
            }
        })
    }

    private fun updateAddressHeader(place: Places?) {
        binding.tvPhoneError.isVisible = true
        binding.tvAddressLabel.text = AddressUtils.orDefaultLocation(place?.locality)
        binding.tvRoleLabel.text = AddressUtils.getPlaceLabel(place)
        // The detail layout is hidden whenever the view model is in edit mode.
        binding.rootLayout.isVisible = viewModel.isEdit.value != true
    }

    override fun setupView(view: View) {
        viewModel.mUserConfirmFlowType = UserFlowType.CONFIRM_UNLOADING_ADDRESS
        // Captured once here; onResume reads this value instead of re-reading the view model.
        isEditFlow = viewModel.isEdit.value == true
        readArguments()
        attachEditTextWatchers()
        attachClickListeners()
        attachOnPlaceCheckChangedListener()
        updateAddressHeader(mPlace)
    }

    override fun initViews() {
        // initViews is empty
    }

    override fun initData() {
        val baseActivity: BaseActivity<*, *>? = activity as? BaseActivity<*, *>
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) })
            .setWeQuoteActivityModule(baseActivity?.let { ActivityViewModels(it) })
            .build().inject(this)
    }

    override fun onPlaceSelected(place: Places?) {
       // Only location, area, state, pin code and locality are copied from the picked place; other
       // edits survive. If mPlace is null, nothing is stored, but the header and fields are still
       // refreshed.
       mPlace?.let {
            it.location = place?.location
            it.area = place?.area
            it.state = place?.state
            it.pinCode = place?.pinCode
            it.locality = place?.locality

        }
        updateAddressHeader(mPlace)
        populateFields(mPlace)
    }

    override fun onLocationDenied() {
        val intent = Intent(activity, LocationPickerActivity::class.java)
        // Inside this block the extra key names resolve against AppConstants.READER.
        with(AppConstants.READER) {
            intent.putExtra(latitude, mPlace?.location?.latitude)
            intent.putExtra(longitude, mPlace?.location?.longitude)
            intent.putExtra(origin, mPlace?.area)
            intent.putExtra(demandIdKey, viewModel.mDemandId)
            // The picker receives CONFIRM_DEMAND_V3 as its flow type, not the
            // CONFIRM_UNLOADING_ADDRESS value set on the view model in setupView.
            intent.putExtra(userFlowType, UserFlowType.CONFIRM_DEMAND_V3 as? Parcelable)
        }
        resultLauncher.launch(intent)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar receives a pair of the title text and a true flag; postValue delivers it on
        // the main thread later.
        viewModel.toolbarData.postValue(getString(R.string.quote_enter_unloading_address) to true)
        viewModel.openDashboard.postValue(false)
        // In the edit flow a search event with the demand id is reported; otherwise the saved-list
        // selection is reset.
        if (isEditFlow)
            SavedListScreen.submitSearch(viewModel.mDemandId.toString())
        else
            SavedListScreen.resetSelection()
    }
}
