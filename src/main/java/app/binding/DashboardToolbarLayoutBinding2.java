/*
 * Holds the toolbar views: back and menu icons, title, subtitle and action texts, a container and
 * a badge text view. Both screen bindings use this type for their toolbar include, and a subclass
 * supplies the views once through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;

public abstract class DashboardToolbarLayoutBinding2 extends ViewDataBinding {
    public final AppCompatImageView backIcon;
    public final AppCompatImageView menuIcon;
    public final AppCompatTextView titleText;
    public final ConstraintLayout toolbarContainer;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;
    public final WeTextView badgeText;

    /**
     * Views are assigned purely by argument position, so a subclass must pass its mapped slots in
     * this exact order.
     */
    protected DashboardToolbarLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, AppCompatImageView menuIcon, AppCompatTextView titleText, ConstraintLayout toolbarContainer, AppCompatTextView subtitleText, AppCompatTextView actionText, WeTextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.titleText = titleText;
        this.toolbarContainer = toolbarContainer;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.badgeText = badgeText;
    }
}
