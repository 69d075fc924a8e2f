/*
 * Gives typed access to the bottom_sheet_damage_type_details layout: icons, a divider, a
 * LinearLayout for detail rows, title and description texts and an included toolbar binding. Two
 * nullable inputs, a guidelines object and a damage type detail, go in through abstract setters,
 * and a subclass turns them into view content. Callers get an instance from inflate. The
 * three-argument form forwards to the four-argument form, which inflates the layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.feature.demandOrder.bean.damagebanner.DamageBannerGuidelines;
import com.tortetec.wequote.feature.demandOrder.bean.damagebanner.DamageTypeDetail;

import app.binding.views.IncludedLayoutBinding;
public abstract class DamageTypeDetailsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView icon;

  public final AppCompatImageView closeIcon;

  public final ImageView warningIcon;

  public final View divider;

  public final LinearLayout detailsContainer;

  public final IncludedLayoutBinding toolbarBinding;

  public final WeTextView titleText;

  public final WeTextView descriptionText;

  /**
   * Last guidelines value handed in; kept protected so the subclass that implements the setter can
   * store and read it.
   */
  protected DamageBannerGuidelines mDamageBannerGuidelines;

  /**
   * Last damage type detail handed in; like the guidelines field, only a subclass writes it.
   */
  protected DamageTypeDetail mDamageTypeDetail;

  protected DamageTypeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView icon, AppCompatImageView closeIcon,
      ImageView warningIcon, View divider, LinearLayout detailsContainer,
      IncludedLayoutBinding toolbarBinding, WeTextView titleText, WeTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.closeIcon = closeIcon;
    this.warningIcon = warningIcon;
    this.divider = divider;
    this.detailsContainer = detailsContainer;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Abstract, so what a call triggers, including how null is treated, rests on the subclass; the
   * parameter is marked nullable.
   */
  public abstract void setDamageBannerGuidelines(@Nullable DamageBannerGuidelines damageBannerGuidelines);

  /**
   * Takes the detail shown in the sheet; null is an allowed value.
   */
  public abstract void setDamageTypeDetail(@Nullable DamageTypeDetail damageTypeDetail);

  @NonNull
  public static DamageTypeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component for this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component that may be null; the three-argument overload covers the
   * common case.
   */
  @Deprecated
  @NonNull
  public static DamageTypeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding, so the result is cast to this type before
    // it is returned.
    return (DamageTypeDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.tortetec.wequote.R.layout.bottom_sheet_damage_type_details, root, attachToRoot, component);
  }
}
