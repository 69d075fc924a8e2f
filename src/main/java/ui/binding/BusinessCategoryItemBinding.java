/*
 * Abstract binding for the business category list item: it keeps the radio button view and the
 * BusinessCategory to show, leaves setBusinessCategory to a concrete subclass, and inflates
 * item_business_category through the data-binding runtime.
 */
package ui.binding;

import com.tortetec.consigner.BR;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.login.bean.BusinessCategory;
import com.tortetec.welogin.R;

public abstract class BusinessCategoryItemBinding extends ViewDataBinding {
  public final AppCompatRadioButton radioButton;

  /**
   * Read by the concrete subclass when it binds; a null value leads it to pass an unchecked state
   * and a null name to the adapters.
   */
  protected BusinessCategory mBusinessCategory;

  protected BusinessCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setBusinessCategory(BusinessCategory businessCategory);

  public static BusinessCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default binding component is set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_business_category, root, attachToRoot, component);
  }
}
