/*
 * Runs the load-type step of sign-up. The load-type adapter reports a bound item to
 * onLoadTypeBound. A selected load type that has trip choices gets a new TripChoiceAdapter, whose
 * bound items reach onTripChoiceBound. A choice's trip count is either shown at once, if the view
 * model already knows it, or asked for through TripCountDialog, whose submission lands in
 * onTripCountSubmitted. After each of these callbacks the view model's currentSelection is pushed
 * into selection(). The view model's nextEnabled flag drives the next button. A tap on next calls
 * viewModel.onNext and then the listener.
 */
package app.signup.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.di.ApplicationComponentAccess
import app.login2.LoginNavigation
import app.login2.TripNav
import app.tripcount.ui.TripCountDialog
import base.BaseActivity
import clicks.setSafeOnClickListener
import com.tortetec.login.bean.LoadType
import com.tortetec.login.bean.TripChoice
import com.tortetec.login.bean.TripCount
import com.tortetec.webase.AppUtils
import com.tortetec.welogin.R
import com.tortetec.consigner.BR
import viewmodel.SignUpViewModel
import ui.adapter.LoadTypeAdapter
import ui.adapter.TripChoiceAdapter
import ui.binding.FragmentLoadTypeBinding
import injection.ActivityContextModule
import injection.DiComponent
import ixvoria.ItemSelectionListener
import listener.NavigationListener

public class LoadTypeFragment : BaseFragment<FragmentLoadTypeBinding, SignUpViewModel>(), ItemSelectionListener {
  /**
   * Created once in setUpLoadTypes from the sign-up result held by the view model.
   */
  private var mLoadTypeAdapter: LoadTypeAdapter? = null

  /**
   * Stays null until a selected load type with trip choices is bound, so until then the deselect
   * call in onTripCountSubmitted does nothing. After that it is replaced on every such bind.
   */
  private var mTripChoiceAdapter: TripChoiceAdapter? = null

  /**
   * Set by newInstance, or filled in onAttach when still null. If neither supplies one, next taps
   * only reach the view model.
   */
  private var mListener: NavigationListener? = null

  override fun provideLayoutId(): Int = R.layout.fragment_load_type

  override fun initViews(): Unit {
    // One of the writers of this flag is setNextEnabled in onTripCountSubmitted.
    this.viewModel.nextEnabled().observe(this, {
          this.setNextButtonEnabled(it)
        })
  }

  private fun setNextButtonEnabled(enabled: Boolean?) {
    // A null value leaves the button as it is. False dims it to 0.4 alpha and disables it; true
    // restores full alpha and enables it.
    if(enabled != null) {
      if(enabled) {
        this.binding.stickyButtonReferral.btnContactToRefer?.setAlpha(1.0f)
        this.binding.stickyButtonReferral.btnContactToRefer?.setEnabled(true)
      } else {
        this.binding.stickyButtonReferral.btnContactToRefer?.setAlpha(0.4f)
        this.binding.stickyButtonReferral.btnContactToRefer?.setEnabled(false)
      }
    }
  }

  override fun setupView(view: View): Unit {
    this.binding.viewStepBar.setProgress(4, 2)
    this.setUpButtons()
    this.setUpLoadTypes()
  }

  private fun setUpButtons() {
    // The double-bang throws if the sticky layout has no such button.
    val nextButton = this.binding.stickyButtonReferral.btnContactToRefer!!
    nextButton.setText(this.getString(R.string.next))
    nextButton.getBackground().setTint(ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.black))
    // The view model is told first, so the listener acts on the state onNext leaves behind.
    nextButton.setSafeOnClickListener({
          this.viewModel.onNext()
          this.mListener?.onNextClicked()
        })
    val tripCountView = this.binding.tvTripCount
    // Tapping the shown count reopens the dialog for the view model's selected trip choice, so the
    // count can be changed.
    tripCountView.setSafeOnClickListener({
          LoginNavigation.onExitOtp()
          this.showTripDialog(this.viewModel.selectedTripChoice())
        })
  }

  private fun setUpLoadTypes() {
    // Reads the current result once; a later value is not picked up. A missing result gives the
    // adapter a null list.
    val signUpResponse = this.viewModel.signUpResult().getValue()?.data
    val loadTypeList = signUpResponse?.loadType
    this.mLoadTypeAdapter = LoadTypeAdapter(loadTypeList, this)
    // With no item animator, selection changes redraw rows without animation.
    this.binding.rvLoadType.setItemAnimator(null)
    this.binding.rvLoadType.setAdapter(this.mLoadTypeAdapter)
  }

  // Injects this fragment through the sign-up component
  override fun initData(): Unit {
    // The initializer argument is null when there is no activity. The module argument is null when
    // the activity is not a BaseActivity.
    DiComponent.builder().initializer(this.activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) }).module((this.activity as? BaseActivity<*, *>)?.let { ActivityContextModule(it) }).build().injectLoadType(this)
  }

  override fun onTripChoiceBound(tripChoice: TripChoice?, position: Int) {
    this.onTripChoiceSelected(tripChoice)
    // Publishing the current selection after each bind keeps selection() in step, as
    // onLoadTypeBound and onTripCountSubmitted also do.
    this.viewModel.selection().setValue(this.viewModel.currentSelection())
  }

  override fun onTripCountSubmitted(tripChoice: TripChoice?, tripCount: TripCount?, valid: Boolean?) {
    // A count that is null or not selected hides the count row and deselects the choice in the
    // trip-choice adapter.
    if(tripCount != null && tripCount.isSelected == true) {
      this.binding.groupTripCount.setVisibility(View.VISIBLE)
    } else {
      this.binding.groupTripCount.setVisibility(View.GONE)
      this.mTripChoiceAdapter?.deselect(tripChoice)
    }
    this.binding.tvTripCount.setText(tripCount?.displayText)
    // The valid flag passed in goes straight to nextEnabled, which enables or dims the next
    // button.
    this.viewModel.setNextEnabled(valid)
    this.viewModel.selection().setValue(this.viewModel.currentSelection())
    with(AppUtils) { this@LoadTypeFragment.binding.scrollView.scrollToBottom() }
  }

  override fun getBindingVariable(): Int = BR.viewModel

  private fun updateTripCount(tripChoice: TripChoice?) {
    // The first value of the pair is true when a count for this choice is already known, and the
    // second holds that count to show. Otherwise the dialog asks for one.
    val result = this.viewModel.findTripCount(tripChoice?.tripCount)
    if(result.first) {
      val tripCount = result.second
      this.binding.tvTripCount.setText(tripCount?.displayText)
      this.binding.groupTripCount.setVisibility(View.VISIBLE)
    } else {
      this.showTripDialog(tripChoice)
    }
  }

  private fun showTripDialog(tripChoice: TripChoice?) {
    // Passes the fragment itself, as the ItemSelectionListener, to the dialog, together with the
    // view model's count options.
    TripCountDialog.newInstance(tripChoice, this, this.viewModel.tripCountOptions()).show(this.getChildFragmentManager(), TripCountDialog::class.simpleName)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if(this.mListener == null) {
      // The parent fragment is tried before the host context.
      this.mListener = (this.parentFragment as? NavigationListener) ?: (context as? NavigationListener)
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, not only the first.
    TripNav.openTrips()
  }

  override fun onLoadTypeBound(loadType: LoadType?, position: Int) {
    this.onLoadTypeSelected(loadType)
    this.viewModel.selection().setValue(this.viewModel.currentSelection())
  }

  private fun onLoadTypeSelected(loadType: LoadType?) {
    // A load type with no trip choices, or a null one, leaves the trip-choice views untouched.
    // Example: a selected load type with three choices gets a fresh list; once deselected, the
    // list, its label and the count row are hidden.
    val tripChoiceSize = loadType?.tripChoice?.size ?: 0
    if(tripChoiceSize > 0) {
      if(loadType?.isSelected == true) {
        this.showTripChoices(loadType, true)
      } else {
        this.showTripChoices(loadType, false)
      }
    }
  }

  private fun showTripChoices(loadType: LoadType?, visible: Boolean) {
    if(visible) {
      // A fresh adapter holds only this load type's choices.
      this.mTripChoiceAdapter = TripChoiceAdapter(loadType?.tripChoice, this)
      this.binding.rvTripChoice.setItemAnimator(null)
      this.binding.rvTripChoice.setAdapter(this.mTripChoiceAdapter)
      this.binding.rvTripChoice.setVisibility(View.VISIBLE)
      this.binding.tvTripChoiceLabel.setVisibility(View.VISIBLE)
    } else {
      this.binding.rvTripChoice.setVisibility(View.GONE)
      this.binding.tvTripChoiceLabel.setVisibility(View.GONE)
      // The count row is hidden too, because it belongs to a choice of the load type being hidden.
      this.binding.groupTripCount.setVisibility(View.GONE)
    }
  }

  private fun onTripChoiceSelected(tripChoice: TripChoice?) {
    val tripCountSize = tripChoice?.tripCount?.size ?: 0
    // A choice with no trip counts is ignored, so it never becomes the view model's selected
    // choice.
    if(tripCountSize > 0) {
      this.viewModel.selectTripChoice(tripChoice)
      if(tripChoice?.isSelected == true) {
        this.updateTripCount(tripChoice)
      } else {
        this.binding.groupTripCount.setVisibility(View.GONE)
      }
    }
  }

  public companion object {
    public fun newInstance(listener: NavigationListener): LoadTypeFragment {
      val loadTypeFragment = LoadTypeFragment()
      val args = Bundle()
      // The listener is held in a field, not in the arguments Bundle. A fragment recreated by the
      // system takes it from the host in onAttach.
      loadTypeFragment.mListener = listener
      loadTypeFragment.setArguments(args)
      return loadTypeFragment
    }

  }
}
