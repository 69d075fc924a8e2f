/*
 * Declares the recent-trip section: a list and two text views exposed as public final fields for
 * callers to set up. The inflate overloads build the binding from the view_recent_trip layout,
 * using either the default binding component or one the caller supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.consigner.R;

public abstract class ZaldaTorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView zaldaTorList;

    @NonNull
    public final MaterialTextView tripTitleText;

    @NonNull
    public final MaterialTextView viewAllText;

    protected ZaldaTorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView zaldaTorList, MaterialTextView tripTitleText,
        MaterialTextView viewAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zaldaTorList = zaldaTorList;
        this.tripTitleText = tripTitleText;
        this.viewAllText = viewAllText;
    }

    @NonNull
    public static ZaldaTorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZaldaTorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is added to root only when attachToRoot is true; otherwise root, if given,
        // only supplies the layout parameters.
        return ViewDataBinding.<ZaldaTorBinding>inflateInternal(inflater, R.layout.view_recent_trip, root, attachToRoot, component);
    }
}
