/*
 * Binds one date slot item view, made of a root layout, a card and date and day text views, to a
 * DateTimeSlot model. A holder creates it with inflate, which requires a non-null parent, and then
 * passes the slot to setDateTimeSlot. That method is abstract, so how the slot reaches the views
 * is decided in the concrete subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.wecommon.response.model.DateTimeSlot;
import com.tortetec.wequote.R;

public abstract class DateSlotBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView dayView;

  /**
   * Holds the last slot handed to the binding. It is protected so the subclass can reach it, and
   * it starts as null.
   */
  protected DateTimeSlot mDateTimeSlot;

  protected DateSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView dateView, MaterialCardView cardView,
      AppCompatTextView dayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dateView = dateView;
    this.cardView = cardView;
    this.dayView = dayView;
  }

  /**
   * Accepts null; the implementing subclass decides how a missing slot is shown.
   */
  public abstract void setDateTimeSlot(@Nullable DateTimeSlot dateTimeSlot);

  @NonNull
  public static DateSlotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateSlotBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.date_slot, parent, attachToParent, dataBindingComponent);
  }
}
