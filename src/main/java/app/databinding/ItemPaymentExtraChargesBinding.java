/*
 * Gives typed access to the four views of a pending-expense card and declares setPendingExpense
 * for the subclass to implement. The static inflate methods inflate
 * R.layout.item_home_payment_extra_chareges through ViewDataBinding.inflateInternal and cast the
 * result. The shorter method passes DataBindingUtil's default component to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.R;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.response.PendingExpense;

public abstract class ItemPaymentExtraChargesBinding extends ViewDataBinding {

  @NonNull
  public final WeButton btnView;

  @NonNull
  public final WeCardView cardView;

  @NonNull
  public final WeTextView detailText;

  @NonNull
  public final WeTextView titleText;

  /**
   * Set through setPendingExpense; the subclass reads its heading and description when binding.
   */
  protected PendingExpense pendingExpense;

  protected ItemPaymentExtraChargesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WeButton btnView, WeCardView cardView, WeTextView detailText,
      WeTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.cardView = cardView;
    this.detailText = detailText;
    this.titleText = titleText;
  }

  public abstract void setPendingExpense(@Nullable PendingExpense pendingExpense);

  @NonNull
  public static ItemPaymentExtraChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentExtraChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when that layout yields a binding of this type.
    return (ItemPaymentExtraChargesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_payment_extra_chareges, root, attachToRoot, component);
  }
}
