/*
 * Abstract binding that holds a title, a subtitle, a price text, an icon and their container. It
 * has no inflate methods, so an instance comes only from a subclass constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LiveLocationBindingBase extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    protected LiveLocationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , ConstraintLayout container
        , AppCompatImageView icon
        , AppCompatTextView subtitleText
        , AppCompatTextView priceText
        ) {
        // Stores each view in the field of the same name, in the order of the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
}
