/*
 * Holds references to a card, its title text and an icon image. There is no inflate method, so
 * instances come only from a concrete subclass whose constructor passes these three views in.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

    // Bindings fields
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Registers the root view and local field count with ViewDataBinding first, then stores the
     * views in argument order.
     */
    protected CardTextBinding(@NonNull Object _bindingComponent, @NonNull View v,
                              int _localFieldCount,
                              @NonNull CardView card, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconView) {
        super(_bindingComponent, v, _localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.iconView = iconView;
    }
}
