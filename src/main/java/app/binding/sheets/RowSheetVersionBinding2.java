/*
 * Base type for the sheet-version row binding. It exposes the row's single button as
 * versionButton. Subclasses supply the button from their mapped views, and the static inflate
 * methods build the binding for R.layout.row_sheet_version.
 */
package app.binding.sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.eventLogger.R;

public abstract class RowSheetVersionBinding2 extends androidx.databinding.ViewDataBinding{
    public final Button versionButton;

    protected RowSheetVersionBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button versionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionButton = versionButton;
    }

    /**
     * Delegates to the four-argument overload, using the default component set through
     * DataBindingUtil.
     */
    public static RowSheetVersionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSheetVersionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns the binding that the data binding mapper creates for this layout. The cast holds
        // only if that binding extends this class.
        return (RowSheetVersionBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.row_sheet_version, root, attachToRoot, bindingComponent);
    }


}
