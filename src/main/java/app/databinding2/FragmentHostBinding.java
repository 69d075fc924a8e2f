package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding3.ToolbarLayoutBinding;
import app.places.viewmodel.QuoteBaseViewModel;

/**
 * toolbar is a nested binding for an included toolbar, not a View. host is protected and has no
 * setter here, so only a subclass can assign it.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {

    // Bindings fields
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    // @Bindable
    @Nullable
    protected QuoteBaseViewModel host;

    /**
     * The nested binding is passed in already built.
     */
    protected FragmentHostBinding(@NonNull Object _bindingComponent, @NonNull View v,
                                  int _localFieldCount,
                                  @NonNull FragmentContainerView fragmentContainer, @NonNull ToolbarLayoutBinding toolbar) {
        super(_bindingComponent, v, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
