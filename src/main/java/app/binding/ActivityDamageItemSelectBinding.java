/*
 * Declares the views that a damage-item search screen exposes: a search field, a list, and the
 * bindings for two included layouts. A subclass finds these objects in the inflated hierarchy and
 * passes them to the constructor, which only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.IncludedLayoutBinding;

public abstract class ActivityDamageItemSelectBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText etSearch;

  @androidx.annotation.NonNull
  public final RecyclerView rvDamageItemList;

  @androidx.annotation.NonNull
  public final IncludedLayoutBinding stickyButtonReferralBinding;

  @androidx.annotation.NonNull
  public final DashboardToolbarLayoutBinding2 dashboardToolbarBinding;

  /**
   * _localFieldCount goes to the base class to size its slots for observed objects;
   * ActivityDamageItemSelectBinding2 passes 2, one for each include.
   */
  protected ActivityDamageItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvDamageItemList, IncludedLayoutBinding stickyButtonReferralBinding,
      DashboardToolbarLayoutBinding2 dashboardToolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvDamageItemList = rvDamageItemList;
    this.stickyButtonReferralBinding = stickyButtonReferralBinding;
    this.dashboardToolbarBinding = dashboardToolbarBinding;
  }
}
