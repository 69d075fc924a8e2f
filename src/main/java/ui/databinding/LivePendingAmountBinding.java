/*
 * Declares the abstract binding for the row_live_pending_amount layout. It holds view references
 * filled once by the constructor, a protected PaymentBreakup slot with an abstract setter, and
 * static inflate methods. Inflating goes through ViewDataBinding.inflateInternal, which builds the
 * concrete class that the data binding mapper registers for that layout id and casts it to this
 * type.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wewallet.R;
import com.tortetec.wewallet.network.response.PaymentBreakup;

public abstract class LivePendingAmountBinding extends ViewDataBinding {
  /**
   * A constraint Barrier positions itself against the farthest edge of the views it references.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * A Group toggles the visibility of all the footer views it references at once.
   */
  @NonNull
  public final Group footerGroup;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final WeTextView footerText;

  @NonNull
  public final MaterialTextView shareInvoiceText;

  @NonNull
  public final WeTextView amountText;

  @NonNull
  public final View dashDivider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final View separatorDivider;

  /**
   * Holds the last value passed to setPaymentBreakup; the subclass reads it during
   * executeBindings.
   */
  protected PaymentBreakup mPaymentBreakup;

  protected LivePendingAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier buttonBarrier, MaterialCheckBox checkBox, MaterialCardView cardView,
      Guideline guideEnd, Guideline guideStart, Group footerGroup, AppCompatImageView footerIcon,
      LinearLayout itemsLayout, LinearLayout tagsLayout, WeTextView footerText,
      MaterialTextView shareInvoiceText, WeTextView amountText, View dashDivider, View footerDivider,
      View lineDivider, View separatorDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBarrier = buttonBarrier;
    this.checkBox = checkBox;
    this.cardView = cardView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.footerGroup = footerGroup;
    this.footerIcon = footerIcon;
    this.itemsLayout = itemsLayout;
    this.tagsLayout = tagsLayout;
    this.footerText = footerText;
    this.shareInvoiceText = shareInvoiceText;
    this.amountText = amountText;
    this.dashDivider = dashDivider;
    this.footerDivider = footerDivider;
    this.lineDivider = lineDivider;
    this.separatorDivider = separatorDivider;
  }

  /**
   * Implemented in RowLivePendingAmountBinding, where it stores the value, marks it dirty and
   * schedules a rebind; setVariable with BR.paymentBreakup routes here.
   */
  public abstract void setPaymentBreakup(@Nullable PaymentBreakup paymentBreakup);

  @NonNull
  public static LivePendingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, the app-wide one set through
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePendingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_live_pending_amount, root, attachToRoot, component);
  }
}
