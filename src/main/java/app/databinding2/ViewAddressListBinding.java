package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.feature.demandOrder.bean.BillingDetails;
import com.tortetec.wequote.R;

/**
 * Holds the list and header views of the address list together with the billing details bound to
 * them.
 */
public abstract class ViewAddressListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView headerView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final WeTextView subtitleView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Set by the generated subclass when billing details are bound; null until then.
   */
  protected BillingDetails mBillingDetails;

  protected ViewAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialTextView headerView, AppCompatTextView titleView,
      WeTextView subtitleView, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.headerView = headerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ViewAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.d());
  }

  @NonNull
  @Deprecated
  public static ViewAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    // Inflates view_address_list and returns its binding; the component argument may be null.
    return ViewDataBinding.z(inflater, R.layout.view_address_list, parent, attachToParent, dataBindingComponent);
  }
}
