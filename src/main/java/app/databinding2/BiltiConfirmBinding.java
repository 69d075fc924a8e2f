/*
 * Holds typed references to five views of the bottom_sheet_bilti_confirm layout: a close icon, an
 * action container, a divider, and title and message texts. The static inflate methods inflate
 * that layout through ViewDataBinding.inflateInternal and return the concrete binding, which fills
 * these final fields through the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;

public abstract class BiltiConfirmBinding extends ViewDataBinding {
  public final AppCompatImageView closeIcon;

  public final LinearLayoutCompat actionContainer;

  public final View divider;

  public final MaterialTextView titleText;

  public final MaterialTextView messageText;

  protected BiltiConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, LinearLayoutCompat actionContainer, View divider,
      MaterialTextView titleText, MaterialTextView messageText) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields that the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.actionContainer = actionContainer;
    this.divider = divider;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static BiltiConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BiltiConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is not added to the given parent.
    return ViewDataBinding.<BiltiConfirmBinding>inflateInternal(inflater, R.layout.bottom_sheet_bilti_confirm, root, attachToRoot, component);
  }
}
