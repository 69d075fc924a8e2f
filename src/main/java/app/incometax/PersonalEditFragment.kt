/*
 * Lets the user edit their name and email and submit them through ProfileEditViewModel. setupView
 * wires the save button and text watchers, which copy each edit into the view model, and then
 * prefills the fields from getUserInfo. A save click runs validateFields, shows progress and calls
 * submitPersonalInfo. The observer set up in initViews hides that progress when the result
 * arrives. On success it shows a message and closes the activity with RESULT_OK; on any other
 * result it shows an error. initData builds the DI component and injects this fragment.
 */
package app.incometax

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import com.tortetec.consigner.BR
import app.account.di.AccountActivityComponent
import app.account.di.ActivityViewModels
import app.base.BaseFragment
import app.di.ApplicationComponentAccess
import app.tracking2.TrackingEvents
import analytics.keys.Resource
import base.BaseActivity
import clicks.SimpleTextWatcher
import clicks.setSafeOnClickListener
import com.tortetec.weaccount.R
import databinding.FragmentPersonalEditBinding
import com.tortetec.webase.AppUtils
import app.util.CommonUtils
import profileEdit.ProfileEditViewModel

class PersonalEditFragment : BaseFragment<FragmentPersonalEditBinding, ProfileEditViewModel>() {

    // =====================================================
    // Layout & ViewModel Binding
    // =====================================================
    override fun provideLayoutId() = R.layout.fragment_personal_edit
    override fun getBindingVariable() = BR.profileEditViewModel

    // =====================================================
    // View Initialization
    // =====================================================
    override fun initViews() {
        // The observer is tied to this fragment's lifecycle. Each emitted result ends the progress
        // started by the save click, and a null result is treated as a failure.
        viewModel.getObservePersonalInfoUpdate().observe(this) { data ->
            hideProgress()
            if (data?.status == Resource.Status2.SUCCESS) {
                showMessage(AppUtils.resolveString(R.string.com_info_updated))


                // The close waits 1000 ms on the main looper, so the success message is shown
                // first. The activity may be gone by then, which is why both calls use safe
                // access.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }, 1000) // 1000 milliseconds = 1 second

            } else {
                // A null result or a null message falls back to the generic error string.
                val message = data?.message
                    ?: AppUtils.resolveString(R.string.com_some_error_occured)

                showErrorMessage(message)
            }
        }

    }

    override fun setupView(view: View) {
        setupSaveButton()
        bindFocusListeners()
        setupTextWatchers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the event again.
        TrackingEvents.trackPermissionRequest()
    }
    // =====================================================
    // Dependency Injection
    // =====================================================
    override fun initData() {
        // Each builder argument is null when the fragment has no activity, or when the activity is
        // not a BaseActivity. The built component then injects this fragment.
        AccountActivityComponent.builder()
            .baseApplicationComponent(
                activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) }
            )
            .accountActivityModule(
                (activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) }
            )
            .build()
            .inject(this)
    }

    // =====================================================
    // Focus Handling
    // =====================================================
    private fun bindFocusListeners() {
        binding.etName.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onNameFocusChanged(v, hasFocus)
            }

        binding.etEmail.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onEmailFocusChanged(v, hasFocus)
            }
    }

    private fun onNameFocusChanged(view: View, hasFocus: Boolean) {

    }

    private fun onEmailFocusChanged(view: View, hasFocus: Boolean) {

    }

    // =====================================================
    // UI Setup
    // =====================================================
    private fun setupSaveButton() {
        binding.buttonLayout.saveButton.apply {
            text = getString(R.string.ac_save)
            // Tints the button's existing background drawable black instead of replacing it.
            background.setTint(ContextCompat.getColor(binding.root.context, R.color.black))
            setSafeOnClickListener {
                // Nothing is submitted while either field is invalid. Progress is shown only on
                // the submit path, and the observer in initViews hides it again.
                if (validateFields()) {
                    showProgress()
                    TrackingEvents.trackSignupComplete()
                    viewModel.submitPersonalInfo()
                }
            }
        }
    }

    private fun setupTextWatchers() {
        // The view model holds the current text, so validateFields and submitPersonalInfo read
        // values kept in sync by these watchers rather than reading the views.
        binding.etName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                viewModel.setName(editable.toString())
            }
        })

        binding.etEmail.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                viewModel.setEmail(editable.toString())
            }
        })
        // This runs after the watchers are attached, so setting name and email also fires
        // afterTextChanged and seeds the view model. The number has no watcher, so it is not
        // pushed. If getUserInfo returns null, the fields stay empty.
        viewModel.getUserInfo()?.let {
            binding.etName.setText(it.name)
            binding.etNumber.setText(it.number)
            binding.etEmail.setText(it.email)
        }

    }

    // =====================================================
    // Validation
    // =====================================================
    private fun validateFields(): Boolean {
        // Counts failing fields, so despite its name, 0 means valid. Both checks always run, so
        // both errors can show at once. For example, a bad name with a good email gives 1, and the
        // method returns false.
        var isValid = 0
        if (!CommonUtils.isValidName(viewModel.getName())) {
            AppUtils.showFieldError(binding.tvNameError, binding.etName)
            isValid++
        }else{
            AppUtils.hideFieldError(binding.tvNameError, binding.etName)
        }
        if (!AppUtils.isValidEmail(viewModel.getEmail())) {
            AppUtils.showFieldError(binding.tvEmailError, binding.etEmail)
            isValid++
        }else{
            AppUtils.hideFieldError(binding.tvEmailError, binding.etEmail)
        }
        return isValid==0
    }

    // =====================================================
    // Companion
    // =====================================================
    companion object {
        /**
         * Attaches an empty Bundle, so the fragment always has non-null arguments.
         */
        fun newInstance() = PersonalEditFragment().apply {
            arguments = Bundle()
        }
    }
}
