/*
 * Holds final references to every view of the KYC form, so screens reach them without lookups.
 * This abstract base declares no variables or binding logic; invalidation and executeBindings are
 * left to a subclass. The protected constructor is the only way in: a subclass maps the layout's
 * views and passes each one, with the binding component, root and observed-field count, straight
 * into the field of the same name.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.views.IncludedLayoutBinding;

/**
 * Binding base of the KYC form (fragment_kyc_details): the GST number with its looked-up trade
 * name, legal name and PAN, the document upload, the duplicate-GST notice, the step bar and the
 * included continue button.
 */
public abstract class FormLayoutBinding extends ViewDataBinding {
    /**
     * The four text fields are Material TextInputEditText views. This class adds no watcher or
     * listener to them.
     */
    public final com.google.android.material.textfield.TextInputEditText etGstNumber;
    public final com.google.android.material.textfield.TextInputEditText etLegalName;
    public final com.google.android.material.textfield.TextInputEditText etPanNumber;
    public final com.google.android.material.textfield.TextInputEditText etTradeName;
    /**
     * These are ConstraintLayout Groups. Setting a group's visibility applies it to every view the
     * group references, so the duplicate-GST notice or the GST block can be shown or hidden with
     * one call.
     */
    public final androidx.constraintlayout.widget.Group groupDupGST;
    public final androidx.constraintlayout.widget.Group groupGST;
    public final androidx.appcompat.widget.AppCompatImageView ivCross;
    public final androidx.appcompat.widget.AppCompatImageView ivDuplicateGst;
    public final androidx.appcompat.widget.AppCompatImageView ivGstValidate;
    public final com.google.android.material.imageview.ShapeableImageView ivUpload;
    public final android.widget.ProgressBar pbFileUpload;
    public final android.widget.Space space;
    public final android.widget.Space spaceDupGST;
    /**
     * includedButton is the binding of the included continue button, not a View. Its views are
     * reached through it, and its root view through getRoot.
     */
    public final IncludedLayoutBinding includedButton;
    public final com.tortetec.style.customUi.WeTextView tvDocLabel;
    public final com.tortetec.style.customUi.WeTextView tvDupGSTDesc;
    public final com.tortetec.style.customUi.WeTextView tvDupGSTHeading;
    public final com.tortetec.style.customUi.WeTextView tvGSTLabel;
    public final com.tortetec.style.customUi.WeTextView tvGstError;
    public final com.tortetec.style.customUi.WeTextView tvLegalLabel;
    public final com.tortetec.style.customUi.WeTextView tvPanLabel;
    public final com.tortetec.style.customUi.WeTextView tvSubTitle;
    public final com.tortetec.style.customUi.WeTextView tvTitle;
    public final com.tortetec.style.customUi.WeTextView tvTradeLabel;
    public final com.tortetec.style.customUi.WeTextView tvUpload;
    public final com.tortetec.style.customUi.WeTextView tvUploadDoc;
    public final android.view.View viewDupGst;
    /**
     * Typed as ViewStepBar rather than View, so callers can use that class's own methods without a
     * cast.
     */
    public final com.tortetec.login.ui.view.ViewStepBar viewStepBar;
    public final android.view.View viewUpload;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The views are matched by
     * position: several arguments share the TextInputEditText, WeTextView or View type, so
     * swapping two of them still compiles but stores the wrong view in a field.
     */
    protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText etGstNumber
        , com.google.android.material.textfield.TextInputEditText etLegalName
        , com.google.android.material.textfield.TextInputEditText etPanNumber
        , com.google.android.material.textfield.TextInputEditText etTradeName
        , androidx.constraintlayout.widget.Group groupDupGST
        , androidx.constraintlayout.widget.Group groupGST
        , androidx.appcompat.widget.AppCompatImageView ivCross
        , androidx.appcompat.widget.AppCompatImageView ivDuplicateGst
        , androidx.appcompat.widget.AppCompatImageView ivGstValidate
        , com.google.android.material.imageview.ShapeableImageView ivUpload
        , android.widget.ProgressBar pbFileUpload
        , android.widget.Space space
        , android.widget.Space spaceDupGST
        , IncludedLayoutBinding includedButton
        , com.tortetec.style.customUi.WeTextView tvDocLabel
        , com.tortetec.style.customUi.WeTextView tvDupGSTDesc
        , com.tortetec.style.customUi.WeTextView tvDupGSTHeading
        , com.tortetec.style.customUi.WeTextView tvGSTLabel
        , com.tortetec.style.customUi.WeTextView tvGstError
        , com.tortetec.style.customUi.WeTextView tvLegalLabel
        , com.tortetec.style.customUi.WeTextView tvPanLabel
        , com.tortetec.style.customUi.WeTextView tvSubTitle
        , com.tortetec.style.customUi.WeTextView tvTitle
        , com.tortetec.style.customUi.WeTextView tvTradeLabel
        , com.tortetec.style.customUi.WeTextView tvUpload
        , com.tortetec.style.customUi.WeTextView tvUploadDoc
        , android.view.View viewDupGst
        , com.tortetec.login.ui.view.ViewStepBar viewStepBar
        , android.view.View viewUpload
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGstNumber = etGstNumber;
        this.etLegalName = etLegalName;
        this.etPanNumber = etPanNumber;
        this.etTradeName = etTradeName;
        this.groupDupGST = groupDupGST;
        this.groupGST = groupGST;
        this.ivCross = ivCross;
        this.ivDuplicateGst = ivDuplicateGst;
        this.ivGstValidate = ivGstValidate;
        this.ivUpload = ivUpload;
        this.pbFileUpload = pbFileUpload;
        this.space = space;
        this.spaceDupGST = spaceDupGST;
        this.includedButton = includedButton;
        this.tvDocLabel = tvDocLabel;
        this.tvDupGSTDesc = tvDupGSTDesc;
        this.tvDupGSTHeading = tvDupGSTHeading;
        this.tvGSTLabel = tvGSTLabel;
        this.tvGstError = tvGstError;
        this.tvLegalLabel = tvLegalLabel;
        this.tvPanLabel = tvPanLabel;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTradeLabel = tvTradeLabel;
        this.tvUpload = tvUpload;
        this.tvUploadDoc = tvUploadDoc;
        this.viewDupGst = viewDupGst;
        this.viewStepBar = viewStepBar;
        this.viewUpload = viewUpload;
    }
}
