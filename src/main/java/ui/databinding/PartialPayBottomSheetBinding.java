/*
 * Holds typed references to the views of the bottom_sheet_partial_pay layout: an amount field, a
 * payment method list, two guidelines, several text views and the binding of an included layout.
 * The inflate methods pass the layout id to ViewDataBinding.inflateInternal, which creates the
 * concrete subclass. That subclass passes the views to the constructor, which only stores them.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.style.customUi.WeEditText;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wewallet.R;
import app.binding.views.IncludedLayoutBinding;
public abstract class PartialPayBottomSheetBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final WeTextView balanceTv;

  public final WeTextView ctaTv;

  public final WeEditText editTextAmount;

  public final Guideline gl;

  public final Guideline glEnd;

  /**
   * This is the binding of an included layout, not a view; the included views are reached through
   * it.
   */
  public final IncludedLayoutBinding included;

  public final RecyclerView partialPaymentMethodList;

  public final WeTextView subTitle;

  public final WeTextView title;

  /**
   * Parameter order differs from field order. The four WeTextView parameters (title, subTitle,
   * balanceTv, ctaTv) come last and can be swapped without a compile error, so subclasses must
   * follow this order exactly.
   */
  protected PartialPayBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, WeEditText editTextAmount, Guideline gl, Guideline glEnd,
      RecyclerView partialPaymentMethodList, IncludedLayoutBinding included, WeTextView title,
      WeTextView subTitle, WeTextView balanceTv, WeTextView ctaTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editTextAmount = editTextAmount;
    this.gl = gl;
    this.glEnd = glEnd;
    this.partialPaymentMethodList = partialPaymentMethodList;
    this.included = included;
    this.title = title;
    this.subTitle = subTitle;
    this.balanceTv = balanceTv;
    this.ctaTv = ctaTv;
  }

  public static PartialPayBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialPayBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_partial_pay, root, attachToRoot, component);
  }
}
