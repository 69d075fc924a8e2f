/*
 * Runs a phone-number login screen with two routes. A typed number is checked and passed to the
 * OTP screen through the navigation graph. A shared Truecaller profile is instead sent to
 * viewModel.loginWithTrueCaller. The loginResult observer set in initView then either opens the
 * dashboard or the sign-up screen and saves the session. The Truecaller instance is built
 * asynchronously in initData and shared by the button handler, the visibility toggle and
 * onActivityResult, and mobileNumber carries the Truecaller number from the callback to the
 * session save.
 */
package com.tortetec.login.ui.fragment

import analytics.AnalyticsTracer
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.di.ApplicationComponentAccess
import app.base3.BaseBindingFragment
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import com.tortetec.webase.AppUtils
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.welogin.R
import analytics.keys.AppConfig
import analytics.keys.Resource
import ui.binding.FragmentLoginBinding
import ui.binding.OneAppLaunchBinding
import injection.DaggerLoginComponent
import injection.LoginModule
import app.ui.ApiResultUtil
import ui.helpers.UiHelper
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.perf.PerformanceTracer
import app.prefs.AppPreferences
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.activities.SignUpTarget
import app.util.ToastUtils
import app.login2.LoginNavigation
import tracking.ScreenTracker
import app.util.AppUtils as UiUtils
import viewmodel.TripViewModel

/**
 * The base class is given the binding and TripViewModel types; provideLayoutId and getVariableId
 * tell it which layout to inflate and which binding variable holds the view model.
 */
class LoginFragment : BaseBindingFragment<FragmentLoginBinding, TripViewModel>() {

    /**
     * Set only in the Truecaller success callback, so after the typed-number route the session is
     * saved with the initial empty string.
     */
    private var mobileNumber: String? = ""
    /**
     * Stays null until the coroutine in initTrueCallerSdk finishes, so Truecaller button taps and
     * forwarded activity results before then do nothing.
     */
    private var instance: TruecallerSDK? = null
    private var mOneAppBinding: OneAppLaunchBinding? = null
    /**
     * Lazy so the lookup happens on first use, after the binding's root is attached to a
     * navigation host.
     */
    private val mNavController by lazy { binding.root.findNavController() }

    // ----------------------------------------------------
    // UTILITIES
    // ----------------------------------------------------
    private fun navigateToDashboard() {
        PerformanceTracer.startTraceIfAbsent(PageEnum.DASHBOARD.value)
        startActivity(ActivityIntents.intentFor(DashboardTarget))
        activity?.finish()
    }

    private fun navigateToCreateAccount() {
        startActivity(ActivityIntents.intentFor(SignUpTarget))
        activity?.finish()
    }

    // ----------------------------------------------------
    // TRUECALLER INIT + CALLBACKS
    // ----------------------------------------------------
    private fun initTrueCallerSdk() {

        // The SDK is built off the main thread, then the result is stored and the Truecaller group
        // shown or hidden back on the main dispatcher, since both touch fragment state and views.
        CoroutineScope(ApiResultUtil.mainThread).launch {
            instance = setUpTrueCallerSdk()
            updateTrueCallerVisibility(instance)
        }
    }

    /**
     * init configures the global SDK and getInstance then returns that configured singleton, which
     * the coroutine stores in instance.
     */
    private suspend fun setUpTrueCallerSdk() = withContext(ApiResultUtil.ioThread) {
        TruecallerSDK.init(
            TruecallerSdkScope.Builder(this@LoginFragment.requireContext(), trueCallerSdkCallback)
                .consentMode(128)
                .loginTextPrefix(0)
                .loginTextSuffix(0)
                .ctaTextPrefix(0)
                .buttonShapeOptions(1024)
                .privacyPolicyUrl("https://company.example/public/privacy-policy/consigner")
                .termsOfServiceUrl("https://company.example/public/terms-of-use/consigner")
                .footerType(256)
                .consentTitleOption(0)
                .sdkOptions(16)
                .build()
        )
        return@withContext TruecallerSDK.getInstance()
    }

    /**
     * A property initializer, so it already exists by the time initData builds the SDK scope that
     * references it.
     */
    private val trueCallerSdkCallback = object : ITrueCallback {
        override fun onSuccessProfileShared(trueProfile: TrueProfile) {
            showLoader()
            // The normalized number is kept in mobileNumber so the loginResult observer can save
            // it with the session.
            mobileNumber = AppUtils.normalizePhone(trueProfile.phoneNumber)
            LoginNavigation.onPhoneSubmitTrueCaller(mobileNumber ?: "")
            // The preferences calls inside apply run while the map is being filled, before
            // loginWithTrueCaller is called, so the name and the Truecaller flag are stored
            // whatever the login result.
            viewModel.loginWithTrueCaller(WeakHashMap<String, Any?>().apply {
                put("payload", trueProfile.payload)
                put("signature", trueProfile.signature)
                put("signatureAlgorithm", trueProfile.signatureAlgorithm)
                put(AppConfig.imei, AppUtils.getDeviceId())
                put(AppConfig.userType, AppConfig.channelPartnership)
                AppPreferences.setUserName("${trueProfile.firstName} ${trueProfile.lastName}")
                AppPreferences.setViaTrueCaller(true)

            })
        }

        override fun onFailureProfileShared(trueError: TrueError) {
        }

        override fun onVerificationRequired(trueError: TrueError) {
        }
    }

    private fun updateTrueCallerVisibility(it: TruecallerSDK?) = binding.apply {
        // The group shows only when an instance exists and reports itself usable; a null instance
        // hides it.
        if (it != null && it.isUsable) {
            groupTrueCaller.visibility = View.VISIBLE
        } else {
            groupTrueCaller.visibility = View.GONE
        }
    }

    // ----------------------------------------------------
    // INIT VIEW / DATA / ACTIVITY RESULT
    // ----------------------------------------------------
    override fun initView() {
        // The fragment itself is the lifecycle owner here, and the loader is hidden before the
        // null check so it closes even for a null result.
        viewModel.loginResult.observe(this) {
            hideLoader()
            it ?: return@observe
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    if (it.data?.phoneNumber.isNullOrEmpty()) {
                        // A missing phone number is only logged; navigation and the session save
                        // still go ahead.
                        UiUtils.logException(Exception("User Code null"))
                    }
                    navigateToDashboard()
                    viewModel.saveLoginSession(it.data, mobileNumber, "")
                    // track login
                    AnalyticsTracer.trackLoginSuccess()
                }

                // The session is saved before moving on to account creation, so the sign-up screen
                // starts with it already stored.
                Resource.Status2.CREATE -> {
                    viewModel.saveLoginSession(it.data, mobileNumber, "")
                    navigateToCreateAccount()
                }

                else -> showToast(it.message ?: UiHelper.getResourceString(R.string.com_some_error_occured))
            }
        }
    }

    override fun initData(view: View) {
        // Pan mode moves the window instead of resizing it, keeping the focused phone field
        // visible above the keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The SDK setup is asynchronous, so the remaining setup steps run before the Truecaller
        // group's visibility is decided.
        initTrueCallerSdk()
        setupLogos()
        setupClickListeners()
        setupPrivacyText()
        setupPlaceholder()
        setupPhoneInput()
        subscribeToFcmTopics()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // NUMBER_SELECTOR results carry the picked phone number (the phone-number hint of Google
        // Identity), normalized before it fills the input.
        if (requestCode == NUMBER_SELECTOR) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val phoneNumber: String? =
                    runCatching { Identity.getSignInClient(requireActivity()).getPhoneNumberFromIntent(data) }.getOrNull()
                phoneNumber?.let {
                    binding.etPhNum.setText(AppUtils.normalizePhone(it))
                }
            }
        } else if (requestCode == 100) {
            // Results with this request code are handed to the SDK instance; if it has not been
            // built yet they are dropped.
            instance?.onActivityResultObtained(requireActivity(), requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.onLoginScreenShown()
    }

    // ----------------------------------------------------
    // DI
    // ----------------------------------------------------
    override fun prepare() {
        // Builds the login component from the application component and a module holding this
        // fragment, then injects this fragment's fields.
        DaggerLoginComponent.builder()
            .appComponent(ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext))
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    // ----------------------------------------------------
    // MISC
    // ----------------------------------------------------
    override fun getVariableId(): Int = BR.viewModel
    override fun provideLayoutId(): Int = R.layout.fragment_login
    private fun getNavController(): NavController = mNavController

    // ----------------------------------------------------
    // FCM SETUPS
    // ----------------------------------------------------
    private fun subscribeToFcmTopics() {
        // Subscribes to the pre-login topic and leaves the post-login one; both calls are
        // asynchronous and their results are passed to the empty handlers below.
        FirebaseMessaging.getInstance().subscribeToTopic("PRE_LOGIN_BRODCAST")
            .addOnCompleteListener { task -> onPreLoginSubscribed(task) }

        FirebaseMessaging.getInstance().unsubscribeFromTopic("POST_LOGIN_BRODCAST")
            .addOnCompleteListener { task -> onPostLoginUnsubscribed(task) }
    }

    // The subscription results are not acted upon.
    private fun onPreLoginSubscribed(task: Task<Void>) {
    }

    private fun onPostLoginUnsubscribed(task: Task<Void>) {
    }

    // ----------------------------------------------------
    // UI SETUPS
    // ----------------------------------------------------
    private fun setupPrivacyText() = binding.apply {
        // Without LinkMovementMethod the ClickableSpans would draw but never get onClick.
        tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        // The offsets below count back from the end of this string resource. For a 60-character
        // string, the privacy span covers 45–60 and the terms span 22–40. The grey span needs at
        // least 30 characters and the terms span at least 38.
        val cs = SpannableString(UiHelper.getResourceString(R.string.lg_privacy_policy))

        cs.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/public/privacy-policy/consigner"))
                    startActivity(intent)
                    LoginNavigation.onPrivacyPolicyLinkClicked()
                } catch (e: Exception) {
                    UiUtils.logException(e)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Clears the underline that ClickableSpan's default drawing adds, keeping the
                // link's colour.
                ds.isUnderlineText = false
            }
        }, cs.length - 15, cs.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        cs.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/public/terms-of-use/consigner"))
                    startActivity(intent)
                    LoginNavigation.onTermsConditionClicked()
                } catch (e: Exception) {
                    UiUtils.logException(e)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, cs.length - 38, cs.length - 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        cs.setSpan(StyleSpan(Typeface.BOLD), cs.length - 15, cs.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        context?.let {
            val colorOfPrivacyText = ContextCompat.getColor(it, R.color.medium_grey)
            // Greys only the first 30 characters, and only when the fragment still has a context.
            cs.setSpan(ForegroundColorSpan(colorOfPrivacyText), 0, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        cs.setSpan(StyleSpan(Typeface.BOLD), cs.length - 38, cs.length - 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvPrivacy.text = cs
    }

    private fun setupClickListeners() {
        binding.btnTrueCaller.setSafeOnClickListener {
            instance?.let {
                // Rechecks usability at tap time, so a tap when the instance is null or unusable
                // does nothing.
                if (it.isUsable) {
                    LoginNavigation.onTrueCallerLoginShown()
                    it.getUserProfile(this@LoginFragment)
                }
            }
        }

        binding.loginBtn.setSafeOnClickListener {
            // Disables the button for a short time so a fast double tap cannot trigger a second
            // navigation.
            AppUtils.disableViewTemporarily(binding.loginBtn)

            UiUtils.hideKeyboardFromFocus(activity)
            // The typed text is checked with isValidIndianMobile; on success the same text is
            // logged and sent to the OTP screen under the NUMBER key.
            if (AppUtils.isValidIndianMobile(binding.etPhNum.text.toString())) {

                showLoader()

                LoginNavigation.onPhoneNoSubmitted(binding.etPhNum.text.toString())

                try {
                    getNavController().navigate(
                        R.id.action_loginFragment_to_otpVerifyFragment,
                        bundleOf(NUMBER to binding.etPhNum.text.toString())
                    )
                } catch (e: Exception) {
                    UiUtils.logException(e)
                }
            } else {
                showProgressMessage(UiHelper.getResourceString(R.string.lg_invalid_mobile_number))
            }
        }
    }

    private fun setupLogos() {
        AppUtils.applyDrawableBackground(binding.loginView, 20)
        Glide.with(binding.root.context).load(R.drawable.ic_login_view).into(binding.ivLogin)
        Glide.with(binding.root.context).load(R.drawable.ic_logo_2).into(binding.ivLogo)
    }

    private fun setupPhoneInput() {
        binding.etPhNum.addTextChangedListener(phoneNumberWatcher)
        // Limits the soft keyboard to digits.
        binding.etPhNum.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etPhNum.setSafeOnClickListener {
            LoginNavigation.onPhoneInputShown()
        }
    }

    private fun setupPlaceholder() {
    }

    private val phoneNumberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // The keyboard closes once the trimmed input reaches 10 characters. For any other
            // length, such as 9 digits after a deletion, the field's background is reset to the
            // flat white shape.
            if (binding.etPhNum.text.toString().trim().length == MOBILE_NUMBER_LENGTH) {
                UiUtils.hideKeyboardFromFocus(activity)
            } else {
                binding.etPhNum.setBackgroundResource(R.drawable.shape_edit_flat_text__white_background)
            }
        }
    }

    companion object {
        /**
         * Lazy constants inside the companion object, shared by every instance of the fragment.
         */
        private val NUMBER: String by lazy {
            "number"
        }
        private val MOBILE_NUMBER_LENGTH: Int by lazy {
            10
        }

        /**
         * Exposes the bundle key under which the login button passes the typed number.
         */
        fun getNumberKey(): String {
            return NUMBER
        }
    }

    private fun showToast(message: String?) {
        // A null message shows as an empty toast rather than being skipped.
        ToastUtils.showShortToast(activity, message ?: "")
    }

    /**
     * Request code compared against in onActivityResult to pick out phone-number hint results.
     */
    private val NUMBER_SELECTOR: Int = 345

}
