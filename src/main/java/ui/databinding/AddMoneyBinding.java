/*
 * Abstract data-binding holder for the add-money layout. It keeps final references to the add
 * button, the amount input, two text views and the amount-choice recycler, plus a protected
 * proceed listener that subclasses fill through setPresenter. inflate supplies DataBindingUtil's
 * default component to inflateInternal, which inflates R.layout.layout_add_money through
 * ViewDataBinding.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeEditText;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wewallet.R;
import com.tortetec.wewallet.ui.view.AddMoneyView;

/**
 * Base binding for {@code R.layout.layout_add_money}.
 */
public abstract class AddMoneyBinding extends ViewDataBinding {

    /**
     * Read by the subclass click handler on each tap; while it is null, a tap on the button does
     * nothing.
     */
    protected AddMoneyView.ProceedClickListener listener;
    public final WeButton addButton;
    /** input for the amount */
    public final WeEditText amountField;
    public final WeTextView headerText;
    /** recycler for choosing an amount */
    public final RecyclerView chooseRsList;
    public final WeTextView amountLabel;

    /**
     * The views are stored exactly as given. The subclass picks them out of its mapped bindings
     * array by index, so its argument order must match this parameter list.
     */
    protected AddMoneyBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            WeButton addButton,
            WeEditText amountField,
            WeTextView headerText,
            RecyclerView chooseRsList,
            WeTextView amountLabel
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.amountField = amountField;
        this.headerText = headerText;
        this.chooseRsList = chooseRsList;
        this.amountLabel = amountLabel;
    }

    /**
     * Implementations store the listener and schedule a rebind; null is accepted.
     */
    public abstract void setPresenter(@Nullable AddMoneyView.ProceedClickListener listener);

    public static AddMoneyBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated entry that still does the inflation; the given bindingComponent replaces the
     * default one and is passed on unchanged.
     */
    @Deprecated
    public static AddMoneyBinding inflateInternal(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_money, root, attachToRoot, bindingComponent);
    }

}
