/*
 * Holds the views of the location_item layout (a title, a subtitle, an icon and a divider) and a
 * Places field that subclasses bind through setPlaces. The static inflate methods create the
 * binding from that layout and cast it to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public abstract class PlaceSelectItemBinding extends ViewDataBinding {

    public final View divider;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * Protected so that the subclass implementing setPlaces can store and read it.
     */
    protected com.tortetec.webase.response.Places mPlaces;

    protected PlaceSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }
    /**
     * Abstract, so callers can set the place through this type without naming the concrete binding
     * class.
     */
    public abstract void setPlaces(com.tortetec.webase.response.Places places);

    public static PlaceSelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlaceSelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding registered for location_item is a subtype of this
        // class; attachToRoot follows LayoutInflater.
        return (PlaceSelectItemBinding)inflateInternal(inflater, R.layout.location_item, root, attachToRoot, bindingComponent);
    }
}
