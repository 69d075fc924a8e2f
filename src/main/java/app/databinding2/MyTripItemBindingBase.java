/*
 * Abstract binding for the order_item layout, a card-style trip row. It holds references to 17
 * views found during inflation, including a constraint Barrier and two Space spacers, and keeps a
 * MyTripInfo for the concrete subclass to bind. Callers obtain instances through the static
 * inflate methods, and values arrive through setMyTripInfo.
 */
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

public abstract class MyTripItemBindingBase extends ViewDataBinding {
  /**
   * A ConstraintLayout helper rather than a visible view. It is kept so code can reach the barrier
   * that other views are positioned against.
   */
  public final Barrier brSubDesc;

  public final WeButton tvPrimaryAction;

  public final WeButton tvSecondaryAction;

  public final Space space;

  public final MaterialCardView cvOrder;

  public final AppCompatImageView ivArrow;

  public final AppCompatImageView ivStatusIcon;

  public final AppCompatImageView ivTruck;

  public final WeTextView tvTripState;

  public final Space spaceEnd;

  public final View divider;

  public final WeTextView tvLaneName;

  public final WeTextView tvRemark;

  public final WeTextView tvSubHeading;

  public final WeTextView tvStatus;

  public final WeTextView tvVias;

  public final View viewSeparator;

  /**
   * Protected so that the concrete subclass's bind step can read the value stored by
   * setMyTripInfo.
   */
  protected MyTripInfo myTripInfo;

  /**
   * Only stores the inflated views in declaration order. No values are applied here.
   */
  protected MyTripItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brSubDesc, WeButton tvPrimaryAction, WeButton tvSecondaryAction, Space space,
      MaterialCardView cvOrder, AppCompatImageView ivArrow, AppCompatImageView ivStatusIcon,
      AppCompatImageView ivTruck, WeTextView tvTripState, Space spaceEnd, View divider,
      WeTextView tvLaneName, WeTextView tvRemark, WeTextView tvSubHeading, WeTextView tvStatus,
      WeTextView tvVias, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brSubDesc = brSubDesc;
    this.tvPrimaryAction = tvPrimaryAction;
    this.tvSecondaryAction = tvSecondaryAction;
    this.space = space;
    this.cvOrder = cvOrder;
    this.ivArrow = ivArrow;
    this.ivStatusIcon = ivStatusIcon;
    this.ivTruck = ivTruck;
    this.tvTripState = tvTripState;
    this.spaceEnd = spaceEnd;
    this.divider = divider;
    this.tvLaneName = tvLaneName;
    this.tvRemark = tvRemark;
    this.tvSubHeading = tvSubHeading;
    this.tvStatus = tvStatus;
    this.tvVias = tvVias;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Implemented by the concrete subclass to store the trip and schedule a rebind.
   */
  public abstract void setMyTripInfo(MyTripInfo myTripInfo);

  public static MyTripItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTripItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on the binding generated for order_item extending this type.
    return (MyTripItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.order_item, root, attachToRoot, bindingComponent);
  }
}
