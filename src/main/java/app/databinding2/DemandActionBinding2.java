/*
 * Exposes eight views of the view_demand_action layout, which are two buttons, a container and
 * five texts, along with a BookingConfirmation variable. Callers get an instance from inflate and
 * pass the data through setBookingConfirmation, whose implementation lives in the concrete
 * subclass.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.BookingConfirmation;

public abstract class DemandActionBinding2 extends ViewDataBinding {
  public final MaterialButton btnCancelRequest;

  public final MaterialButton btnConfirmBooking;

  public final ConstraintLayout container;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  public final MaterialTextView tvRemark;

  public final AppCompatTextView footerText;

  /**
   * Holds the bound BookingConfirmation for subclasses; nothing in this class reads or sets it.
   */
  protected BookingConfirmation mBookingConfirmation;

  protected DemandActionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancelRequest, MaterialButton btnConfirmBooking, ConstraintLayout container,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      MaterialTextView tvRemark, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelRequest = btnCancelRequest;
    this.btnConfirmBooking = btnConfirmBooking;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.tvRemark = tvRemark;
    this.footerText = footerText;
  }

  /**
   * This is the only data entry point of the binding, and subclasses decide how the booking is
   * written onto the views.
   */
  public abstract void setBookingConfirmation(BookingConfirmation bookingConfirmation);

  @NonNull
  public static DemandActionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so any adapters registered app-wide through
    // DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemandActionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root or attachToRoot false, the returned binding's root is not yet in any
    // parent.
    return ViewDataBinding.<DemandActionBinding2>inflateInternal(inflater, R.layout.view_demand_action, root, attachToRoot, component);
  }
}
