package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

/**
 * Binding for the loading and unloading date and time view, with one variable for each widget.
 */
public abstract class LoadingDateTimeViewBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.textview.MaterialTextView textView1;
    public final com.tortetec.style.customUi.WeTextView weTextView1;
    public final com.google.android.material.textview.MaterialTextView textView2;
    public final com.tortetec.style.customUi.WeTextView weTextView2;
    public final com.tortetec.style.customUi.WeTextView weTextView3;
    public final com.tortetec.style.customUi.WeTextView weTextView4;
    public final com.google.android.material.textview.MaterialTextView textView3;
    public final com.tortetec.style.customUi.WeTextView weTextView5;
    public final android.view.View view1;
    public final android.view.View view2;
    public final android.view.View view3;
    /**
     * These fields hold the current variables; subclasses store the values passed to the setters
     * below.
     */
    protected com.tortetec.wequote.feature.demandOrder.bean.LoadingTimeWidget loadingTimeWidget;
    protected com.tortetec.wequote.feature.demandOrder.bean.UnloadingTimeWidget unloadingTimeWidget;

    protected LoadingDateTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.google.android.material.textview.MaterialTextView textView1
        , com.tortetec.style.customUi.WeTextView weTextView1
        , com.google.android.material.textview.MaterialTextView textView2
        , com.tortetec.style.customUi.WeTextView weTextView2
        , com.tortetec.style.customUi.WeTextView weTextView3
        , com.tortetec.style.customUi.WeTextView weTextView4
        , com.google.android.material.textview.MaterialTextView textView3
        , com.tortetec.style.customUi.WeTextView weTextView5
        , android.view.View view1
        , android.view.View view2
        , android.view.View view3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.textView1 = textView1;
        this.weTextView1 = weTextView1;
        this.textView2 = textView2;
        this.weTextView2 = weTextView2;
        this.weTextView3 = weTextView3;
        this.weTextView4 = weTextView4;
        this.textView3 = textView3;
        this.weTextView5 = weTextView5;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }
    /**
     * Setter names differ from the field names, so the layout variables are named loadingTime and
     * unloadingTime.
     */
    public abstract void setLoadingTime(com.tortetec.wequote.feature.demandOrder.bean.LoadingTimeWidget loadingTime);
    public abstract void setUnloadingTime(com.tortetec.wequote.feature.demandOrder.bean.UnloadingTimeWidget unloadingTime);
    public static LoadingDateTimeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates loading_date_time_view with the default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingDateTimeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.loading_date_time_view, parent, attachToParent, component);
    }
}
