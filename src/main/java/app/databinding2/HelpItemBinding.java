/*
 * Declares the abstract binding for the help-support list item. It holds one HelplineView
 * reference and inflates the item_help_support layout through the data-binding runtime.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.order.ui.view.HelplineView;

public abstract class HelpItemBinding extends ViewDataBinding {

    // region Variables
    public final HelplineView helplineView;
    // endregion

    protected HelpItemBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            HelplineView helplineView
    ) {
        super(bindingComponent, view, localFieldCount);
        this.helplineView = helplineView;
    }

    //region layout inflate
    public static HelpItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Forwards to the deprecated overload with the default component from DataBindingUtil and
        // passes attachToParent through unchanged.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HelpItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                          Object bindingComponent) {
        // The runtime picks the concrete binding for the layout. Returning it as HelpItemBinding
        // relies on that layout's binding being generated against this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_help_support, parent, attachToParent, bindingComponent);
    }
    //endregion
}
