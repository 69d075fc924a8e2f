/*
 * Plain view binding, not data binding: it only keeps the root LinearLayout and hands it back from
 * getRoot. inflate inflates the layout detached, adds it to the parent when asked, and then wraps
 * it through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortetec.consigner.R;

/**
 * View binding of view_payment_due, the payment-due strip of the home screen; it binds no child
 * views.
 */
public final class PaymentDueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaymentDueBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDueBinding bind(@NonNull View rootView) {
    // The cast needs the layout's root to be a LinearLayout; any other view throws
    // ClassCastException.
    return new PaymentDueBinding((LinearLayout) rootView);
  }
}
