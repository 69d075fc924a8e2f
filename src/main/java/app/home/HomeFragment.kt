/*
 * Runs the home dashboard screen by binding a DashboardViewModel's live data to the widgets in
 * HomeContentBinding and reacting to those widgets' callbacks. initData starts the user config and
 * profile fetches and shows a loader, and initView registers one observer per data stream. Each
 * observer binds its result into a widget, stores values in AppPreferences, or shows an error
 * message. Widget callbacks log TrackingEvents, start address entry, listing or creation
 * activities, or forward to the host through Listener. fromLocation and toLocation on the view
 * model are shared by the location observer, updateStartLocation and onLocationTapped.
 */
package app.home

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import com.google.gson.Gson
import com.tortetec.consigner.R
import com.tortetec.consigner.ui.view.ViewBanner
import com.tortetec.consigner.ui.view.ViewCheckingPrice
import com.tortetec.consigner.ui.view.ViewPTLBooking
import com.tortetec.consigner.ui.view.ViewProductInfoBanner
import com.tortetec.consigner.ui.view.ViewZaldaTor
import com.tortetec.webase.AppUtils
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.response.CallUsResponse
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.CheckingPriceEnum
import com.tortetec.webase.utils.HelpAndSupport
import com.tortetec.webase.view.payment.topuserinteractivebanner.model.TopUserInteractiveBannerModel
import com.tortetec.wecommon.response.model.ZaldaTor
import com.tortetec.wequote.feature.multiAddress.ui.activity.ActivityDemandAddressEntry
import com.tortetec.wequote.feature.elveZo.ui.activity.ActivityZaldaTor
import com.tortetec.wequote.feature.elveZo.ui.activity.ActivityElveZoCreation
import com.tortetec.wequote.ui.view.GetQuoteView
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.remote.config.DashboardBannerConfig
import app.di.ApplicationComponentAccess
import app.databinding.HomeContentBinding
import app.deeplink.ExternalUrlOpener
import di.DaggerApp
import viewmodels.FragmentViewModelProvider
import feedback.RatingDialog
import ui.helpers.UiHelper
import app.loadstate.LoadingState
import payment.PaymentNavigator
import app.perf.PerformanceTracer
import app.prefs.AppPreferences
import app.ui.ErrorReporter
import app.tracking.HomeScreen
import app.tracking.TrackingEvents
import app.userconfig.BannerData
import app.userconfig.TripData
import util.AddressUtils
import app.verification.VerificationStatus
import app.viewmodel.DashboardViewModel

class HomeFragment : BaseQuoteFragment<HomeContentBinding, DashboardViewModel>(), GetQuoteView.Listener,
    RatingDialog.RatingSubmitListener, ViewProductInfoBanner.BannerListener, ViewPTLBooking.BookingListener,
    ViewZaldaTor.ZaldaTorListener, ViewCheckingPrice.PriceCheckListener, ViewBanner.CloseListener {

    /**
     * Set to true once address entry is launched, so later userConfig emissions no longer reset
     * the start location shown in getQuoteView.
     */
    private var isLocationPickerStart = false
    /**
     * Assigned only in newInstance; when it is null, the ?. calls skip onProductInfo and
     * onBannerClosed.
     */
    private var mListener: Listener? = null

    override fun prepare() {
        // Injects this fragment through a component built from the application-level component and
        // a FragmentViewModelProvider that wraps this fragment.
        DaggerApp.getInstanceComp()
            .applicationComponent(ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext))
            .fragmentViewModelProvider(FragmentViewModelProvider(this))
            .build().inject(this)
    }

    override fun getVariableId(): Int = 19
    override fun provideLayoutId(): Int = R.layout.home_fragment

    /**
     * The loader shown here is hidden by the first emission of either the location observer or the
     * profile observer.
     */
    override fun initData(view: View) {
        viewModel.fetchUserConfig()
        viewModel.fetchProfile()
        binding.getQuoteView.setListener(this)
        showLoader()
    }

    /**
     * Lets viewModel.mDemandId be cleared at most once per fragment instance, on the first
     * successful appConfig whose isFirstLaunchShown is true.
     */
    private var isFirsLaunch = true

    override fun initView() {
        // Runs without a status check, so a null data object passes null to every widget and
        // preference setter below.
        viewModel.userConfig.observe(this) {
            AppPreferences.setUserKycStatus(it.data?.kycStatus)
            binding.promoLayout.bind(it.data?.isPromoCodeVisibleOnApp, this, it.data?.referralConfig)
            binding.banner.bind(it.data?.alertWidget, this)
            binding.checkingPrice.setData(this)
            AppPreferences.setPtlDetail(it.data?.partTruckDemand)
            if(it.data?.elveZo == true)
                viewModel.submitData(1, 4, "")

            // Once the user has opened the picker, the start location is left alone so their
            // choice is not overwritten.
            if (!isLocationPickerStart)
                updateStartLocation()

            openHelpAndSupport(it.data?.callWidget)
            // A missing elveZo flag turns auto sync off.
            AppPreferences.autoSyncEnabled = it.data?.elveZo ?: false
            binding.ptlBooking.bind(this, it.data?.partTruckDemand)
        }
        // Only SUCCESS is handled; other statuses leave every widget as it was.
        viewModel.appConfig.observe(this) {
            if (it.status == Resource.Status2.SUCCESS) {
                mListener?.onProductInfo(it.data)
                binding.productInfoBanner.showBanner(createPaymentBanner(it.data?.showPaymentBanner), this)
                binding.expenseUserConsent.setData(it.data?.expenseUserConsent)
                // The status widget is shown only when the config carries a quoteSearchStatus and
                // is hidden otherwise.
                if (it.data?.quoteSearchStatus != null) {
                    binding.quoteSearchStatus.visibility = View.VISIBLE
                    binding.quoteSearchStatus.bind(it.data?.quoteSearchStatus, this)
                } else binding.quoteSearchStatus.visibility = View.GONE

                if (it.data?.isFirstLaunchShown == true && isFirsLaunch) {
                    isFirsLaunch = false
                    viewModel.mDemandId = null
                }
                AppPreferences.setKycStatus(it.data?.kycStatus)
                showTopBanner(it.data?.topBannerModel)
            }
        }

        // Hides the loader on every emission; on success the first place becomes fromLocation,
        // e.g. three places gives index 0, while an empty or null list leaves fromLocation
        // unchanged.
        viewModel.locationData.observe(this) {
            hideLoader()
            if (it.status == Resource.Status2.SUCCESS) {
                if ((it.data?.listOfPlaces?.count() ?: 0) > 0) {
                    viewModel.fromLocation = it.data?.listOfPlaces?.get(0)
                    binding.getQuoteView.setStartLocation(AddressUtils.getDisplayAddress(viewModel.fromLocation))
                }
            }
        }
        // On failure, the server message is shown, or the generic error string when that message
        // is null.
        viewModel.getProfileConfig().observe(this) {
            hideLoader()
            if (it.status == Resource.Status2.SUCCESS) {
                viewModel.saveUserInfo(it.data?.userInfo)
            } else {
                showProgressMessage(
                    it.message ?: UiHelper.getResourceString(com.tortetec.westyle.R.string.com_some_error_occured))
            }
        }
        // Reached after onClose asks for the config banner; a success hides the alert banner.
        viewModel.configBannerData.observe(this) {
            if (it.status == Resource.Status2.SUCCESS) {
                binding.banner.visibility = View.GONE
            } else {
                showProgressMessage(
                    it.message ?: UiHelper.getResourceString(com.tortetec.westyle.R.string.com_some_error_occured))
            }
        }
        // On success, the dialog is shown in childFragmentManager with this fragment as listener,
        // so its result arrives in onRatingSubmitted; on failure, an error report tagged with this
        // screen is sent.
        viewModel.getRating().observe(this) {
            if (it.status == Resource.Status2.SUCCESS) {
                RatingDialog.newInstance(it.data?.demandId,
                    it.data, RatingDialog.getDefaultRatingConfig(), listener = this)
                    .show(childFragmentManager, RatingDialog::class.java.simpleName)
            } else {
                ErrorReporter().add("SCREEN", "HOME_FRAGMENT")
                    .add("ISSUE", it.message)
                    .send()
            }
        }
        // A failure hides the whole widget rather than leaving stale entries visible.
        viewModel.notifications.observe(this) {
            if (it.status == Resource.Status2.SUCCESS) {
                binding.zaldaTor.bind(this, it.data?.list, it.data?.totalCount)
            } else {
                binding.zaldaTor.visibility = View.GONE
                showProgressMessage(
                    it.message ?: AddressUtils.getString2(com.tortetec.westyle.R.string.com_some_error_occured))
            }
        }
    }

    /**
     * A verified user's stored KYC status triggers a config banner fetch, and the banner hides
     * when it succeeds; any other status hides it at once.
     */
    override fun onClose() {
        if (AppPreferences.getUserKycStatus() == VerificationStatus.VERIFIED.name) {
            viewModel.fetchConfigBanner()
        } else {
            TrackingEvents.trackAddInputBack()
            binding.banner.visibility = View.GONE
        }
    }

    /**
     * The listing screen receives the total count, or -1 when notifications have not loaded.
     */
    override fun onViewAllClick(count: Int?) {
        TrackingEvents.trackViewAll(binding.zaldaTor.getZaldaTorViewCount())
        context?.let { startActivity(ActivityZaldaTor.createIntent(it, viewModel.notifications.value?.data?.totalCount ?: -1)) }
    }

    /**
     * The tracked size is the loaded list's count, or -1 if the list is null; a null trip starts
     * creation with a null demand id.
     */
    override fun onTripClick(trip: ZaldaTor?, position: Int, index: Int) {
        viewModel.notifications.value?.data?.let {
            TrackingEvents.trackReBook(it.list?.count() ?: -1, position.toString())
        }
        context?.let { startActivity(ActivityElveZoCreation.createIntent(it, trip?.demandId)) }
    }

    override fun onBookingSelected(config: DashboardBannerConfig?) {
        TrackingEvents.trackPtlBook()
        // Opens the saved part-truck URL through the ExternalUrlOpener extension on the current
        // context, only while a context is attached.
        context?.let { with(ExternalUrlOpener) { it.openSavedUrl(AppConstants.BottomMenu.partTruckUrl) } }
    }

    /**
     * Hides the product info banner locally and then tells the host it was closed.
     */
    override fun onBannerClick(title: String, desc: String) {
        binding.productInfoBanner.visibility = View.GONE
        TrackingEvents.trackPaymentPlan()
        mListener?.onBannerClosed()
    }

    /**
     * Always builds a banner; a null flag becomes false.
     */
    private fun createPaymentBanner(isChecked: Boolean?): BannerData? {
        return BannerData(getString(R.string.payment_banner_title), getString(R.string.payment_banner_desc),
            "#6E5DBA",
            isChecked ?: false)
    }

    private fun showTopBanner(model: TopUserInteractiveBannerModel?) {
        // The click lambda opens payment only while an activity is attached.
        binding.topUserInteractiveBanner.bind(model) {
            TrackingEvents.trackPaymentTerms()
            activity?.let { PaymentNavigator.openPayment(it) }
        }
    }

    /**
     * Stores the call widget response as JSON before setting up the helpline; any exception is
     * logged rather than thrown, so the userConfig observer still goes on to bind ptlBooking.
     */
    private fun openHelpAndSupport(response: CallUsResponse?) {
        try {
            AppPreferences.setCallData(Gson().toJson(response))
            binding.helpline.setup(this, HelpAndSupport.HELP_AND_SUPPORT_HOME)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * With no location value yet, a geocode with an empty query is requested and its result
     * arrives through the locationData observer; otherwise, the cached first place is reused.
     */
    private fun updateStartLocation() {
        if (viewModel.locationData.value == null) {
            viewModel.geocodeAddress("", true, LoadingState.LOADING)
        } else {
            if ((viewModel.locationData.value?.data?.listOfPlaces?.count() ?: 0) > 0) {
                viewModel.fromLocation = viewModel.locationData.value?.data?.listOfPlaces?.get(0)
                binding.getQuoteView.setStartLocation(viewModel.fromLocation?.address ?: "")
            }
        }
    }

    /**
     * The host's rating dialog opens only for a successful submission rated exactly 5; for
     * example, 4.5 or a failed submit does nothing.
     */
    override fun onRatingSubmitted(demandId: Long?, rating: Float?, success: Boolean?) {
        if (activity is BaseActivity<*, *>)
            if (success == true && rating == 5f)
                (activity as BaseActivity<*, *>).showRatingDialog(demandId)
    }

    /**
     * The list holds the from and then the to place, skipping nulls: both set gives two entries,
     * neither gives an empty list.
     */
    override fun onLocationTapped(isPickup: Boolean) {
        val list = arrayListOf<Places>()
        viewModel.fromLocation?.let { list.add(it) }
        viewModel.toLocation?.let { list.add(it) }
        context?.let {
            startActivity(ActivityDemandAddressEntry.createIntent(it, list, isPickup))
            // Set only when a context exists and the activity was actually started.
            isLocationPickerStart = true
        }
        if(isPickup) TrackingEvents.trackAddInput()
        else TrackingEvents.trackLoadingAdd()
    }

    override fun onCheckPrice() {
        TrackingEvents.trackJustCheckPrice()
        // Starts address entry with no places, as pickup, in just-checking-price mode;
        // requireContext throws if the fragment is detached.
        startActivity(ActivityDemandAddressEntry.createIntent(requireContext(), arrayListOf(), true, checkingPrice = CheckingPriceEnum.JUST_CHECKING_PRICE))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener that initData set on getQuoteView.
        binding.getQuoteView.clearListener()
    }

    /**
     * Runs on every resume, so app config is refetched each time a session id is stored, and the
     * appConfig observer rebinds the banners.
     */
    override fun onResume() {
        super.onResume()
        HomeScreen.trackScreenLoad()
        PerformanceTracer.stopTrace(PageEnum.HOME.value)
        if(AppPreferences.getSessionId() != null)
            viewModel.fetchAppConfig()
    }

    /**
     * Implemented by the host to receive the product info from app config and banner-close events.
     */
    interface Listener {
        fun onProductInfo(tripData: TripData?)
        fun onBannerClosed()
    }

    companion object {
        /**
         * The arguments bundle is empty, and the listener is kept in a field rather than in the
         * bundle.
         */
        fun newInstance(listener: Listener?) = HomeFragment().apply {
            arguments = Bundle().apply {
            }
            mListener = listener
        }
    }
}
