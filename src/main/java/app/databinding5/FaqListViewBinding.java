/*
 * Base binding for the faq_list_view layout, whose root is the RecyclerView. It also holds an
 * IssuesViewModel variable and offers inflate methods that create the matching subclass through
 * the data binding runtime.
 */
package app.databinding5;

import com.tortetec.consigner.BR;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.weaccount.R;
import app.support.IssuesViewModel;

/**
 * Abstract binding surface for FaqListView.
 */
public abstract class FaqListViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Set through setAdapter in the subclass; nothing in these classes reads it while binding.
     */
    protected IssuesViewModel adapter;

    protected FaqListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static FaqListViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflateWithBindingComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaqListViewBinding inflateWithBindingComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The subclass reads recyclerView from slot 0, the root, so the returned binding's root
        // and recyclerView are the same view.
        return (FaqListViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.faq_list_view, parent, attachToParent, component);
    }
}
