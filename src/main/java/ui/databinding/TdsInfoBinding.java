/*
 * Base binding for the TDS information card. It holds the close icon, the disclaimer text view and
 * the title text view. A subclass passes these views in from its mapped bindings array and fills
 * the texts.
 */
package ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class TdsInfoBinding extends ViewDataBinding {

    public final ShapeableImageView closeIcon;
    public final AppCompatTextView tdsDisclaimer;
    public final AppCompatTextView titleText;

    protected TdsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView closeIcon, AppCompatTextView tdsDisclaimer, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.tdsDisclaimer = tdsDisclaimer;
        this.titleText = titleText;
    }


}
