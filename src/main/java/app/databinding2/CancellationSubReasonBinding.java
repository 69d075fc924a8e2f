/*
 * Holds the views of the view_cancellation_sub_reason layout (a remark input, a RecyclerView and a
 * title text) and a CancellationReasons field for subclasses to fill. The static inflate methods
 * build the layout through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeEditText;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons;

public abstract class CancellationSubReasonBinding extends ViewDataBinding {

    public final WeEditText etRemarkInput;
    public final androidx.recyclerview.widget.RecyclerView rvSubReason;
    public final com.google.android.material.textview.MaterialTextView titleText;

    /**
     * Protected so that subclasses can store and read it; no setter is declared on this type.
     */
    protected CancellationReasons mCancellationReasons;

    protected CancellationSubReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tortetec.style.customUi.WeEditText etRemarkInput
        , androidx.recyclerview.widget.RecyclerView rvSubReason
        , com.google.android.material.textview.MaterialTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemarkInput = etRemarkInput;
        this.rvSubReason = rvSubReason;
        this.titleText = titleText;
    }

    public static CancellationSubReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CancellationSubReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding registered for this layout extends this type;
        // attachToRoot follows LayoutInflater, so true adds the view to root and false only uses
        // root for layout parameters.
        return (CancellationSubReasonBinding)inflateInternal(inflater, R.layout.view_cancellation_sub_reason, root, attachToRoot, bindingComponent);
    }
}
