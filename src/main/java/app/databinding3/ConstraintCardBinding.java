/*
 * Abstract binding holder for a constraint-layout card with an icon, a title, a message and a
 * button. A subclass supplies each view once through the constructor, and the views stay in final
 * public fields.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;

abstract public class ConstraintCardBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final AppCompatImageView icon;
    public final AppCompatTextView messageText;
    public final WeButton button;
    public final AppCompatTextView titleText;

    /**
     * Parameter order is layout, icon, message, button, title, so subclasses must pass their
     * mapped views in exactly this order.
     */
    protected ConstraintCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, AppCompatImageView icon, AppCompatTextView messageText, WeButton button, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.icon = icon;
        this.messageText = messageText;
        this.button = button;
        this.titleText = titleText;
    }
}
