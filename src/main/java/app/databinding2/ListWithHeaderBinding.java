/*
 * Holds final references to a list, a plain view, a binding named includedLayout and a text view,
 * each assigned once in the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListWithHeaderBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View view;
    public final app.binding.views.IncludedLayoutBinding includedLayout;
    public final com.google.android.material.textview.MaterialTextView textView;

    protected ListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View view
        , app.binding.views.IncludedLayoutBinding includedLayout
        , com.google.android.material.textview.MaterialTextView textView
    ) {
        // The base class is set up first; the four references are then fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.view = view;
        this.includedLayout = includedLayout;
        this.textView = textView;
    }
}
