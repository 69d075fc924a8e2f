/*
 * Keeps the maintenance card's id'd views as public final fields, set once by the constructor,
 * plus a WalletViewModel slot. The class declares no binding logic of its own, so inflation,
 * variables and rebinding come from a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.wallet.WalletViewModel;

/**
 * Base of the maintenance card binding: the views of app_down_for_maintenance that have ids.
 */
public abstract class ActionCardBindingBase extends ViewDataBinding {
    /**
     * Nothing in this class assigns the view model; it is left for subclasses.
     */
    protected WalletViewModel viewModel;
    public final com.google.android.material.button.MaterialButton btnClose;
    public final androidx.appcompat.widget.AppCompatTextView downDescription;
    public final androidx.appcompat.widget.AppCompatTextView downTitle;
    public final androidx.appcompat.widget.AppCompatTextView email;
    /**
     * A Guideline is an invisible ConstraintLayout helper; it is kept only because it has an id.
     */
    public final androidx.constraintlayout.widget.Guideline guideline2;
    public final androidx.appcompat.widget.AppCompatImageView maintenanceIcon;
    public final androidx.appcompat.widget.AppCompatTextView queryText;

    protected ActionCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnClose, androidx.appcompat.widget.AppCompatTextView downDescription
        , androidx.appcompat.widget.AppCompatTextView downTitle, androidx.appcompat.widget.AppCompatTextView email
        , androidx.constraintlayout.widget.Guideline guideline2, androidx.appcompat.widget.AppCompatImageView maintenanceIcon
        , androidx.appcompat.widget.AppCompatTextView queryText
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.downDescription = downDescription;
        this.downTitle = downTitle;
        this.email = email;
        this.guideline2 = guideline2;
        this.maintenanceIcon = maintenanceIcon;
        this.queryText = queryText;
    }
}
