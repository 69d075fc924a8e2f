/*
 * Holds typed references to a details fragment container, a placeholder group, a list and an
 * included layout's binding. These are stored unchanged through the protected constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.IncludedLayoutBinding;
public abstract class FragmentListBinding extends ViewDataBinding {
  public final FragmentContainerView detailsContainer;

  public final Group placeholderGroup;

  public final RecyclerView itemList;

  /**
   * This is a nested binding for an included layout rather than a plain view, so its own views are
   * reached through it.
   */
  public final IncludedLayoutBinding stateHolder;

  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView detailsContainer, Group placeholderGroup, RecyclerView itemList,
      IncludedLayoutBinding stateHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsContainer = detailsContainer;
    this.placeholderGroup = placeholderGroup;
    this.itemList = itemList;
    this.stateHolder = stateHolder;
  }
}
