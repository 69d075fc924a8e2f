/*
 * Exposes the views of the invoice card layout, with no bound variable, so callers set content on
 * the views directly: the card, two image views, a spacer and two text views. The three-argument
 * inflate() passes the default binding component to the four-argument overload, which inflates the
 * invoice item layout and casts the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public abstract class AbstractInvoiceCardBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final AppCompatImageView ivDownload;

  public final AppCompatImageView iconTrailing;

  public final Space spacer;

  public final WeTextView tvSubTitle;

  public final WeTextView tvTitle;

  /**
   * Only keeps the view references the subclass located. localFieldCount goes to the base class,
   * which sizes its observable-field tracking from it.
   */
  protected AbstractInvoiceCardBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialCardView card, AppCompatImageView ivDownload, AppCompatImageView iconTrailing,
      Space spacer, WeTextView tvSubTitle, WeTextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.card = card;
    this.ivDownload = ivDownload;
    this.iconTrailing = iconTrailing;
    this.spacer = spacer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static AbstractInvoiceCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractInvoiceCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
      return (AbstractInvoiceCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
  }
}
