package app.signup.ui

import android.os.Bundle
import android.text.Editable
import android.view.View
import app.base.BaseFragment
import app.di.ApplicationComponentAccess
import app.login2.LoginNavigation
import app.login2.PersonalInfoScreen
import app.util.AppUtils
import base.BaseActivity
import clicks.SimpleTextWatcher
import clicks.setSafeOnClickListener
import androidx.core.content.ContextCompat
import com.tortetec.welogin.R
import databinding.BR
import viewmodel.SignUpViewModel
import ui.binding.FragmentPersonalInfoBinding
import injection.ActivityContextModule
import injection.DiComponent
import listener.NavigationListener

/**
 * First sign-up step, collecting the company name, person name and email and checking them before
 * moving on.
 */
public class PersonalInfoFragment : BaseFragment<FragmentPersonalInfoBinding, SignUpViewModel>() {
  private var mListener: NavigationListener? = null

  override fun layoutId(): Int = R.layout.fragment_personal_info

  override fun initViews(): Unit {
  }

  override fun setupView(view: View): Unit {
    // bindFormFields reads whatever values the view model holds when it runs.
    this.viewModel.fetchProfile()
    this.binding.stepper.setStep(4, 0)
    this.setUpSubmitButton()
    this.setUpFocusListeners()
    this.bindFormFields()
  }

  private fun setUpSubmitButton() {
    val submitButton = this.binding.nextLayout.nextButton
    submitButton.setText(this.getString(R.string.next))
    submitButton.getBackground().setTint(ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.black))
    setSafeOnClickListener(submitButton, {
          // The listener is told only when all three fields pass validation.
          if(this.isFormValid()) {
            LoginNavigation.onPersonalInfoNext()
            this.mListener?.onSubmitClicked()
          }
        })
  }

  private fun setUpFocusListeners() {
    this.binding.etCompany.setOnFocusChangeListener({ view, hasFocus ->
          this.onCompanyFocusChanged(hasFocus)
        })
    this.binding.etName.setOnFocusChangeListener({ view, hasFocus ->
          this.onNameFocusChanged(hasFocus)
        })
    this.binding.etEmail.setOnFocusChangeListener({ view, hasFocus ->
          this.onEmailFocusChanged(hasFocus)
        })
  }

  private fun bindFormFields() {
    // Fields are filled before the watchers are attached, so this first fill does not call the
    // view model setters.
    this.binding.etCompany.setText(this.viewModel.companyName())
    this.binding.etName.setText(this.viewModel.personName())
    this.binding.etEmail.setText(this.viewModel.email())
    this.binding.etCompany.addTextChangedListener(object : SimpleTextWatcher() {
          public override fun afterTextChanged(s: Editable?): Unit {
            super.afterTextChanged(s)
            this@PersonalInfoFragment.viewModel.setCompanyName(s.toString())
          }

        })
    this.binding.etName.addTextChangedListener(object : SimpleTextWatcher() {
          public override fun afterTextChanged(s: Editable?): Unit {
            super.afterTextChanged(s)
            this@PersonalInfoFragment.viewModel.setName(s.toString())
          }

        })
    this.binding.etEmail.addTextChangedListener(object : SimpleTextWatcher() {
          public override fun afterTextChanged(s: Editable?): Unit {
            super.afterTextChanged(s)
            this@PersonalInfoFragment.viewModel.setEmail(s.toString())
          }

        })
  }

  private fun onCompanyFocusChanged(hasFocus: Boolean) {
    if(hasFocus) {
      LoginNavigation.onPhoneLoginDone()
    }
  }

  private fun onNameFocusChanged(hasFocus: Boolean) {
    if(hasFocus) {
      LoginNavigation.onPhoneAdded()
    }
  }

  private fun onEmailFocusChanged(hasFocus: Boolean) {
    if(hasFocus) {
      LoginNavigation.onLoginCancelled()
    }
  }

  /**
   * All three checks always run, with no early return, so every invalid field shows its error at
   * once. A valid field has any earlier error cleared.
   */
  private fun isFormValid(): Boolean {
    var isValid = true
    if(AppUtils.isBlank(this.viewModel.companyName())) {
      isValid = false
      com.tortetec.webase.AppUtils.showFieldError(this.binding.tvCompanyError, this.binding.etCompany)
    } else {
      com.tortetec.webase.AppUtils.hideFieldError(this.binding.tvCompanyError, this.binding.etCompany)
    }
    if(AppUtils.isBlank(this.viewModel.personName())) {
      isValid = false
      com.tortetec.webase.AppUtils.showFieldError(this.binding.tvNameError, this.binding.etName)
    } else {
      com.tortetec.webase.AppUtils.hideFieldError(this.binding.tvNameError, this.binding.etName)
    }
    // Email is checked by format, unlike the other fields, which are only checked for blank.
    if(!com.tortetec.webase.AppUtils.isValidEmail(this.viewModel.email())) {
      isValid = false
      com.tortetec.webase.AppUtils.showFieldError(this.binding.tvEmailError, this.binding.etEmail)
    } else {
      com.tortetec.webase.AppUtils.hideFieldError(this.binding.tvEmailError, this.binding.etEmail)
    }
    return isValid
  }

  // Injects this fragment through the sign-up component
  override fun initData(): Unit {
    DiComponent.builder().initializer(this.activity?.applicationContext?.let { ApplicationComponentAccess.get(it) }).module((this.activity as? BaseActivity<*, *>)?.let { ActivityContextModule(it) }).build().injectPersonalInfo(this)
  }

  public override fun onResume() {
    super.onResume()
    PersonalInfoScreen.onDigitalSubmitted(this.viewModel.digitalId())
  }

  override fun getBindingVariable(): Int = BR.viewModel

  public companion object {
    public fun newInstance(listener: NavigationListener): PersonalInfoFragment {
      val personalInfoFragment = PersonalInfoFragment()
      val args = Bundle()
      // The listener lives only in a field, so it is null after the system recreates the fragment.
      personalInfoFragment.mListener = listener
      personalInfoFragment.setArguments(args)
      return personalInfoFragment
    }

  }
}
