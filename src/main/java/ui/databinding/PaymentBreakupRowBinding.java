/*
 * Declares the abstract binding for the row_payment_breakup layout: a label and a value text view,
 * each set once by the constructor, and two static inflate methods that build the layout's binding
 * through ViewDataBinding.inflateInternal. It declares no data variable.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wewallet.R;

public abstract class PaymentBreakupRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView textLabel;

  @NonNull
  public final MaterialTextView textValue;

  protected PaymentBreakupRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textLabel, MaterialTextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  @NonNull
  public static PaymentBreakupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentBreakupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type; attachToRoot decides whether the row is added to root or
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_payment_breakup, root, attachToRoot, component);
  }
}
