/*
 * Gives typed access to the four views of the pending-expenses card. It declares no binding
 * variables, so it has no setter, and whoever holds the binding fills the card. inflate returns
 * the class the data binding runtime registers for the layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.style.utils.pagerIndicator.ScrollingPagerIndicator;
import com.tortetec.wequote.R;

/**
 * Base binding of item_pending_expenses: the heading, the expense carousel and its page indicator
 * (snapHelper). ItemPendingExpensesBinding is the implementation.
 */
public abstract class PendingExpensesBinding extends ViewDataBinding {
    /**
     * Kept apart from the _root argument handed to the superclass; read it as this field, because
     * getRoot() is the superclass method.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A ScrollingPagerIndicator view, not a RecyclerView SnapHelper.
     */
    @NonNull
    public final ScrollingPagerIndicator snapHelper;

    @NonNull
    public final WeTextView heading;

    protected PendingExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, RecyclerView recyclerView, ScrollingPagerIndicator snapHelper,
            WeTextView heading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.recyclerView = recyclerView;
        this.snapHelper = snapHelper;
        this.heading = heading;
    }

    @NonNull
    public static PendingExpensesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PendingExpensesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_pending_expenses with the given component; root supplies layout parameters
        // even when attachToRoot is false.
        return ViewDataBinding.<PendingExpensesBinding>inflateInternal(inflater, R.layout.item_pending_expenses, root, attachToRoot, component);
    }
}
