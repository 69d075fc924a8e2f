/*
 * Gives typed access to the bs_billing_invoice layout: a root ConstraintLayout, a back button, two
 * RecyclerViews, title and subtitle texts and an included toolbar binding. Callers get an instance
 * from one of the two inflate methods. The three-argument form adds the default binding component
 * and calls the four-argument form, which has ViewDataBinding.inflateInternal inflate the layout.
 * The object that comes back already holds every view in its final fields, set through the
 * protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.feature.ndc.bean.QuotesModel;

import app.binding.views.IncludedLayoutBinding;
public abstract class BillingInvoiceBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView backButton;

  public final RecyclerView quotesList;

  public final RecyclerView carrierList;

  public final IncludedLayoutBinding toolbar;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  /**
   * Quote model for the layout's expressions; no setter is declared here, so only a subclass
   * assigns it.
   */
  protected QuotesModel mQuotesModel;

  protected BillingInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView backButton, RecyclerView quotesList,
      RecyclerView carrierList, IncludedLayoutBinding toolbar, MaterialTextView titleText,
      MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.quotesList = quotesList;
    this.carrierList = carrierList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Same as the four-argument form, but always with the library's default binding component, so
   * most callers need no component of their own.
   */
  @NonNull
  public static BillingInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillingInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns a plain ViewDataBinding, and when
    // attachToRoot is true the inflated view is also added to root.
    return (BillingInvoiceBinding) ViewDataBinding.inflateInternal(inflater, com.tortetec.wequote.R.layout.bs_billing_invoice, root, attachToRoot, component);
  }
}
