/*
 * Pairs a RecyclerView with headerView, a nested binding for an included layout rather than a
 * View. With no inflate method, instances come only from a subclass through the protected
 * constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.IncludedLayoutBinding;
public abstract class ListContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludedLayoutBinding headerView;

  protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IncludedLayoutBinding headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.headerView = headerView;
  }
}
