package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.myTrip.bean.MyTripInfo;

/**
 * Views of order_item for one MyTripInfo, fixed once constructed; subclasses implement
 * setMyTripInfo and do the binding.
 */
public abstract class MyTripItemBindingBase extends ViewDataBinding {
  public final Barrier barrier;

  public final WeButton primaryButton;

  public final WeButton secondaryButton;

  public final Space spacer;

  public final MaterialCardView cardView;

  public final AppCompatImageView statusIcon;

  public final AppCompatImageView iconView;

  public final AppCompatImageView moreIcon;

  public final WeTextView titleText;

  public final Space spacerEnd;

  public final View divider;

  public final WeTextView fromText;

  public final WeTextView toText;

  public final WeTextView dateText;

  public final WeTextView priceText;

  public final WeTextView statusText;

  public final View bottomDivider;

  /**
   * Not assigned here; subclasses store it through setMyTripInfo.
   */
  protected MyTripInfo myTripInfo;

  /**
   * Seventeen views in a fixed order; many share a type (six WeTextView, three AppCompatImageView,
   * two each of Space, WeButton and View), so a swap still compiles.
   */
  protected MyTripItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, WeButton primaryButton, WeButton secondaryButton, Space spacer,
      MaterialCardView cardView, AppCompatImageView statusIcon, AppCompatImageView iconView,
      AppCompatImageView moreIcon, WeTextView titleText, Space spacerEnd, View divider,
      WeTextView fromText, WeTextView toText, WeTextView dateText, WeTextView priceText,
      WeTextView statusText, View bottomDivider) {
    // The base binding is set up first; fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.spacer = spacer;
    this.cardView = cardView;
    this.statusIcon = statusIcon;
    this.iconView = iconView;
    this.moreIcon = moreIcon;
    this.titleText = titleText;
    this.spacerEnd = spacerEnd;
    this.divider = divider;
    this.fromText = fromText;
    this.toText = toText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setMyTripInfo(MyTripInfo myTripInfo);

  public static MyTripItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload taking one is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTripItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast assumes order_item inflates to a MyTripItemBindingBase.
    return (MyTripItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.order_item, root, attachToRoot, bindingComponent);
  }
}
