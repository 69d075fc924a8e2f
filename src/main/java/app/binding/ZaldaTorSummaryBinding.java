/*
 * Abstract binding for item_home_recent_trip, holding seven views as public final fields and a
 * protected ZaldaTor value that subclasses store. Subclasses pass the views through the
 * constructor once. The static helpers inflate the layout with either the default or a given
 * DataBindingComponent and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;

/**
 * Base type for item_home_recent_trip. Subclasses implement setZaldaTor, which decides whether a
 * new trip triggers a rebind.
 */
public abstract class ZaldaTorSummaryBinding extends ViewDataBinding {
    public final com.tortetec.style.customUi.WeButton actionButton;
    /**
     * The row's ConstraintLayout as passed by the subclass. It is a separate field from the _root
     * view given to ViewDataBinding.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final android.view.View divider;
    public final com.tortetec.style.customUi.WeTextView titleText;
    public final com.tortetec.style.customUi.WeTextView subtitleText;
    public final com.tortetec.style.customUi.WeTextView timeText;
    /**
     * Null until setZaldaTor is called on the subclass.
     */
    protected com.tortetec.wecommon.response.model.ZaldaTor mZaldaTor;

    /**
     * Parameters go in the order actionButton, root, icon, divider, titleText, subtitleText,
     * timeText. The last three are all WeTextView, so a subclass that passes them out of order
     * still compiles but shows the text in the wrong view.
     */
    protected ZaldaTorSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tortetec.style.customUi.WeButton actionButton, androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatImageView icon
        , android.view.View divider, com.tortetec.style.customUi.WeTextView titleText, com.tortetec.style.customUi.WeTextView subtitleText
        , com.tortetec.style.customUi.WeTextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.root = root;
        this.icon = icon;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    /**
     * Implemented by the concrete subclass. The value type must be ZaldaTor.
     */
    public abstract void setZaldaTor(com.tortetec.wecommon.response.model.ZaldaTor ZaldaTor);

    public static ZaldaTorSummaryBinding inflate(LayoutInflater inflater, android.view.ViewGroup root,
                                                   boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which can be null if none was set.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZaldaTorSummaryBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while the binding generated for item_home_recent_trip extends
        // ZaldaTorSummaryBinding.
        return (ZaldaTorSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recent_trip, root, attachToRoot, component);
    }

}
