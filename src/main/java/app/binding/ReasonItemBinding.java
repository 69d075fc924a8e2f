/*
 * Holds the single radio button of a reason row and the Reason it shows, kept in mReason for a
 * subclass to read during its binding pass. It also inflates row_ratting_item into a binding.
 * setReason is left to the subclass, which is expected to store the value and schedule a rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;
import com.tortetec.wecommon.response.Reason;

public abstract class ReasonItemBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;
    /**
     * Protected so that the concrete binding's executeBindings can read the current reason
     * directly.
     */
    protected Reason mReason;

    protected ReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setReason(Reason reason);

    public static ReasonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReasonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this abstract type, so the generated binding for row_ratting_item
        // must extend it.
        return (ReasonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_ratting_item, root, attachToRoot, component);
    }
}
