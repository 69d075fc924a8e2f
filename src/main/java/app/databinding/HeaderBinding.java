/*
 * Abstract base for the notification binding; it only keeps a demand view model slot for
 * subclasses to set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.DemandViewModel;

public abstract class HeaderBinding extends ViewDataBinding {
    protected DemandViewModel mViewModel;

    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
