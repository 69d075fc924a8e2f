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

/**
 * Base for bottom_sheet_generate_bilti: a title, an input field, two radio options, five labels,
 * two groups and a submit button. It has no variables.
 */
public abstract class GenerateBiltiSheetBinding extends ViewDataBinding {

    /**
     * Field order differs from the constructor order. Fields are assigned by name, so only the
     * parameter order matters to callers.
     */
    public final AppCompatImageView iconView;
    public final View dividerView;
    public final WeButton submitButton;
    public final Space spacer;
    public final AppCompatRadioButton radioTwo;
    public final ConstraintLayout layoutBottom;
    public final RadioGroup radioGroup;
    public final WeTextView labelFour;
    public final AppCompatRadioButton radioOne;
    public final WeTextView labelThree;
    public final WeTextView labelFive;
    public final ConstraintLayout layoutTop;
    public final TextInputEditText editText;
    public final WeTextView labelOne;
    public final Group groupB;
    public final Group groupA;
    public final WeTextView titleText;
    public final WeTextView labelTwo;
    public final View footerView;

    /**
     * Callers must pass views in exactly this order. The five labels share one type, as do the two
     * radio buttons, the two layouts, the two groups and the two plain views, so a swap within a
     * type still compiles.
     */
    protected GenerateBiltiSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tortetec.style.customUi.WeButton submitButton
        , androidx.constraintlayout.widget.ConstraintLayout layoutTop
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottom
        , com.google.android.material.textfield.TextInputEditText editText
        , androidx.constraintlayout.widget.Group groupA
        , androidx.constraintlayout.widget.Group groupB
        , com.tortetec.style.customUi.WeTextView titleText
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.view.View dividerView
        , android.widget.RadioGroup radioGroup
        , androidx.appcompat.widget.AppCompatRadioButton radioOne
        , androidx.appcompat.widget.AppCompatRadioButton radioTwo
        , android.widget.Space spacer
        , com.tortetec.style.customUi.WeTextView labelOne
        , com.tortetec.style.customUi.WeTextView labelTwo
        , com.tortetec.style.customUi.WeTextView labelThree
        , com.tortetec.style.customUi.WeTextView labelFour
        , com.tortetec.style.customUi.WeTextView labelFive
        , android.view.View footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.editText = editText;
        this.groupA = groupA;
        this.groupB = groupB;
        this.titleText = titleText;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.radioGroup = radioGroup;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.spacer = spacer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.footerView = footerView;
    }

    /**
     * Inflates with the component set by default on DataBindingUtil.
     */
    public static GenerateBiltiSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GenerateBiltiSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while bottom_sheet_generate_bilti produces a subclass of this type.
        return (GenerateBiltiSheetBinding)inflateInternal(inflater, R.layout.bottom_sheet_generate_bilti, root, attachToRoot, bindingComponent);
    }
}
