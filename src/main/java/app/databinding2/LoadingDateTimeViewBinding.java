/*
 * Declares the binding type for a loading and unloading time section, with final references to its
 * text views and dividers plus two bound widget values. inflate builds it from the
 * loading_date_time_view layout using DataBindingUtil's default component. The widget fields are
 * protected and no getters are declared. setLoadingTime and setUnloadingTime are abstract, so the
 * concrete class decides how each widget reaches the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public abstract class LoadingDateTimeViewBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.textview.MaterialTextView tvCancel;
    public final com.tortetec.style.customUi.WeTextView tvDateEdit;
    public final com.google.android.material.textview.MaterialTextView bodyText;
    public final com.tortetec.style.customUi.WeTextView titleText;
    public final com.tortetec.style.customUi.WeTextView tvPolicy;
    public final com.tortetec.style.customUi.WeTextView tvUnloadingEdit;
    public final com.google.android.material.textview.MaterialTextView unloadingTitleText;
    public final com.tortetec.style.customUi.WeTextView unloadingSubtitleText;
    public final android.view.View slotRequiredViewLoadingTitleDivider;
    public final android.view.View unloadingTimeDivider;
    public final android.view.View unloadingTitleView;
    /**
     * Both fields stay null until assigned. The setter names differ from these field names, so a
     * search for one name will not find the other.
     */
    protected com.tortetec.wequote.feature.demandOrder.bean.LoadingTimeWidget loadingTimeWidget;
    protected com.tortetec.wequote.feature.demandOrder.bean.UnloadingTimeWidget unloadingTimeWidget;

    /**
     * Text views of two types, WeTextView and MaterialTextView, alternate in this list. For
     * example, bodyText and unloadingTitleText are both MaterialTextView, so a swap between
     * same-typed parameters compiles but wires the wrong view. The order must match the caller
     * exactly.
     */
    protected LoadingDateTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textview.MaterialTextView tvCancel
        , com.tortetec.style.customUi.WeTextView tvDateEdit
        , com.google.android.material.textview.MaterialTextView bodyText
        , com.tortetec.style.customUi.WeTextView titleText
        , com.tortetec.style.customUi.WeTextView tvPolicy
        , com.tortetec.style.customUi.WeTextView tvUnloadingEdit
        , com.google.android.material.textview.MaterialTextView unloadingTitleText
        , com.tortetec.style.customUi.WeTextView unloadingSubtitleText
        , android.view.View slotRequiredViewLoadingTitleDivider
        , android.view.View unloadingTimeDivider
        , android.view.View unloadingTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvDateEdit = tvDateEdit;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.tvPolicy = tvPolicy;
        this.tvUnloadingEdit = tvUnloadingEdit;
        this.unloadingTitleText = unloadingTitleText;
        this.unloadingSubtitleText = unloadingSubtitleText;
        this.slotRequiredViewLoadingTitleDivider = slotRequiredViewLoadingTitleDivider;
        this.unloadingTimeDivider = unloadingTimeDivider;
        this.unloadingTitleView = unloadingTitleView;
    }
    /**
     * Each widget is set separately, and the concrete subclass defines what each one does to the
     * views.
     */
    public abstract void setLoadingTime(com.tortetec.wequote.feature.demandOrder.bean.LoadingTimeWidget loadingTime);
    public abstract void setUnloadingTime(com.tortetec.wequote.feature.demandOrder.bean.UnloadingTimeWidget unloadingTime);
    /**
     * Passes DataBindingUtil's default component to the four-argument form.
     */
    public static LoadingDateTimeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingDateTimeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Casts the binding created for the loading_date_time_view layout to this type. With
        // attachToParent true, the root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loading_date_time_view, parent, attachToParent, component);
    }
}
