/*
 * View binding for the item_event_report row, holding its root and three text views. inflate
 * builds the row and optionally adds it to the parent. bind looks up the children by id in the
 * constructor's order. Both paths end in the private constructor, so a binding always wraps an
 * already inflated view.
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
 * View binding of one event of a report: the sheet event and what the app logged (layout item_event_report).
 */
public final class ItemEventReportBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  private ItemEventReportBinding(@NonNull View rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent, so its layout params apply, but with attachToRoot false. That
    // makes the returned root the row itself and not the parent.
    View root = inflater.inflate(R.layout.item_event_report, parent, false);
    if (attachToParent) {
      // The row is added by hand when asked. A null parent is only valid when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventReportBinding bind(@NonNull View rootView) {
    // Ids are looked up in the given root only, in the same order the constructor takes the views.
    return new ItemEventReportBinding(rootView,
        rootView.findViewById(R.id.titleText),
        rootView.findViewById(R.id.subtitleText),
        rootView.findViewById(R.id.statusText));
  }
}
