/*
 * Declares the views of a user details screen: a profile header, a user info list with its spacer
 * and backing view, a KYC text and a menu container, plus a KycPolicyViewModel. The constructor
 * fixes all views, and the concrete binding stores the model.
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

import app.support.KycPolicyViewModel;

public abstract class UserDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llMenuItem;

  @NonNull
  public final UserDetailsView profileView;

  @NonNull
  public final RecyclerView rvUserInfo;

  @NonNull
  public final Space spaceUserInfo;

  @NonNull
  public final MaterialTextView tvKycProcess;

  @NonNull
  public final View viewUserInfo;

  /**
   * Set through UserDetailsFragmentBindingImpl.setViewModel and not read by any binding code shown
   * here.
   */
  protected KycPolicyViewModel mViewModel;

  protected UserDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llMenuItem, UserDetailsView profileView, RecyclerView rvUserInfo,
      Space spaceUserInfo, MaterialTextView tvKycProcess, View viewUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenuItem = llMenuItem;
    this.profileView = profileView;
    this.rvUserInfo = rvUserInfo;
    this.spaceUserInfo = spaceUserInfo;
    this.tvKycProcess = tvKycProcess;
    this.viewUserInfo = viewUserInfo;
  }
}
