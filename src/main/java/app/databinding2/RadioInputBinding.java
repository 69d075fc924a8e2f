/*
 * Holds final references to a text input field, a radio button and three labels, each assigned
 * once in the constructor after the base class records the root and the field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioInputBinding extends ViewDataBinding {
    public final com.google.android.material.textfield.TextInputEditText inputEditText;
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton;
    public final com.google.android.material.textview.MaterialTextView firstLabel;
    public final com.google.android.material.textview.MaterialTextView secondLabel;
    public final com.google.android.material.textview.MaterialTextView thirdLabel;

    /**
     * The three labels share the MaterialTextView type, so their order here must match the
     * caller's. A swap compiles but wires the wrong label.
     */
    protected RadioInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText inputEditText
        , androidx.appcompat.widget.AppCompatRadioButton radioButton
        , com.google.android.material.textview.MaterialTextView firstLabel
        , com.google.android.material.textview.MaterialTextView secondLabel
        , com.google.android.material.textview.MaterialTextView thirdLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.radioButton = radioButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
