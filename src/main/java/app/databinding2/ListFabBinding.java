/*
 * Abstract binding with no variables that holds an extended floating action button, two
 * RecyclerViews and an included ToolbarLayoutBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ToolbarLayoutBinding;

public abstract class ListFabBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton addButton;
    @NonNull
    public final ToolbarLayoutBinding listSection;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;

    /**
     * The parameter order differs from the field order, with the included toolbar binding last.
     * Each parameter is stored by name.
     */
    protected ListFabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton addButton
            , androidx.recyclerview.widget.RecyclerView firstList, androidx.recyclerview.widget.RecyclerView secondList
            , ToolbarLayoutBinding listSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.listSection = listSection;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
