/*
 * Holds the views of a quotes detail layout (an included binding, two RecyclerViews, four labels,
 * two dividers and a Barrier) and a QuoteBaseViewModel field for subclasses. It declares no setter
 * and no inflate method, so instances come only from subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.IncludedLayoutBinding;
import app.places.viewmodel.QuoteBaseViewModel;

public abstract class QuotesDetailBinding extends ViewDataBinding {

    /**
     * This is the binding of an included layout, not a view.
     */
    public final IncludedLayoutBinding includedLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewTwo;
    public final com.google.android.material.textview.MaterialTextView labelOne;
    public final com.google.android.material.textview.MaterialTextView labelTwo;
    /**
     * A ConstraintLayout Barrier positions itself from the views it references, so no code here
     * drives it.
     */
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final com.google.android.material.textview.MaterialTextView labelThree;
    public final com.google.android.material.textview.MaterialTextView labelFour;
    public final View divider;
    public final View secondDivider;

    protected QuoteBaseViewModel mViewModel;

    /**
     * The parameters repeat types (two View, two RecyclerView and four MaterialTextView), so
     * passing them out of order still compiles but binds the wrong views.
     */
    protected QuotesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , View divider
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , View secondDivider
        , IncludedLayoutBinding includedLayout
        , androidx.recyclerview.widget.RecyclerView recyclerViewTwo
        , com.google.android.material.textview.MaterialTextView labelOne
        , com.google.android.material.textview.MaterialTextView labelTwo
        , com.google.android.material.textview.MaterialTextView labelThree
        , com.google.android.material.textview.MaterialTextView labelFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.secondDivider = secondDivider;
        this.includedLayout = includedLayout;
        this.recyclerViewTwo = recyclerViewTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

}
