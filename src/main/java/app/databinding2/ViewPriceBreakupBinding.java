/*
 * Abstract data binding base for the price breakup layout. It holds typed references to a root
 * LinearLayoutCompat, an included binding named toolbar, a text view and a divider, all passed in
 * by a concrete subclass. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * view_price_breakup layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public abstract class ViewPriceBreakupBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final ItemPriceBreakupViewBinding toolbar;

  @NonNull
  public final WeTextView textView;

  @NonNull
  public final View divider;

  protected ViewPriceBreakupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, ItemPriceBreakupViewBinding toolbar, WeTextView textView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.textView = textView;
    this.divider = divider;
  }

  @NonNull
  public static ViewPriceBreakupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceBreakupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, passing root and
    // attachToRoot through unchanged.
    return ViewDataBinding.<ViewPriceBreakupBinding>inflateInternal(inflater, R.layout.view_price_breakup, root, attachToRoot, component);
  }
}
