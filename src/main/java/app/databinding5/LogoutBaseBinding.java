/*
 * Abstract view binding that exposes two WeTextViews and a WalletMenuItemView as final fields,
 * each assigned once from the subclass constructor, plus a KycPolicyViewModel slot for subclasses
 * to write.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WalletMenuItemView;
import com.tortetec.style.customUi.WeTextView;

import app.support.KycPolicyViewModel;

abstract public class LogoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final WeTextView tvDeleteAccount;

  @NonNull
  public final WeTextView tvVersion;

  @NonNull
  public final WalletMenuItemView viewLogout;

  /**
   * This class never assigns it; subclasses store it through their setViewModel.
   */
  protected KycPolicyViewModel mViewModel;

  protected LogoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeTextView tvDeleteAccount, WeTextView tvVersion, WalletMenuItemView viewLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvVersion = tvVersion;
    this.viewLogout = viewLogout;
  }
}
