/*
 * Gives typed access to one price breakup row: a label text and a value text inside a
 * ConstraintLayout root. inflate builds it from R.layout.item_price_breakup_view and requires a
 * non-null parent, so the row is inflated with that parent's layout params.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;

public abstract class ItemPriceBreakupViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView priceLabel;

  @NonNull
  public final MaterialTextView priceValue;

  /**
   * Only stores the located views. No variable setter is declared, so the texts have to be set on
   * priceLabel and priceValue directly.
   */
  protected ItemPriceBreakupViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, MaterialTextView priceLabel,
      MaterialTextView priceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.priceLabel = priceLabel;
    this.priceValue = priceValue;
  }

  @NonNull
  public static ItemPriceBreakupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceBreakupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_price_breakup_view, parent, attachToParent, dataBindingComponent);
  }
}
