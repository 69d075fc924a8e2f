/*
 * Holds typed references to twenty views of the bottom_sheet_ticket_details layout: two WeButtons,
 * a root layout, a card, three image views, four spaces, seven WeTextViews and two plain views. It
 * also has a Ticket variable. Callers create it with inflate and supply data through setTicket,
 * which the concrete subclass implements. The protected constructor stores each view argument
 * unchanged.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.Ticket;

public abstract class TicketDetailsBinding extends ViewDataBinding {
  public final WeButton btnYes;

  public final WeButton btnNo;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView crossBtn;

  public final MaterialCardView cardView;

  public final AppCompatImageView logoImage;

  public final AppCompatImageView avatarImage;

  public final Space topSpace;

  public final Space middleSpace;

  public final Space bottomSpace;

  public final Space endSpace;

  public final WeTextView ticketIdText;

  public final WeTextView routeText;

  public final WeTextView dateText;

  public final WeTextView priceText;

  public final WeTextView amountText;

  public final WeTextView driverText;

  public final WeTextView vehicleText;

  public final View separatorOne;

  public final View viewResolution;

  /**
   * Nothing in this class reads or writes the ticket; that is left to subclasses.
   */
  protected Ticket mTicket;

  protected TicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeButton btnYes, WeButton btnNo, ConstraintLayout rootLayout,
      AppCompatImageView crossBtn, MaterialCardView cardView, AppCompatImageView logoImage,
      AppCompatImageView avatarImage, Space topSpace, Space middleSpace, Space bottomSpace,
      Space endSpace, WeTextView ticketIdText, WeTextView routeText, WeTextView dateText,
      WeTextView priceText, WeTextView amountText, WeTextView driverText,
      WeTextView vehicleText, View separatorOne, View viewResolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYes = btnYes;
    this.btnNo = btnNo;
    this.rootLayout = rootLayout;
    this.crossBtn = crossBtn;
    this.cardView = cardView;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.topSpace = topSpace;
    this.middleSpace = middleSpace;
    this.bottomSpace = bottomSpace;
    this.endSpace = endSpace;
    this.ticketIdText = ticketIdText;
    this.routeText = routeText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.amountText = amountText;
    this.driverText = driverText;
    this.vehicleText = vehicleText;
    this.separatorOne = separatorOne;
    this.viewResolution = viewResolution;
  }

  /**
   * This is abstract here, so each concrete binding decides how the ticket reaches the views.
   */
  public abstract void setTicket(Ticket ticket);

  @NonNull
  public static TicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, so adapters registered
    // app-wide apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the ticket layout and returns its binding as this type; with
    // attachToRoot false, the root view is not added to the given parent.
    return ViewDataBinding.<TicketDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_ticket_details, root, attachToRoot, component);
  }
}
