/*
 * Abstract data-binding type for the get_quote_layout layout. It offers a quote button, two icons,
 * several text views and two dividers, and it has no bound variables. inflate hands creation to
 * the data-binding runtime, which returns the concrete subclass with every view already passed to
 * the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.wequote.R;

public abstract class BookNowBindingBase extends ViewDataBinding {
    public final WeButton getQuoteButton;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View firstDivider;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView valueText;
    public final View secondDivider;
    public final AppCompatTextView footnoteText;

    protected BookNowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            WeButton getQuoteButton, AppCompatImageView leftIcon, AppCompatTextView titleText,
            AppCompatTextView subtitleText, View firstDivider, AppCompatImageView rightIcon,
            AppCompatTextView valueText, View secondDivider, AppCompatTextView footnoteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getQuoteButton = getQuoteButton;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstDivider = firstDivider;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
        this.secondDivider = secondDivider;
        this.footnoteText = footnoteText;
    }

    /**
     * This overload uses DataBindingUtil's default component, which is null unless one was set
     * with setDefaultComponent.
     */
    public static BookNowBindingBase inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookNowBindingBase inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The object returned is whatever binding the runtime maps to get_quote_layout, cast to
        // this type. If attachToRoot is true, root must be non-null because the inflated view is
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.get_quote_layout, root, attachToRoot, component);
    }
}
