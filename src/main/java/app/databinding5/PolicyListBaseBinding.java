/*
 * Declares the view references of a policy list screen: a RecyclerView, the binding of an included
 * toolbar layout, and a top view. A subclass finds them and passes them to the constructor.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ToolbarLayoutBinding;

public abstract class PolicyListBaseBinding extends ViewDataBinding {
  public final RecyclerView rvPolicies;

  public final ToolbarLayoutBinding toolbar;

  public final View viewTop;

  protected PolicyListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPolicies, ToolbarLayoutBinding toolbar, View viewTop) {
    super( _bindingComponent, _root, _localFieldCount);
    this.rvPolicies = rvPolicies;
    this.toolbar = toolbar;
    this.viewTop = viewTop;
  }
}
