/*
 * Holds the views of an address list block: recyclerAddress, the tvAddressEdit, tvTitle and
 * tvViaPoints texts, and the plain views viewTop and viewViaPoint. A BillingDetails field sits
 * alongside them, and this class declares no setter for it. inflate builds the whole block from
 * R.layout.view_address_list.
 */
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

public abstract class ViewAddressListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final MaterialTextView tvAddressEdit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WeTextView tvViaPoints;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewViaPoint;

  /**
   * The field is protected and has no setter here, so only a subclass or code in this package can
   * assign it; it starts as null.
   */
  protected BillingDetails mBillingDetails;

  /**
   * Stores the six views the subclass located. The RecyclerView still needs an adapter before it
   * shows any addresses.
   */
  protected ViewAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerAddress, MaterialTextView tvAddressEdit, AppCompatTextView tvTitle,
      WeTextView tvViaPoints, View viewTop, View viewViaPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerAddress = recyclerAddress;
    this.tvAddressEdit = tvAddressEdit;
    this.tvTitle = tvTitle;
    this.tvViaPoints = tvViaPoints;
    this.viewTop = viewTop;
    this.viewViaPoint = viewViaPoint;
  }

  @NonNull
  public static ViewAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; the parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_address_list, parent, attachToParent, dataBindingComponent);
  }
}
