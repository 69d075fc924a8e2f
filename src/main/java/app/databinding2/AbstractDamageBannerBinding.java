/*
 * Holds the views of the damage banner item and a DamageBannerMainModel. A subclass implements
 * setModel() to store the model in the protected field and apply it, and getModel() reads that
 * field back. inflate() builds the binding from the banner layout; its three-argument form passes
 * the default binding component to the four-argument form.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.damagebanner.DamageBannerMainModel;

public abstract class AbstractDamageBannerBinding extends ViewDataBinding {
  protected DamageBannerMainModel model;

  public final ImageView iconStart;

  public final ImageView iconEnd;

  public final WeTextView labelPrimary;

  public final WeTextView labelSecondary;

  protected AbstractDamageBannerBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconStart, ImageView iconEnd, WeTextView labelPrimary, WeTextView labelSecondary) {
    super(bindingComponent, root, localFieldCount);
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
  }

  public abstract void setModel(DamageBannerMainModel model);

  /**
   * Returns null until a model has been stored in the field.
   */
  public DamageBannerMainModel getModel() {
    return model;
  }

  public static AbstractDamageBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractDamageBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
      // Casting the result assumes the banner layout maps to this binding type; otherwise the cast
      // throws ClassCastException.
      return (AbstractDamageBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_damage_banner, root, attachToRoot, component);
  }
}
