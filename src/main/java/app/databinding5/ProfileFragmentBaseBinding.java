/*
 * Declares the view references of a profile screen: a FragmentContainerView and the binding of an
 * included toolbar layout. A subclass finds both and hands them to the constructor.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding3.ToolbarLayoutBinding;

public abstract class ProfileFragmentBaseBinding extends ViewDataBinding {
  public final FragmentContainerView fmProfile;

  public final ToolbarLayoutBinding toolbar;

  protected ProfileFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fmProfile, ToolbarLayoutBinding toolbar) {
    super( _bindingComponent, _root, _localFieldCount);
    this.fmProfile = fmProfile;
    this.toolbar = toolbar;
  }
}
