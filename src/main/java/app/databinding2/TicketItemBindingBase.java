package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.Ticket;

/**
 * Views of item_ticket, fixed once constructed; subclasses implement setTicket and do the binding.
 */
public abstract class TicketItemBindingBase extends ViewDataBinding {
  public final WeButton actionButton;

  public final MaterialCardView cardView;

  public final AppCompatImageView iconImage;

  public final Space spacer;

  public final WeTextView titleText;

  public final View divider;

  public final WeTextView fromText;

  public final WeTextView toText;

  public final WeTextView dateText;

  public final WeTextView priceText;

  public final View bottomDivider;

  /**
   * Not assigned here; subclasses store it through setTicket.
   */
  protected Ticket ticket;

  /**
   * Arguments must follow the parameter order; several share the WeTextView type, so a swap still
   * compiles.
   */
  protected TicketItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      WeButton actionButton, MaterialCardView cardView, AppCompatImageView iconImage, Space spacer,
      WeTextView titleText, View divider, WeTextView fromText, WeTextView toText,
      WeTextView dateText, WeTextView priceText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.spacer = spacer;
    this.titleText = titleText;
    this.divider = divider;
    this.fromText = fromText;
    this.toText = toText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setTicket(Ticket ticket);

  public static TicketItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload taking one is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast assumes item_ticket inflates to a TicketItemBindingBase.
    return (TicketItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, bindingComponent);
  }
}
