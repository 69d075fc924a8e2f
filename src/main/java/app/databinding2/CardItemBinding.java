/*
 * Abstract binding for a card row that holds six view references and a protected DocumentInfo
 * slot, which a concrete subclass fills through setItem.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.freight.model.DocumentInfo;

public abstract class CardItemBinding extends ViewDataBinding {
    protected DocumentInfo item;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The views arrive in parameter order (icon, card, badge, title, subtitle, label), not field
     * order, and each is assigned by name. A subclass must pass them in this order.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon, androidx.cardview.widget.CardView card, AppCompatImageView badge
            , AppCompatTextView titleText, AppCompatTextView subtitleText, android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.card = card;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.label = label;
    }
    public abstract void setItem(@Nullable DocumentInfo item);
}
