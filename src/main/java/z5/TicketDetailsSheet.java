/*
 * Binds the views of the analytics_logger_item_event row layout. inflate creates the row and hands
 * it to bind, which looks up six child views by id and keeps them, with the root, in final fields.
 * Callers then set text and images through those public fields, and getRoot returns the inflated
 * view so it can be added to a list or parent.
 */
package z5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortetec.consigner.R;

/**
 * View binding of the event logger's list row (layout analytics_logger_item_event).
 */
public final class TicketDetailsSheet implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View colorBar;

  @NonNull
  public final TextView eventValue;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView screenName;

  @NonNull
  public final ImageView secondIconView;

  private TicketDetailsSheet(@NonNull View rootView, @NonNull View colorBar,
      @NonNull TextView eventValue, @NonNull ImageView iconView, @NonNull TextView labelView,
      @NonNull TextView screenName, @NonNull ImageView secondIconView) {
    this.rootView = rootView;
    this.colorBar = colorBar;
    this.eventValue = eventValue;
    this.iconView = iconView;
    this.labelView = labelView;
    this.screenName = screenName;
    this.secondIconView = secondIconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailsSheet inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand so that the row view itself
    // is returned. With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.analytics_logger_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailsSheet bind(@NonNull View rootView) {
    // Each lookup searches the row's whole subtree and takes the first match, so these ids must be
    // unique within the layout.
    return new TicketDetailsSheet(rootView, rootView.findViewById(R.id.colorBar),
        rootView.findViewById(R.id.eventValue), rootView.findViewById(R.id.iconView),
        rootView.findViewById(R.id.labelView), rootView.findViewById(R.id.screenName),
        rootView.findViewById(R.id.secondIconView));
  }
}
