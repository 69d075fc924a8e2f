/*
 * Abstract binding for the item_ticket layout, a support-ticket card. It holds eleven view
 * references, including a redirect button, a status strip and state and resolution labels, along
 * with a Ticket that the concrete subclass binds. Callers obtain instances through the static
 * inflate methods and set values through setTicket.
 */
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

public abstract class TicketItemBindingBase extends ViewDataBinding {
  public final WeButton btnRedirect;

  public final MaterialCardView cvTicket;

  public final AppCompatImageView ivArrow;

  public final Space space;

  public final WeTextView tvTitle;

  public final View statusStrip;

  public final WeTextView tvSubTitle;

  public final WeTextView tvState;

  public final WeTextView tvResolution;

  public final WeTextView tvId;

  public final View viewSeparator;

  /**
   * Protected so that the concrete subclass's bind step can read the value stored by setTicket.
   */
  protected Ticket ticket;

  /**
   * Stores the views found during inflation without touching their content.
   */
  protected TicketItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      WeButton btnRedirect, MaterialCardView cvTicket, AppCompatImageView ivArrow, Space space,
      WeTextView tvTitle, View statusStrip, WeTextView tvSubTitle, WeTextView tvState,
      WeTextView tvResolution, WeTextView tvId, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedirect = btnRedirect;
    this.cvTicket = cvTicket;
    this.ivArrow = ivArrow;
    this.space = space;
    this.tvTitle = tvTitle;
    this.statusStrip = statusStrip;
    this.tvSubTitle = tvSubTitle;
    this.tvState = tvState;
    this.tvResolution = tvResolution;
    this.tvId = tvId;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The concrete subclass implements this to keep the ticket and schedule a rebind.
   */
  public abstract void setTicket(Ticket ticket);

  public static TicketItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on the binding generated for item_ticket extending this type.
    return (TicketItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, bindingComponent);
  }
}
