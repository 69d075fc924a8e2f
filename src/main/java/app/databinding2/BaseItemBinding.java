/*
 * Binds the material option item layout to a MaterialTypeSubCategory. A subclass implements
 * setSubCategory() and keeps the value in the protected field, while the icon, label and divider
 * views are exposed for direct use. inflate() builds the binding from that layout, and its
 * three-argument form supplies the default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeSubCategory;

public abstract class BaseItemBinding extends ViewDataBinding {
  protected MaterialTypeSubCategory subCategory;

  public final AppCompatImageView icon;

  public final MaterialTextView labelText;

  public final View divider;

  protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView icon, MaterialTextView labelText, View divider) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
    this.divider = divider;
  }

  public abstract void setSubCategory(MaterialTypeSubCategory subCategory);

  public static BaseItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
      // The cast relies on the material option layout mapping to this binding class; otherwise it
      // throws ClassCastException.
      return (BaseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.material_option_item, root, attachToRoot, component);
  }
}
