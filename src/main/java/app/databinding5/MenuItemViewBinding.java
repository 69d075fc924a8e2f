/*
 * Base binding for layout_menu_item_view, a menu row with icon, title, subtitle, badge and arrow
 * image. It exposes these views as final fields and declares the AccountSection variable whose
 * values a subclass writes into them. Its inflate methods create the matching subclass through the
 * data binding runtime.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.weaccount.R;
import com.tortetec.webase.response.AccountSection;

/**
 * Abstract binding surface for layout_menu_item_view.
 */
public abstract class MenuItemViewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ShapeableImageView arrowImage;

    public final ShapeableImageView iconImage;

    public final MaterialTextView badgeView;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    /**
     * Row data. It may be null, in which case the subclass binds null texts and hides the badge.
     */
    protected AccountSection accountSection;

    protected MenuItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ShapeableImageView arrowImage, ShapeableImageView iconImage,
            MaterialTextView badgeView, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implementations store the section and mark it dirty; the views change on the next binding
     * pass.
     */
    public abstract void setAccountSection(AccountSection accountSection);

    public static MenuItemViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflateWithBindingComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuItemViewBinding inflateWithBindingComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // Casts the runtime result; with attachToParent true, the inflated root is added to
        // parent.
        return (MenuItemViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_menu_item_view, parent, attachToParent, component);
    }
}
