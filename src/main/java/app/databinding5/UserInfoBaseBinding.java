/*
 * Abstract binding exposing seven final members, each assigned once by the subclass constructor: a
 * LinearLayoutCompat, a UserDetailsView, a RecyclerView, a Space, an included toolbar binding, a
 * MaterialTextView and a plain View. It also holds a protected KycPolicyViewModel that subclasses
 * store through setViewModel.
 */
package app.databinding5;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.weaccount.ui.view.UserDetailsView;

import app.databinding3.ToolbarLayoutBinding;
import app.support.KycPolicyViewModel;

public abstract class UserInfoBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat llMenuItem;

  @NonNull
  public final UserDetailsView profileView;

  @NonNull
  public final RecyclerView rvUserInfo;

  @NonNull
  public final Space spaceUserInfo;

  /**
   * This is the nested binding of an included layout, not a view; the subclass forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final MaterialTextView tvKycProcess;

  @NonNull
  public final View viewUserInfo;

  protected KycPolicyViewModel mViewModel;

  /**
   * Subclasses must pass views from their mapped array in exactly this order.
   */
  protected UserInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llMenuItem, UserDetailsView profileView, RecyclerView rvUserInfo,
      Space spaceUserInfo, ToolbarLayoutBinding toolbarLayout, MaterialTextView tvKycProcess,
      View viewUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenuItem = llMenuItem;
    this.profileView = profileView;
    this.rvUserInfo = rvUserInfo;
    this.spaceUserInfo = spaceUserInfo;
    this.toolbarLayout = toolbarLayout;
    this.tvKycProcess = tvKycProcess;
    this.viewUserInfo = viewUserInfo;
  }
}
