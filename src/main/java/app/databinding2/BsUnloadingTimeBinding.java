/*
 * Declares the binding type for the unloading-time bottom sheet. It holds final references to two
 * lists, three text views, two plain views, an image, a barrier and a binding named
 * includedLayout. inflate builds it from the bs_unloading_time layout using DataBindingUtil's
 * default component. No variables are declared here, so the type carries only these references.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public abstract class BsUnloadingTimeBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.view.View view1;
    public final androidx.recyclerview.widget.RecyclerView recyclerView1;
    public final android.view.View view2;
    public final app.binding.views.IncludedLayoutBinding includedLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    public final com.google.android.material.textview.MaterialTextView textView1;
    public final com.google.android.material.textview.MaterialTextView textView2;
    public final com.google.android.material.textview.MaterialTextView textView3;

    /**
     * Several parameters share a type: view1 and view2, recyclerView1 and recyclerView2, and the
     * three text views. Swapping any of them in the caller compiles but wires the wrong view.
     */
    protected BsUnloadingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.view.View view1
        , androidx.recyclerview.widget.RecyclerView recyclerView1
        , android.view.View view2
        , app.binding.views.IncludedLayoutBinding includedLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView2
        , com.google.android.material.textview.MaterialTextView textView1
        , com.google.android.material.textview.MaterialTextView textView2
        , com.google.android.material.textview.MaterialTextView textView3
    ) {
        // The base class records the root and the local field count before the references are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.root = root;
        this.imageView = imageView;
        this.view1 = view1;
        this.recyclerView1 = recyclerView1;
        this.view2 = view2;
        this.includedLayout = includedLayout;
        this.recyclerView2 = recyclerView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
    /**
     * Same as the four-argument form, with DataBindingUtil's default component filled in.
     */
    public static BsUnloadingTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BsUnloadingTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The result is cast to this type. When attachToParent is true the inflated root is also
        // added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bs_unloading_time, parent, attachToParent, component);
    }
}
