/*
 * Abstract binding for the item_footer layout that exposes its image view as icon. The two inflate
 * methods inflate that layout and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public abstract class ImageButtonBindingBase extends ViewDataBinding {
    public final AppCompatImageView icon;
    protected ImageButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    public static ImageButtonBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the library's default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageButtonBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates item_footer; attachToRoot decides whether the new view is added to root.
        return (ImageButtonBindingBase)inflateInternal(inflater, R.layout.item_footer, root, attachToRoot, bindingComponent);
    }
}
