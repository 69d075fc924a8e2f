/*
 * Holds the views of one damage-item upload cell: a root layout, a background image, a text view
 * and a cross button. It also inflates the damage_items_upload_layout layout into a binding. Both
 * inflate overloads end in ViewDataBinding.inflateInternal, and the result is cast to this
 * abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.R;

public abstract class DamageItemsUploadBinding extends ViewDataBinding {
    public final ShapeableImageView crossButton;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView uploadBackground;
    public final WeTextView uploadImageText;

    /**
     * The argument order puts the root first and the cross button second, and the concrete
     * subclass casts its mapped slots in exactly this order.
     */
    protected DamageItemsUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ShapeableImageView crossButton, ShapeableImageView uploadBackground, WeTextView uploadImageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crossButton = crossButton;
        this.rootLayout = rootLayout;
        this.uploadBackground = uploadBackground;
        this.uploadImageText = uploadImageText;
    }
    /**
     * Uses the app-wide default binding component, so callers need not supply one.
     */
    public static DamageItemsUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DamageItemsUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding generated for this layout extends this class.
        // Otherwise it throws ClassCastException.
        return (DamageItemsUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.damage_items_upload_layout, root, attachToRoot, component);
    }
}
