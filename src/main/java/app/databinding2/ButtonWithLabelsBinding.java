/*
 * Holds final references to an action button and two text labels. A subclass that has located them
 * in an inflated layout sets them once through the protected constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;

public abstract class ButtonWithLabelsBinding extends ViewDataBinding {

    public final WeButton actionButton;

    public final MaterialTextView primaryText;

    public final MaterialTextView secondaryText;

    protected ButtonWithLabelsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, WeButton actionButton, MaterialTextView primaryText,
        MaterialTextView secondaryText) {
        // Passes to ViewDataBinding the count of observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
