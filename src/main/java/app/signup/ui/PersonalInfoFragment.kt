/*
 * Collects the company name, person name and email for a sign-up step, with the view model holding
 * the values. setupView asks the view model to fetch the profile and fills the three fields from
 * it. It then attaches watchers that write every edit back through the view model's setters. The
 * next button checks all three values, shows or hides each field's error, and only when all pass
 * calls LoginNavigation.onPersonalInfoNext and then the listener. The listener comes from
 * newInstance, or from the parent fragment or host in onAttach.
 */
package app.signup.ui

import android.content.Context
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
import com.tortetec.consigner.BR
import viewmodel.SignUpViewModel
import ui.binding.FragmentPersonalInfoBinding
import injection.ActivityContextModule
import injection.DiComponent
import listener.NavigationListener

public class PersonalInfoFragment : BaseFragment<FragmentPersonalInfoBinding, SignUpViewModel>() {
  /**
   * While this is null, a valid submit still calls LoginNavigation but notifies nothing else.
   */
  private var mListener: NavigationListener? = null

  override fun provideLayoutId(): Int = R.layout.fragment_personal_info

  override fun initViews(): Unit {
  }

  override fun setupView(view: View): Unit {
    // The fetch is requested before bindFormFields reads the view model's values into the fields.
    this.viewModel.fetchProfile()
    this.binding.viewStepBar.setProgress(4, 0)
    this.setUpSubmitButton()
    this.setUpFocusListeners()
    this.bindFormFields()
  }

  private fun setUpSubmitButton() {
    val submitButton = this.binding.stickyButton.btnContactToRefer!!
    submitButton.setText(this.getString(R.string.next))
    submitButton.getBackground().setTint(ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.black))
    submitButton.setSafeOnClickListener({
          // Validation reads the view model, which the text watchers keep matching the fields.
          if(this.isFormValid()) {
            LoginNavigation.onPersonalInfoNext()
            this.mListener?.onSubmitClicked()
          }
        })
  }

  private fun setUpFocusListeners() {
    // Each handler acts only when its field gains focus; losing focus does nothing.
    this.binding.companyInput.setOnFocusChangeListener({ view, hasFocus ->
          this.onCompanyFocusChanged(hasFocus)
        })
    this.binding.nameInput.setOnFocusChangeListener({ view, hasFocus ->
          this.onNameFocusChanged(hasFocus)
        })
    this.binding.emailInput.setOnFocusChangeListener({ view, hasFocus ->
          this.onEmailFocusChanged(hasFocus)
        })
  }

  private fun bindFormFields() {
    // The fields are filled before the watchers are attached, so this prefill does not call the
    // setters back.
    this.binding.companyInput.setText(this.viewModel.companyName())
    this.binding.nameInput.setText(this.viewModel.personName())
    this.binding.emailInput.setText(this.viewModel.email())
    this.binding.companyInput.addTextChangedListener(object : SimpleTextWatcher() {
          public override fun afterTextChanged(s: Editable?): Unit {
            super.afterTextChanged(s)
            // Each edit is written through at once, so isFormValid sees the current text without
            // reading the views.
            this@PersonalInfoFragment.viewModel.setCompanyName(s.toString())
          }

        })
    this.binding.nameInput.addTextChangedListener(object : SimpleTextWatcher() {
          public override fun afterTextChanged(s: Editable?): Unit {
            super.afterTextChanged(s)
            this@PersonalInfoFragment.viewModel.setName(s.toString())
          }

        })
    this.binding.emailInput.addTextChangedListener(object : SimpleTextWatcher() {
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

  private fun isFormValid(): Boolean {
    // All three checks run even after one fails, so every field's error is shown or cleared in one
    // pass. Example: company filled and name blank hides the company error, shows the name error,
    // still checks the email, and returns false.
    var isValid = true
    if(AppUtils.isBlank(this.viewModel.companyName())) {
      isValid = false
      com.tortetec.webase.AppUtils.showFieldError(this.binding.companyError, this.binding.companyInput)
    } else {
      com.tortetec.webase.AppUtils.hideFieldError(this.binding.companyError, this.binding.companyInput)
    }
    if(AppUtils.isBlank(this.viewModel.personName())) {
      isValid = false
      com.tortetec.webase.AppUtils.showFieldError(this.binding.nameError, this.binding.nameInput)
    } else {
      com.tortetec.webase.AppUtils.hideFieldError(this.binding.nameError, this.binding.nameInput)
    }
    // The email check uses isValidEmail from the webase AppUtils, while the blank checks use the
    // app.util AppUtils imported above.
    if(!com.tortetec.webase.AppUtils.isValidEmail(this.viewModel.email())) {
      isValid = false
      com.tortetec.webase.AppUtils.showFieldError(this.binding.emailError, this.binding.emailInput)
    } else {
      com.tortetec.webase.AppUtils.hideFieldError(this.binding.emailError, this.binding.emailInput)
    }
    return isValid
  }

  // Injects this fragment through the sign-up component
  override fun initData(): Unit {
    // The initializer argument is null without an activity. The module argument is null when the
    // activity is not a BaseActivity.
    DiComponent.builder().initializer(this.activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) }).module((this.activity as? BaseActivity<*, *>)?.let { ActivityContextModule(it) }).build().injectPersonalInfo(this)
  }

  public override fun onAttach(context: Context) {
    super.onAttach(context)
    // A listener given by newInstance is kept. Otherwise the parent fragment is tried before the
    // host context.
    if(this.mListener == null) {
      this.mListener = (this.parentFragment as? NavigationListener) ?: (context as? NavigationListener)
    }
  }

  public override fun onResume() {
    super.onResume()
    // Reports the view model's digitalId on every resume, not only the first.
    PersonalInfoScreen.onDigitalSubmitted(this.viewModel.digitalId())
  }

  override fun getBindingVariable(): Int = BR.viewModel

  public companion object {
    public fun newInstance(listener: NavigationListener): PersonalInfoFragment {
      val personalInfoFragment = PersonalInfoFragment()
      val args = Bundle()
      // The listener lives in a field; after the system recreates the fragment it is taken from the host in onAttach.
      personalInfoFragment.mListener = listener
      personalInfoFragment.setArguments(args)
      return personalInfoFragment
    }

  }
}
