/*
 * View binding for one report row: bind finds the three text views by id under the given root and
 * keeps them with the root, and inflate first creates the row from item_report_row. There is no
 * rebind machinery, so callers write the texts directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortetec.consigner.R;

/**
 * View binding of one row of the event details report: a field, the sheet's value and the logged value (layout item_report_row).
 */
public final class ItemReportRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRowLabel;

  @NonNull
  public final TextView tvRowSheetValue;

  @NonNull
  public final TextView tvRowDevValue;

  private ItemReportRowBinding(@NonNull View rootView, @NonNull TextView tvRowLabel, @NonNull TextView tvRowSheetValue, @NonNull TextView tvRowDevValue) {
    this.rootView = rootView;
    this.tvRowLabel = tvRowLabel;
    this.tvRowSheetValue = tvRowSheetValue;
    this.tvRowDevValue = tvRowDevValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply; it is added only when asked, and
    // then parent must be non-null since it is dereferenced.
    View root = inflater.inflate(R.layout.item_report_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportRowBinding bind(@NonNull View rootView) {
    // Looks up each id in the root's subtree, in the order the constructor takes them.
    return new ItemReportRowBinding(rootView,
        rootView.findViewById(R.id.tvRowLabel),
        rootView.findViewById(R.id.tvRowSheetValue),
        rootView.findViewById(R.id.tvRowDevValue));
  }
}
