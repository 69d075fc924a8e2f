/*
 * Abstract data binding class for an action item layout that holds four views: an action button,
 * an icon, a title text and a subtitle text. A generated subclass passes each view to the
 * constructor, and the class exposes them as final fields for callers to read directly.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {

    /**
     * The three leading arguments go unchanged to ViewDataBinding. The view arguments must arrive
     * in the same order as the fields they fill.
     */
    protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
         , com.tortetec.style.customUi.WeButton actionButton, androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;

        this.icon = icon;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

    }

    @NonNull
    public final com.tortetec.style.customUi.WeButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

}
