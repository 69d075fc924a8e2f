/*
 * View binding over a LinearLayoutCompat root that holds a text view, tvEdit, and an inner
 * container. Both inflate overloads end in bind. bind looks up each child by id and builds the
 * binding only when both are found; otherwise it throws, naming the first id that was not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortetec.consigner.R;

/**
 * View binding for layout view_special_request_list.
 */
public final class ViewSpecialRequestBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final com.tortetec.style.customUi.WeTextView tvEdit;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat container;

  private ViewSpecialRequestBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView, @NonNull com.tortetec.style.customUi.WeTextView tvEdit, @NonNull androidx.appcompat.widget.LinearLayoutCompat container) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.container = container;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_special_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialRequestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends either failed lookup to one error path, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.tvEdit;
      com.tortetec.style.customUi.WeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }
      id = R.id.container;
      androidx.appcompat.widget.LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The root itself must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ViewSpecialRequestBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, tvEdit, container);
    }
    // For example, if tvEdit is found but container is not, the message carries the full resource
    // name of container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
