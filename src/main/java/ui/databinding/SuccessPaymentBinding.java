/*
 * Abstract base that holds the views of a success screen: an image, two texts, a button and a
 * guideline. A concrete subclass finds these views and passes them up through the constructor,
 * which stores them as public final fields for the screens to use.
 */
package ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;

/**
 * Binding for the payment success screen (activity_success_due_payment).
 */
public abstract class SuccessPaymentBinding extends ViewDataBinding {
    public final Guideline guideline3;
    public final AppCompatTextView queryText;
    public final AppCompatTextView registrationSuccess;
    public final WeButton submitBtn;
    public final AppCompatImageView success;

    protected SuccessPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline3, AppCompatTextView queryText, AppCompatTextView registrationSuccess,
            WeButton submitBtn, AppCompatImageView success) {
        // Forwards the local field count that the subclass needs for its observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline3 = guideline3;
        this.queryText = queryText;
        this.registrationSuccess = registrationSuccess;
        this.submitBtn = submitBtn;
        this.success = success;
    }
}
