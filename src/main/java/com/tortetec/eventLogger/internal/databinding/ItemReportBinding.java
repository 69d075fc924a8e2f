/*
 * View binding for the item_report row: the root, a plain reportItem view and the count text.
 * inflate adds the row to the parent only on request and then delegates to bind, which finds both
 * children by id.
 */
package com.tortetec.eventLogger.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortetec.consigner.R;

/**
 * View binding of one report (a sheet tab) of the report dashboard (layout item_report).
 */
public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as View, so only View members are available on it.
   */
  @NonNull
  public final View reportItem;

  @NonNull
  public final TextView countText;

  private ItemReportBinding(@NonNull View rootView, @NonNull View reportItem, @NonNull TextView countText) {
    this.rootView = rootView;
    this.reportItem = reportItem;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflated row is returned and not the parent.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      // A parent must be given when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Lookups are done in the row's own hierarchy.
    return new ItemReportBinding(rootView,
        rootView.findViewById(R.id.reportItem),
        rootView.findViewById(R.id.countText));
  }
}
