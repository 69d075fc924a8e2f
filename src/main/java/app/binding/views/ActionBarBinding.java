/*
 * Base type for a screen with a heading, a description, an icon, primary and secondary buttons,
 * and an included toolbar. The constructor stores the views that a subclass resolves from its
 * bindings array, after the base ViewDataBinding has been set up.
 */
package app.binding.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;

public abstract class ActionBarBinding extends androidx.databinding.ViewDataBinding{
    public final WeButton primaryButton;
    public final WeButton secondaryButton;
    public final AppCompatImageView iconImage;
    /**
     * This field is a nested binding rather than a view. The subclass shown forwards invalidation,
     * lifecycle owner and binding passes to it.
     */
    public final app.databinding3.ToolbarLayoutBinding toolbarInclude;
    public final MaterialTextView descriptionText;
    public final MaterialTextView headingText;

    protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WeButton primaryButton
        , WeButton secondaryButton
        , AppCompatImageView iconImage
        , app.databinding3.ToolbarLayoutBinding toolbarInclude
        , MaterialTextView descriptionText
        , MaterialTextView headingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.toolbarInclude = toolbarInclude;
        this.descriptionText = descriptionText;
        this.headingText = headingText;
    }


}
