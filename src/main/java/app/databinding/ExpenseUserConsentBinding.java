/*
 * Declares the data-binding base type for the view_expense_user_consent layout and exposes its
 * container, extra-charges list, pager indicator and heading as fields that the generated
 * implementation fills in. Both inflate entry points delegate to ViewDataBinding.inflateInternal,
 * which builds the view tree and the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.consigner.R;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.style.utils.pagerIndicator.ScrollingPagerIndicator;

public abstract class ExpenseUserConsentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvExtraCharges;

  @NonNull
  public final ScrollingPagerIndicator rvIndicator;

  @NonNull
  public final WeTextView tvHeading;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; subclasses pass in the
   * views they have already resolved from the layout.
   */
  protected ExpenseUserConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, RecyclerView rvExtraCharges,
      ScrollingPagerIndicator rvIndicator, WeTextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rvExtraCharges = rvExtraCharges;
    this.rvIndicator = rvIndicator;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static ExpenseUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpenseUserConsentBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast depends on this layout producing an ExpenseUserConsentBinding subclass.
    return (ExpenseUserConsentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_expense_user_consent, parent, attachToParent, component);
  }
}
