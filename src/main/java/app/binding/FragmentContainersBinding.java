/*
 * Declares the views of a screen with two fragment containers and an included toolbar binding, and
 * holds a ReferralViewModel as actionListener. The constructor stores the views, and
 * ReferralActivityLayoutBinding fills them in and sets the listener.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding3.ToolbarLayoutBinding;
import referral4.ReferralViewModel;

public abstract class FragmentContainersBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FragmentContainerView fmContainer1;

  @androidx.annotation.NonNull
  public final FragmentContainerView fmContainer2;

  @androidx.annotation.NonNull
  public final ToolbarLayoutBinding toolbarBinding;

  /**
   * Null until a subclass sets it; ReferralActivityLayoutBinding assigns it through setVariable or
   * setActionListener.
   */
  protected ReferralViewModel actionListener;

  protected FragmentContainersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fmContainer1, FragmentContainerView fmContainer2,
      ToolbarLayoutBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmContainer1 = fmContainer1;
    this.fmContainer2 = fmContainer2;
    this.toolbarBinding = toolbarBinding;
  }
}
