/*
 * Abstract binding for the collect-data row, with a label and an input field as public final
 * views. The static helpers inflate item_common_collect_data_flow_layout and cast its binding to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;

public abstract class CollectDataFlowBinding extends ViewDataBinding {
    public final android.widget.EditText etItemValue;
    public final com.google.android.material.textview.MaterialTextView tvItemName;

    /**
     * The EditText comes before the label. Because the two parameters have different types,
     * passing them in the wrong order does not compile.
     */
    protected CollectDataFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etItemValue
        , com.google.android.material.textview.MaterialTextView tvItemName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etItemValue = etItemValue;
        this.tvItemName = tvItemName;
    }

    public static CollectDataFlowBinding inflate(LayoutInflater inflater, android.view.ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; inflateWithComponent accepts a specific
        // one.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectDataFlowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while ItemCommonCollectDataFlowLayoutBinding, or another binding for
        // this layout, extends this class.
        return (CollectDataFlowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_common_collect_data_flow_layout, root, attachToRoot, component);
    }

}
