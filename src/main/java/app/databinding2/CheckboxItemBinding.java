/*
 * Holds the single MaterialCheckBox of a row and a ReasonInfo model field for subclasses to bind.
 * It declares no setter and no inflate method.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckboxItemBinding extends ViewDataBinding {

    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;

    protected reason.ReasonInfo mModel;

    protected CheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

}
