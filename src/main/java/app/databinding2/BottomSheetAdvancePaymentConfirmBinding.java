/*
 * Holds typed references to the views of the advance-payment confirmation bottom sheet: an icon, a
 * LinearLayoutCompat container, and title, message and action text views. Callers get an instance
 * through inflate, which inflates R.layout.bottom_sheet_advance_payment_confirm through the data
 * binding library. A concrete subclass finds the views and passes them into the protected
 * constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;

public abstract class BottomSheetAdvancePaymentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView messageView;

  @NonNull
  public final MaterialTextView actionView;

  /**
   * The concrete subclass calls this after it has found each view. The fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected BottomSheetAdvancePaymentConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, LinearLayoutCompat container,
      MaterialTextView titleView, MaterialTextView messageView, MaterialTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionView = actionView;
  }

  @NonNull
  public static BottomSheetAdvancePaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the process-wide default binding component, so callers can use this three-argument
    // form instead of the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAdvancePaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_advance_payment_confirm, parent, attachToParent, dataBindingComponent);
  }
}
