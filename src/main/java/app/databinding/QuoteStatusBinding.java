/*
 * Declares the quote search status card: a status icon and three text views, exposed as public
 * fields, plus the QuoteSearchData a subclass binds into them. The static inflate methods build
 * the binding from the view_quote_search_status layout, using either the default binding component
 * or one the caller supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.R;

import app.userconfig.QuoteSearchData;

public abstract class QuoteStatusBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView detailText;

    /**
     * ViewQuoteSearchStatusBinding reads this during executeBindings; null clears all three texts
     * and shows the timer icon.
     */
    protected QuoteSearchData mViewData;

    protected QuoteStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView statusIcon, AppCompatTextView titleText, AppCompatTextView subtitleText,
        AppCompatTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public abstract void setViewData(QuoteSearchData viewData);

    @NonNull
    public static QuoteStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuoteStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; the concrete binding
        // class returned is chosen by the binding mapper for this layout.
        return ViewDataBinding.<QuoteStatusBinding>inflateInternal(inflater, R.layout.view_quote_search_status, root, attachToRoot, component);
    }
}
