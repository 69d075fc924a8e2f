/*
 * Abstract binding for R.layout.item_quotes_main_view that holds two nested item bindings,
 * lytTopView and lytAlternateView, together with the root ConstraintLayout and a protected
 * QuotesInfo slot. The static inflate methods build the concrete binding through
 * ViewDataBinding.inflateInternal. The shorter form fills in the default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.ndc.bean.QuotesInfo;

public abstract class QuotesMainViewBinding extends ViewDataBinding {
    protected QuotesInfo quotesInfo;
    @NonNull
    public final QuotesInfoItemBinding lytAlternateView;
    @NonNull
    public final QuoteItemBindingBase lytTopView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The nested bindings come in already built, in the order root, alternate binding, top
     * binding, and each is stored by name.
     */
    protected QuotesMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout root, QuotesInfoItemBinding lytAlternateView
            , QuoteItemBindingBase lytTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.lytAlternateView = lytAlternateView;
        this.lytTopView = lytTopView;
    }

    @NonNull
    @Deprecated
    public static QuotesMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the concrete binding, and the typed return holds only if that
        // binding extends this class.
        return ViewDataBinding.<QuotesMainViewBinding>inflateInternal(inflater, R.layout.item_quotes_main_view, root, attachToRoot, component);
    }

    @NonNull
    public static QuotesMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
        // none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
