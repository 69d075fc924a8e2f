/*
 * Base class for the data binding of an amount row. It holds the radio button view and the bound
 * Amount item, and a concrete subclass implements setItem and the rebinding. The row layout is
 * inflated through ViewDataBinding.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wewallet.R;
import model.Amount;

public abstract class AmountItemBinding extends ViewDataBinding {

  
  public final AppCompatRadioButton radioButton;


    protected Amount item;

    protected AmountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setItem(Amount item);

    /**
     * Uses the default binding component that DataBindingUtil returns and passes the attach flag
     * through unchanged.
     */
    public static AmountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean r2) {
        return inflateWithComponent(inflater, root, r2, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmountItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean r2, Object component) {
        return (AmountItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_amount, root, r2, component);
    }
}
