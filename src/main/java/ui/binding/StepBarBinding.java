/*
 * Wraps view_step_bar in a ViewBinding. inflate inflates the layout and hands it to bind, which
 * finds the step container and casts the root to LinearLayout. It tracks no dirty flags or
 * variables.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetec.welogin.R;

/**
 * View binding for view_step_bar: the container the step bar adds one segment per step to.
 */
public final class StepBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stepContainer;

  private StepBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout stepContainer) {
    this.rootView = rootView;
    this.stepContainer = stepContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when asked. With attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_step_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepBarBinding bind(@NonNull View rootView) {
    LinearLayout stepContainer = ViewBindings.findChildViewById(rootView, R.id.stepContainer);
    // A missing container fails at once, naming the resource in the message. A root that is not a
    // LinearLayout fails on the cast below.
    if (stepContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.stepContainer));
    }
    return new StepBarBinding((LinearLayout) rootView, stepContainer);
  }
}
