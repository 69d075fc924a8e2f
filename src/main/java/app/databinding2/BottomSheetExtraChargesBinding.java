/*
 * Gives typed access to the extra-charges bottom sheet: close and info icons, title and subtitle
 * texts, the root ConstraintLayout, and the binding of an included layout. inflate builds it from
 * R.layout.bottom_sheet_extra_charges. Through the nested includedBinding, callers reach the
 * included layout's views without a second lookup.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;

import app.binding.views.IncludedLayoutBinding;
public abstract class BottomSheetExtraChargesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView infoIcon;

  /**
   * This is a binding object for the included layout, not a View; its own fields hold the included
   * views.
   */
  @NonNull
  public final IncludedLayoutBinding includedBinding;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView subtitleView;

  /**
   * The concrete subclass supplies every view and the nested binding. The super call registers the
   * root and the count of observable fields the binding will track.
   */
  protected BottomSheetExtraChargesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIcon, ConstraintLayout rootLayout,
      AppCompatImageView infoIcon, IncludedLayoutBinding includedBinding, MaterialTextView titleView,
      MaterialTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.rootLayout = rootLayout;
    this.infoIcon = infoIcon;
    this.includedBinding = includedBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static BottomSheetExtraChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExtraChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_extra_charges, parent, attachToParent, dataBindingComponent);
  }
}
