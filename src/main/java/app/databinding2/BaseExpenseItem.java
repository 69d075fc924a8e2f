package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of RowPaymentItemBinding: the row's icon, label, remark and value views.
 */
public abstract class BaseExpenseItem extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final com.tortetec.style.customUi.WeTextView tvLabel;

  @NonNull
  public final com.tortetec.style.customUi.WeTextView tvRemark;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvValue;

  protected BaseExpenseItem(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      com.tortetec.style.customUi.WeTextView tvLabel,
      com.tortetec.style.customUi.WeTextView tvRemark,
      com.google.android.material.textview.MaterialTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvRemark = tvRemark;
    this.tvValue = tvValue;
  }
}
