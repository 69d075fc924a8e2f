/*
 * Holds the nineteen views of the bottom_sheet_generate_bilti layout: two radio buttons in a
 * RadioGroup, a GST number field with an error hint, several labels, two Group helpers, a button
 * with its container, and spacing and divider views. It declares no variable field, so code that
 * uses it sets the views directly. Instances come from the static inflate methods, which build the
 * layout through inflateInternal and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public abstract class GenerateBiltiSheetBinding extends ViewDataBinding {

    public final AppCompatImageView ivIcon;
    public final View dividerView;
    public final WeButton button;
    public final Space spacer;
    public final AppCompatRadioButton rbSubmitGst;
    public final ConstraintLayout layoutBottom;
    public final RadioGroup rgOptions;
    public final WeTextView tvTitle;
    public final AppCompatRadioButton rbGetBilty;
    public final WeTextView labelThree;
    public final WeTextView labelFive;
    public final ConstraintLayout buttonContainer;
    public final TextInputEditText etGSTNumber;
    public final WeTextView tvDescription;
    /**
     * groupOptions and gstInputLayout are ConstraintLayout Group helpers: setting visibility on
     * either one applies it to every view that group references.
     */
    public final Group groupOptions;
    public final Group gstInputLayout;
    public final WeTextView hintError;
    public final WeTextView labelTwo;
    public final View footerView;

    /**
     * The parameter order differs from the field order above and repeats types (six WeTextView,
     * two Group, two ConstraintLayout, two radio buttons and two View). A caller that passes views
     * out of order still compiles but binds the wrong views.
     */
    protected GenerateBiltiSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tortetec.style.customUi.WeButton button
        , androidx.constraintlayout.widget.ConstraintLayout buttonContainer
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottom
        , com.google.android.material.textfield.TextInputEditText etGSTNumber
        , androidx.constraintlayout.widget.Group gstInputLayout
        , androidx.constraintlayout.widget.Group groupOptions
        , com.tortetec.style.customUi.WeTextView hintError
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , android.view.View dividerView
        , android.widget.RadioGroup rgOptions
        , androidx.appcompat.widget.AppCompatRadioButton rbGetBilty
        , androidx.appcompat.widget.AppCompatRadioButton rbSubmitGst
        , android.widget.Space spacer
        , com.tortetec.style.customUi.WeTextView tvDescription
        , com.tortetec.style.customUi.WeTextView labelTwo
        , com.tortetec.style.customUi.WeTextView labelThree
        , com.tortetec.style.customUi.WeTextView tvTitle
        , com.tortetec.style.customUi.WeTextView labelFive
        , android.view.View footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonContainer = buttonContainer;
        this.layoutBottom = layoutBottom;
        this.etGSTNumber = etGSTNumber;
        this.gstInputLayout = gstInputLayout;
        this.groupOptions = groupOptions;
        this.hintError = hintError;
        this.ivIcon = ivIcon;
        this.dividerView = dividerView;
        this.rgOptions = rgOptions;
        this.rbGetBilty = rbGetBilty;
        this.rbSubmitGst = rbSubmitGst;
        this.spacer = spacer;
        this.tvDescription = tvDescription;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.tvTitle = tvTitle;
        this.labelFive = labelFive;
        this.footerView = footerView;
    }

    public static GenerateBiltiSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GenerateBiltiSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when true the sheet view is added to root, and when
        // false root only supplies layout parameters.
        return (GenerateBiltiSheetBinding)inflateInternal(inflater, R.layout.bottom_sheet_generate_bilti, root, attachToRoot, bindingComponent);
    }
}
