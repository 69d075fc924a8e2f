/*
 * Runs a phone-and-password login screen: it wires the two input fields, a show/hide toggle for
 * the password and a policy text with two tappable ranges, then checks the input and passes a
 * username/password map to the view model. initView observes the view model's login response and
 * sends it either to saving the user and opening the dashboard or to an error toast.
 * isPasswordVisible is the only mutable field, and it must stay in step with the end icon and
 * transformation method on the password field. Dagger injection happens in prepare, and the stored
 * response and disposables are cleared in onDestroyView.
 */
package com.tortetec.login.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.transition.TransitionInflater

import com.tortetec.consigner.BR
import ui.binding.FragmentLoginWithPasswordBinding

import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.login2.LoginNavigation
import app.login2.PasswordLoginScreen
import app.base3.BaseBindingFragment
import clicks.setSafeOnClickListener
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.welogin.R
import app.di.ApplicationComponentAccess
import ui.helpers.UiHelper
import injection.DaggerLoginComponent
import injection.LoginModule
import app.login.Login
import analytics.keys.ErrorType
import analytics.keys.Resource
import app.perf.PerformanceTracer
import analytics.AnalyticsTracer
import app.util.ToastUtils
import app.util.AppUtils
import viewmodel.TripViewModel
import java.util.WeakHashMap

class LoginWithPasswordFragment : BaseBindingFragment<FragmentLoginWithPasswordBinding, TripViewModel>() {

    /**
     * Resolved on first access from the binding's root view, so it can only be read once the
     * layout has been inflated.
     */
    private val mNavController: NavController by lazy { Navigation.findNavController(binding.root) }
    /**
     * Starts false to match the hide icon and password masking set in initData;
     * togglePasswordVisibility flips it after each switch.
     */
    private var isPasswordVisible = false

    override fun getVariableId(): Int = BR.v

    override fun initData(view: View) {
        // Uses the platform move transition for shared elements entering this screen.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        setupEmpty()
        setupFieldListeners()
        binding.btnLogin.setOnClickListener(this)
        binding.etPhNum.addTextChangedListener(mPhoneNumberWatcher)
        binding.etPass.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
        binding.etPass.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_hide_password,
            0
        )
        
        binding.etPass.setOnTouchListener(mEtTouchListener)
        setupPolicyLinks()

        // Populate phone number if passed
        val args = arguments
        // If the arguments hold the number key with a null value, the field gets a single space
        // instead of staying empty.
        if (args != null && args.containsKey(LoginFragment.getNumberKey())) {
            binding.etPhNum.setText(args.getString(LoginFragment.getNumberKey()) ?: " ")
        }
        
        // Focus the password field after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            focusPasswordField()
        }, 300)
    }

    private fun setupEmpty() {
    }

    override fun initView() {
        viewModel.getLoginResponse().observe(this) { response ->
            hideLoader()
            
            if (response == null) return@observe
            
            when (response.status) {
                Resource.Status2.SUCCESS -> {
                    // An empty consigner code is only logged; the user is still saved and sent on.
                    if (response.data?.consignerCode.isNullOrEmpty()) {
                        AppUtils.logException(Exception("User Code null"))
                    }
                    response.data?.let {
                        saveUserAndProceed(it)
                    } ?: showToast(UiHelper.getResourceString(R.string.com_some_error_occured))
                }
                // CREATE takes the same save-and-proceed path as SUCCESS but without the consigner
                // code check.
                Resource.Status2.CREATE -> {
                    response.data?.let {
                        saveUserAndProceed(it)
                    } ?: showToast(UiHelper.getResourceString(R.string.com_some_error_occured))
                }
                else -> {
                    // The server's message is shown only when the error type is WITH_MESSAGE;
                    // every other failure gets the generic error string.
                    if (response.errorCode == ErrorType.WITH_MESSAGE) {
                        showToast(response.message)
                    } else {
                        showToast(UiHelper.getResourceString(R.string.com_some_error_occured))
                    }
                }
            }
        }
    }

    private fun setupFieldListeners() {
        binding.etPhNum.setSafeOnClickListener { LoginNavigation.onPhoneNoInputEvent() }
        // Passes the phone text as it stands at the moment of the click.
        binding.etPass.setSafeOnClickListener { LoginNavigation.onPasswordInput(binding.etPhNum.text.toString()) }
    }

    private val mEtTouchListener = View.OnTouchListener { v, event ->
        onPasswordTouch(v, event)
    }

    private val mPhoneNumberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Focus jumps only when the length is exactly 10, for example after the tenth digit is
            // typed; a pasted 11-character value does not move focus.
            if (s != null && s.length == 10) {
                binding.etPass.requestFocus()
            }
        }
    }

    private fun onPasswordTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Counts a tap as hitting the end icon when its raw X is within the drawable's width
            // of the field's right edge, for example right 1000 and icon width 60 means rawX of
            // 940 or more. The tap is consumed only in that case.
            if (event.rawX >= (binding.etPass.right - binding.etPass.compoundDrawables[2].bounds.width())) {
                togglePasswordVisibility()
                return true
            }
        }
        return false
    }

    private fun togglePasswordVisibility() {
        // The event label is chosen before the flag flips, so "show" is sent while the password is
        // still hidden.
        LoginNavigation.onViewPassword(if (isPasswordVisible) "hide" else "show")
        if (isPasswordVisible) {
            val content = binding.etPass.text.toString()
            binding.etPass.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.etPass.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            // Sets the text again and moves the cursor to its end, so after the switch the caret
            // sits after the last character.
            binding.etPass.setText(content)
            binding.etPass.setSelection(content.length)
            binding.etPass.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hide_password, 0)
        } else {
            val content = binding.etPass.text.toString()
            binding.etPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.etPass.inputType = InputType.TYPE_CLASS_TEXT
            binding.etPass.setText(content)
            binding.etPass.setSelection(content.length)
           binding.etPass.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
               R.drawable.ic_show_password,
                0
            )
        }
        isPasswordVisible = !isPasswordVisible
    }

    private fun setupPolicyLinks() {
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        val resource = UiHelper.getResourceString(R.string.lg_privacy_policy)
        val ss = SpannableString(resource)
        
        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/public/privacy-policy/consigner"))
                    startActivity(intent)
                    LoginNavigation.onPrivacyPolicyClicked()
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/public/terms-of-use/consigner"))
                    startActivity(intent)
                    LoginNavigation.onTermsConditionClicked()
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // The privacy span covers the last 15 characters, and the terms span covers the 18
        // characters ending 20 before the end; with a 100-character string these are 85 to 100 and
        // 62 to 80. The resource string must be at least 38 characters long, or setSpan rejects
        // the range.
        ss.setSpan(privacyClickableSpan, ss.length - 15, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(termsClickableSpan, ss.length - 38, ss.length - 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), ss.length - 15, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), ss.length - 38, ss.length - 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.privacyText.text = ss
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Done action starts a login; the trimmed values of both fields are sent.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            attemptLogin(
                binding.etPhNum.text.toString().trim(),
                binding.etPass.text.toString().trim()
            )
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }

    private fun attemptLogin(userName: String?, userPass: String?) {
        if (userName.isNullOrEmpty()) {
            showToast(UiHelper.getResourceString(R.string.lg_invalid_mobile_number))
            return
        }
        // The phone value is only checked for emptiness here; its length is not checked.
        if (userPass.isNullOrEmpty()) {
            showToast(UiHelper.getResourceString(R.string.lg_invalid_password))
            return
        }
        val currentActivity = activity
        // A missing activity is handled the same way as having no network.
        if (currentActivity == null || !AppUtils.isNetworkAvailable(currentActivity)) {
            showToast(UiHelper.getResourceString(R.string.com_network_error))
        } else {
            val map = WeakHashMap<String, Any?>()
            map["username"] = userName
            map["password"] = userPass
            // The login request is sent before the keyboard is hidden and the loader shown; the
            // loader stays up until the response observer hides it.
            viewModel.login(map)
            AppUtils.hideKeyboardFromFocus(activity)
            showLoader()
        }
        // The click event is logged after the network check, so it fires whether or not a request
        // was sent, but not when either field was empty.
        LoginNavigation.onLoginClicked(userName)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.loginBtn -> attemptLogin(
                binding.etPhNum.text.toString().trim(),
                binding.etPass.text.toString().trim()
            )
        }
    }

    private fun saveUserAndProceed(login: Login) {
        // The password is read from the field again at response time, trimmed, rather than taken
        // from the value that was submitted.
        viewModel.saveUser(login, login.phoneNumber, binding.etPass.text.toString().trim())
        AppUtils.hideKeyboardFromFocus(activity)
        AnalyticsTracer.trackLoginSuccess()
        goToDashboard()
    }

    private fun showToast(msg: String?) {
        // A null message is shown as an empty toast.
        ToastUtils.showShortToast(activity, msg ?: "")
    }

    private fun goToDashboard() {
        // Starts the dashboard trace only if none is running yet, so repeated logins do not
        // restart it.
        PerformanceTracer.startTraceIfAbsent(PageEnum.DASHBOARD.value)
        startActivity(ActivityIntents.intentFor(DashboardTarget))
        // Finishing the activity takes the login screen off the back stack once the dashboard
        // opens.
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The base class is torn down first, and then the view model's stored login response and
        // disposables are cleared.
        viewModel.clearLoginResponse()
        viewModel.clearDisposables()
    }

    override fun provideLayoutId(): Int = R.layout.fragment_login_with_password

    override fun prepare() {
        // Builds the login component on top of the application component, passing this fragment to
        // LoginModule, and injects into it.
        DaggerLoginComponent.builder()
            .appComponent(ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext))
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen-open event on every resume, not only the first time.
        PasswordLoginScreen.openPasswordLogin()
    }

    private fun focusPasswordField() {
        binding.etPass.requestFocus()
        // The keyboard is shown only while the fragment still has a context.
        context?.let {
            AppUtils.showKeyboard(it, binding.etPass)
        }
    }
}
