/*
 * Abstract binding holder for a card with a button, an image and four text views. A subclass
 * constructor fills the views once, and they are exposed through final public fields.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;

abstract public class TextCardBinding extends ViewDataBinding {
    public final WeButton button;
    public final ShapeableImageView image;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView footerText;

    /**
     * Order is button, image, title, subtitle, description, footer. All four texts share one type,
     * so a swapped argument would still compile and put views in the wrong fields.
     */
    protected TextCardBinding(Object _bindingComponent, View _root, int _localFieldCount, WeButton button, ShapeableImageView image, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView descriptionText, MaterialTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }
}
