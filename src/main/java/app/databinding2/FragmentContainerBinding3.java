/*
 * Pairs a FragmentContainerView with the binding of an included toolbar layout. There is no
 * inflate method, so instances come only from a concrete subclass through the protected
 * constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding3.ToolbarLayoutBinding;

public abstract class FragmentContainerBinding3 extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ToolbarLayoutBinding innerBinding;

  protected FragmentContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ToolbarLayoutBinding innerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.innerBinding = innerBinding;
  }
}
