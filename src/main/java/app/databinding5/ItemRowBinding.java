/*
 * Declares the row binding for a single Ticket2: four text views, a divider and the model. It also
 * inflates the row_active_issues layout through the data binding library. A concrete subclass
 * fills these fields and turns the model into view state.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.weaccount.R;

import app.model.Ticket2;

public abstract class ItemRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvLabel;

  @NonNull
  public final MaterialTextView tvValue;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final View viewDivider;

  /**
   * Set by setViewModel and may be null.
   */
  protected Ticket2 mViewModel;

  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvLabel, MaterialTextView tvValue, MaterialTextView tvSubtitle,
      MaterialTextView tvStatus, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.tvSubtitle = tvSubtitle;
    this.tvStatus = tvStatus;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable Ticket2 viewModel);

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding the library creates for that layout, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_active_issues, root, attachToRoot, component);
  }
}
