/*
 * Holds a coach mark card's views and the DocumentInfo it shows; a subclass supplies the views
 * through the protected constructor. The subclass implements setDocumentInfo and decides how the
 * info maps onto the icon, title, description and info texts. This base only keeps the field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CoachMarkCardBinding: a card with an icon, title, description and info label for one DocumentInfo.
 */
public abstract class CoachMarkCardBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView1;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInfo;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Left for the subclass to set. This base has no getter and never reads the field.
   */
  protected app.freight.model.DocumentInfo documentInfo;

  /**
   * The views must already be looked up; the base only stores them.
   */
  protected CoachMarkCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView1,
      androidx.cardview.widget.CardView cardView,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      androidx.appcompat.widget.AppCompatTextView tvDescription,
      androidx.appcompat.widget.AppCompatTextView tvInfo,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView1 = appCompatImageView1;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  public abstract void setDocumentInfo(app.freight.model.DocumentInfo documentInfo);
}
