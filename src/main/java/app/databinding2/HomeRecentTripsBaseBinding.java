/*
 * Holds the header icon, the item RecyclerView and an included ToolbarLayoutBinding for a layout
 * with no bound variable. It has no inflate helpers, so a subclass supplies these references
 * through the protected constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ToolbarLayoutBinding;

public abstract class HomeRecentTripsBaseBinding extends ViewDataBinding {
  public final AppCompatImageView headerIcon;

  public final RecyclerView itemList;

  public final ToolbarLayoutBinding itemData;

  protected HomeRecentTripsBaseBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView headerIcon, RecyclerView itemList, ToolbarLayoutBinding itemData) {
    super(bindingComponent, root, localFieldCount);
    this.headerIcon = headerIcon;
    this.itemList = itemList;
    this.itemData = itemData;
  }
}
