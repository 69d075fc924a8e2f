/*
 * Holds a fragment container and an included toolbar binding for a layout that hosts a fragment
 * under a toolbar.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding3.ToolbarLayoutBinding;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public final ToolbarLayoutBinding toolbar;

  /**
   * Both references are final and set once here, after ViewDataBinding has its component, root and
   * field count.
   */
  protected ToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }
}
