/*
 * Declares typed handles for the views of a demand price screen: fare and distance texts, address
 * and date widgets, a special-request panel, terms and insurance checkboxes, and a footer action
 * button. It also declares two bindable variables, a DemandCreationResponse and a PriceResponse. A
 * concrete subclass implements both setters and passes every view to the constructor. Unlike the
 * bottom-sheet bindings, this class defines no inflate factory, so an instance has to come from a
 * subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeCheckBox;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.feature.biddingPrice.ui.view.ViewPriceBreakup;
import com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse;
import com.tortetec.wequote.feature.ndc.bean.PriceResponse;
import com.tortetec.wequote.feature.specialRequest.ui.view.ViewSpecialRequest;
import com.tortetec.wequote.ui.view.ViewAddressList;
import com.tortetec.wequote.ui.view.ViewDateWidget;
import com.tortetec.wequote.ui.view.ViewVehicleDate;

import app.binding.views.IncludedLayoutBinding;
public abstract class DemandPriceBinding2 extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier sits at the farthest edge of the views it references. Views
   * constrained to it move when those referenced views grow.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final WeButton actionButton;

  /**
   * A nested binding for the included toolbar layout; its views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final IncludedLayoutBinding toolbar;

  /**
   * The checked state is read from these checkboxes directly. Neither is tied to a bindable
   * variable in this class.
   */
  @NonNull
  public final WeCheckBox termsCheckBox;

  @NonNull
  public final WeCheckBox insuranceCheckBox;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ConstraintLayout detailsContainer;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references.
   * Hiding one group hides its views together without touching each field.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final Group specialGroup;

  @NonNull
  public final Group priceGroup;

  @NonNull
  public final ShapeableImageView vehicleImage;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WeTextView totalText;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final WeTextView baseFareText;

  @NonNull
  public final WeTextView discountText;

  @NonNull
  public final WeTextView gstText;

  @NonNull
  public final WeTextView totalFareText;

  @NonNull
  public final WeTextView tollText;

  @NonNull
  public final WeTextView handlingText;

  @NonNull
  public final WeTextView pickupText;

  @NonNull
  public final WeTextView dropText;

  @NonNull
  public final WeTextView distanceText;

  /**
   * These custom widgets own their inner views. This binding exposes only the widget, so their
   * contents are reached through these widget types.
   */
  @NonNull
  public final ViewAddressList addressList;

  @NonNull
  public final View divider1;

  @NonNull
  public final ViewPriceBreakup priceBreakup;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ViewSpecialRequest specialRequest;

  @NonNull
  public final View divider4;

  @NonNull
  public final ViewDateWidget dateWidget;

  @NonNull
  public final ViewVehicleDate vehicleDate;

  /**
   * Neither variable is set by the constructor; both stay null until a subclass's setter stores
   * them.
   */
  @Bindable
  protected DemandCreationResponse mDemandCreation;

  @Bindable
  protected PriceResponse mPriceResponse;

  /**
   * Parameters follow the field declaration order, so a subclass passes views in the same sequence
   * as the fields above.
   */
  protected DemandPriceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, WeButton actionButton, IncludedLayoutBinding toolbar,
      WeCheckBox termsCheckBox, WeCheckBox insuranceCheckBox, ConstraintLayout priceContainer,
      ConstraintLayout detailsContainer, Group addressGroup, Group specialGroup, Group priceGroup,
      ShapeableImageView vehicleImage, AppCompatImageView infoIcon, AppCompatImageView shareIcon,
      LinearLayoutCompat footerLayout, ScrollView scrollView, WeTextView totalText,
      MaterialTextView noteText, WeTextView baseFareText, WeTextView discountText,
      WeTextView gstText, WeTextView totalFareText, WeTextView tollText, WeTextView handlingText,
      WeTextView pickupText, WeTextView dropText, WeTextView distanceText,
      ViewAddressList addressList, View divider1, ViewPriceBreakup priceBreakup, View divider2,
      View divider3, ViewSpecialRequest specialRequest, View divider4, ViewDateWidget dateWidget,
      ViewVehicleDate vehicleDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.termsCheckBox = termsCheckBox;
    this.insuranceCheckBox = insuranceCheckBox;
    this.priceContainer = priceContainer;
    this.detailsContainer = detailsContainer;
    this.addressGroup = addressGroup;
    this.specialGroup = specialGroup;
    this.priceGroup = priceGroup;
    this.vehicleImage = vehicleImage;
    this.infoIcon = infoIcon;
    this.shareIcon = shareIcon;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.totalText = totalText;
    this.noteText = noteText;
    this.baseFareText = baseFareText;
    this.discountText = discountText;
    this.gstText = gstText;
    this.totalFareText = totalFareText;
    this.tollText = tollText;
    this.handlingText = handlingText;
    this.pickupText = pickupText;
    this.dropText = dropText;
    this.distanceText = distanceText;
    this.addressList = addressList;
    this.divider1 = divider1;
    this.priceBreakup = priceBreakup;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.specialRequest = specialRequest;
    this.divider4 = divider4;
    this.dateWidget = dateWidget;
    this.vehicleDate = vehicleDate;
  }

  /**
   * The two setters are separate, so either variable can be null while the other is set.
   */
  public abstract void setDemandCreation(@Nullable DemandCreationResponse demandCreation);

  public abstract void setPriceResponse(@Nullable PriceResponse priceResponse);
}
