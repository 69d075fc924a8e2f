/*
 * Holds typed references to the POC form's views for a subclass to fill in: input fields, labels,
 * error texts, guidelines, an included toolbar binding and a ViewAddPOCList. The protected
 * constructor passes the component, root and local field count to ViewDataBinding and then copies
 * each view argument into the final field of the same name. It does no lookup or checking, so
 * which view each field holds depends only on the order in which a subclass passes its arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.binding.views.IncludedLayoutBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.feature.ndc.ui.view.ViewAddPOCList;

/**
 * Binding class for the add POC layout.
 */
public abstract class AddPocBinding extends ViewDataBinding {

    public final MaterialCheckBox cbSameAsBilling;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText etPocName;
    public final WeTextView tvPocHeader;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final AppCompatImageView ivPocClose;
    public final ScrollView svPocForm;
    public final View viewPocDivider;
    /**
     * This field holds a nested binding object, not a View. Its views are reached through that
     * binding rather than directly through this class.
     */
    public final IncludedLayoutBinding includedToolbar;
    public final MaterialTextView tvNameLabel;
    public final MaterialTextView tvPhoneLabel;
    /**
     * The error labels are not all one type: the name, email, city and pin errors are WeTextView,
     * while tvPhoneError is a MaterialTextView. Code that handles them together must allow for
     * both types.
     */
    public final WeTextView tvNameError;
    public final AppCompatEditText etPocPhone;
    public final MaterialTextView tvPhoneError;
    public final MaterialTextView tvEmailLabel;
    public final WeTextView tvEmailError;
    /**
     * Email and city use AppCompatAutoCompleteTextView rather than plain edit texts, so they can
     * take a suggestion adapter.
     */
    public final AppCompatAutoCompleteTextView actvPocEmail;
    public final MaterialTextView tvRoleLabel;
    public final MaterialTextView tvAddressLabel;
    public final MaterialTextView tvCityLabel;
    public final WeTextView tvCityError;
    public final AppCompatEditText etAddress;
    public final MaterialTextView tvPinLabel;
    public final WeTextView tvPinError;
    public final AppCompatAutoCompleteTextView actvCity;
    public final ViewAddPOCList pocList;

    /**
     * Arguments are assigned by position only. A subclass that swaps two views of the same type,
     * such as tvNameLabel and tvPhoneLabel (both MaterialTextView), still compiles but fills the
     * wrong fields.
     */
    protected AddPocBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCheckBox cbSameAsBilling, ConstraintLayout rootLayout, AppCompatEditText etPocName,
            WeTextView tvPocHeader, Guideline guidelineStart, Guideline guidelineEnd, AppCompatImageView ivPocClose,
            ScrollView svPocForm, View viewPocDivider, IncludedLayoutBinding includedToolbar, MaterialTextView tvNameLabel,
            MaterialTextView tvPhoneLabel, WeTextView tvNameError, AppCompatEditText etPocPhone, MaterialTextView tvPhoneError,
            MaterialTextView tvEmailLabel, WeTextView tvEmailError, AppCompatAutoCompleteTextView actvPocEmail,
            MaterialTextView tvRoleLabel, MaterialTextView tvAddressLabel, MaterialTextView tvCityLabel,
            WeTextView tvCityError, AppCompatEditText etAddress, MaterialTextView tvPinLabel, WeTextView tvPinError,
            AppCompatAutoCompleteTextView actvCity, ViewAddPOCList pocList) {
        // localFieldCount is the number of observable fields the subclass tracks. It is passed
        // straight to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.cbSameAsBilling = cbSameAsBilling;
        this.rootLayout = rootLayout;
        this.etPocName = etPocName;
        this.tvPocHeader = tvPocHeader;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.ivPocClose = ivPocClose;
        this.svPocForm = svPocForm;
        this.viewPocDivider = viewPocDivider;
        this.includedToolbar = includedToolbar;
        this.tvNameLabel = tvNameLabel;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvNameError = tvNameError;
        this.etPocPhone = etPocPhone;
        this.tvPhoneError = tvPhoneError;
        this.tvEmailLabel = tvEmailLabel;
        this.tvEmailError = tvEmailError;
        this.actvPocEmail = actvPocEmail;
        this.tvRoleLabel = tvRoleLabel;
        this.tvAddressLabel = tvAddressLabel;
        this.tvCityLabel = tvCityLabel;
        this.tvCityError = tvCityError;
        this.etAddress = etAddress;
        this.tvPinLabel = tvPinLabel;
        this.tvPinError = tvPinError;
        this.actvCity = actvCity;
        this.pocList = pocList;
    }
}
