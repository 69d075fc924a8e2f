/*
 * Gives typed access to the views of the material-type bottom sheet and declares a bindable
 * MaterialTypeResponse variable that a concrete subclass binds through setMaterialType. Callers
 * obtain an instance from the static inflate methods, which build the layout and return its
 * matching binding. The close icon, list and title texts are then read directly from the fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeResponse;

import app.binding.views.IncludedLayoutBinding;
/**
 * Binding for the material-type bottom sheet, including an included sticky button layout exposed as its
 * own binding.
 */
public abstract class BottomSheetMaterialTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView typesList;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The sticky button is a nested binding, not a view; reach its views through its own fields.
   */
  @NonNull
  public final IncludedLayoutBinding stickyBtn;

  /**
   * The constructor leaves this field unset, so it stays null until a subclass's setMaterialType
   * stores a value.
   */
  @Bindable
  protected MaterialTypeResponse mMaterialType;

  /**
   * Arguments arrive in a different order from the field declarations: the close icon comes first,
   * then the container, and the sticky button sits between divider and subtitle. Callers must
   * follow this parameter list.
   */
  protected BottomSheetMaterialTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, ConstraintLayout container, RecyclerView typesList, View divider,
      IncludedLayoutBinding stickyBtn, AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.closeIcon = closeIcon;
    this.typesList = typesList;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.stickyBtn = stickyBtn;
  }

  public abstract void setMaterialType(@Nullable MaterialTypeResponse materialType);

  @NonNull
  public static BottomSheetMaterialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, so ordinary callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMaterialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates bottomsheet_material_type, whose resource name has no underscore between bottom and
    // sheet, unlike the cancel-reason layout. attachToRoot decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<BottomSheetMaterialTypeBinding>inflateInternal(inflater, R.layout.bottomsheet_material_type, root, attachToRoot, _bindingComponent);
  }
}
