/*
 * Exposes the views of the cancel-reason bottom sheet as typed final fields and declares one
 * bindable variable, a CancellationReasons. A concrete subclass implements the setter for that
 * variable. Callers get an instance from the static inflate factory, which inflates the layout and
 * returns the binding the data-binding library creates for it. They then pass reasons through
 * setCancellationReasons and work with the buttons, list and text views directly.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons;

public abstract class BottomSheetCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final WeButton btnSecondary;

  @NonNull
  public final AppCompatImageView crossBtn;

  @NonNull
  public final MaterialTextView tvAlert;

  @NonNull
  public final WeButton btnPrimary;

  @NonNull
  public final RecyclerView reasonsList;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Space spacer;

  @NonNull
  public final WeTextView titleText;

  /**
   * The constructor never assigns this field, so it stays null until a subclass stores the value
   * passed to setCancellationReasons.
   */
  @Bindable
  protected CancellationReasons mCancellationReasons;

  @NonNull
  public final View topDivider;

  /**
   * The parameter order differs from the field declaration order: both buttons come first, and the
   * alert text comes after the title. A caller must pass views by their position in this list, not
   * in field order.
   */
  protected BottomSheetCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeButton btnSecondary, WeButton btnPrimary, AppCompatImageView crossBtn,
      RecyclerView reasonsList, Space spacer, WeTextView titleText,
      MaterialTextView tvAlert, View bottomDivider, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSecondary = btnSecondary;
    this.crossBtn = crossBtn;
    this.tvAlert = tvAlert;
    this.btnPrimary = btnPrimary;
    this.reasonsList = reasonsList;
    this.bottomDivider = bottomDivider;
    this.spacer = spacer;
    this.titleText = titleText;
    this.topDivider = topDivider;
  }

  public abstract void setCancellationReasons(@Nullable CancellationReasons cancellationReasons);

  @NonNull
  public static BottomSheetCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, so ordinary callers never need to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates bottom_sheet_cancel_reason under root, attaching it only when
    // attachToRoot is true. It returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<BottomSheetCancelReasonBinding>inflateInternal(inflater, R.layout.bottom_sheet_cancel_reason, root, attachToRoot, _bindingComponent);
  }
}
