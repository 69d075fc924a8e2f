/*
 * Holds the views of the single_click_login_bottom_sheet_fragment layout: a linear layout, a
 * divider view and an options list. It also inflates that layout into a binding through
 * ViewDataBinding.inflateInternal, casting the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.wecommon.R;

public abstract class LoginBottomSheetBinding extends ViewDataBinding {
    public final View divider;
    public final LinearLayout sheetLayout;
    public final RecyclerView optionsList;

    /**
     * The argument order (sheet layout, divider, list) differs from the field declaration order,
     * and a subclass must follow the argument order.
     */
    protected LoginBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sheetLayout, View divider, RecyclerView optionsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sheetLayout = sheetLayout;
        this.divider = divider;
        this.optionsList = optionsList;
    }
    /**
     * Delegates to the overload below with the default binding component.
     */
    public static LoginBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LoginBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.single_click_login_bottom_sheet_fragment, root, attachToRoot, component);
    }
}
