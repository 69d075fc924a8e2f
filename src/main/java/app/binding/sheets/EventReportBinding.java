/*
 * Abstract base for a row of the event report table, exposing its four text cells as fields set
 * once in the constructor. Callers get a row through the static inflate methods. These ask the
 * data binding library to inflate row_event_report and return the subclass it creates for that
 * layout.
 */
package app.binding.sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.eventLogger.R;

/**
 * Holds the four columns of R.layout.row_event_report (serial number, event in the sheet, event
 * logged, details); the concrete binding fills them in.
 */
public abstract class EventReportBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView lblDetails;
    public final AppCompatTextView lblInDev;
    public final AppCompatTextView lblInSheet;
    public final AppCompatTextView lblSN;

    protected EventReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView lblDetails
        , AppCompatTextView lblInDev
        , AppCompatTextView lblInSheet
        , AppCompatTextView lblSN
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lblDetails = lblDetails;
        this.lblInDev = lblInDev;
        this.lblInSheet = lblInSheet;
        this.lblSN = lblSN;
    }

    public static EventReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component. The four-argument form is deprecated, so
        // new callers use this one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds as long as the library maps row_event_report to a subclass of this type.
        return (EventReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_event_report, root, attachToRoot, bindingComponent);
    }
}
