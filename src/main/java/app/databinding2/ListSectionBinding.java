/*
 * Holds references to a RecyclerView, a divider, a header text and the binding of an included
 * section layout, all for a concrete subclass to fill. There is no inflate method here.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.binding.views.IncludedLayoutBinding;

public abstract class ListSectionBinding extends ViewDataBinding {

    // Bindings fields
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    /**
     * Holds the included layout's binding object rather than a View, so it is not interchangeable
     * with the view fields around it.
     */
    @NonNull
    public final IncludedLayoutBinding sectionBinding;
    @NonNull
    public final MaterialTextView headerText;

    /**
     * Registers the root view and local field count first, then stores the four references in
     * argument order.
     */
    protected ListSectionBinding(@NonNull Object _bindingComponent, @NonNull View v,
                                 int _localFieldCount,
                                 @NonNull RecyclerView recyclerView, @NonNull View divider, @NonNull IncludedLayoutBinding sectionBinding, @NonNull MaterialTextView headerText) {
        super(_bindingComponent, v, _localFieldCount);
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.sectionBinding = sectionBinding;
        this.headerText = headerText;
    }
}
