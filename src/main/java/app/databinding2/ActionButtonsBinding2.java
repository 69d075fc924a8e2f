/*
 * Abstract data-binding holder for a layout with one action button and two text views. A concrete
 * subclass passes the root and all three views to the constructor, and the references never change
 * after that.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {
    public final WeButton actionButton;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;

    protected ActionButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            WeButton actionButton, MaterialTextView primaryText, MaterialTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
