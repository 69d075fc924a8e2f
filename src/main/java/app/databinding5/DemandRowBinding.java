/*
 * Base type for the demand row: it holds the five row views as final public fields, set once by
 * the constructor, and the bindable DemandInfo item. DemandItemBinding supplies the views from its
 * mapped array and implements setDemand to store and render the item.
 */
package app.databinding5;

import com.tortetec.wecommon.response.model.DemandInfo;

public abstract class DemandRowBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnRaiseIssuesClick;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView idText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView nameText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView statusText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView tvStatus;
    @androidx.databinding.Bindable
    protected DemandInfo demand;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged; DemandItemBinding passes 0 because it
     * observes nothing.
     */
    protected DemandRowBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnRaiseIssuesClick
        , com.google.android.material.textview.MaterialTextView idText
        , com.google.android.material.textview.MaterialTextView nameText
        , com.google.android.material.textview.MaterialTextView statusText
        , com.google.android.material.textview.MaterialTextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRaiseIssuesClick = btnRaiseIssuesClick;
        this.idText = idText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.tvStatus = tvStatus;
    }
    /**
     * Null is accepted: DemandItemBinding then shows empty text and hides the details view.
     */
    public abstract void setDemand(@androidx.annotation.Nullable DemandInfo demand);

}
