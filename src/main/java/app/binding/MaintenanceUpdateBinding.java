/*
 * Abstract binding shared by the app-update screen. It exposes seven views as public final fields,
 * set once from the subclass's super call, and a protected WalletViewModel that
 * AppUpdateActivityBinding.setViewModel writes. It adds no inflate helpers and no binding logic;
 * rebind state lives in the subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.wallet.WalletViewModel;

public abstract class MaintenanceUpdateBinding extends ViewDataBinding {
    /**
     * Null until the subclass's setViewModel stores a value; that setter does not request a
     * rebind.
     */
    protected WalletViewModel mViewModel;
    public final androidx.constraintlayout.widget.Guideline guidelineCenter;
    public final androidx.appcompat.widget.AppCompatImageView maintenanceIcon;
    public final android.widget.ProgressBar progressBar;
    public final com.google.android.material.button.MaterialButton continueButton;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatTextView updateDescription;
    public final com.google.android.material.button.MaterialButton updateButton;

    protected MaintenanceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineCenter, androidx.appcompat.widget.AppCompatImageView maintenanceIcon, android.widget.ProgressBar progressBar
        , com.google.android.material.button.MaterialButton continueButton, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView updateDescription
        , com.google.android.material.button.MaterialButton updateButton
    ) {
        // Subclasses pass views in this parameter order. title and updateDescription share a type,
        // and so do continueButton and updateButton, so reordering here without matching every super call
        // swaps views with no compile error.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and public, so callers read the views directly without any lookups
        // by id.
        this.guidelineCenter = guidelineCenter;
        this.maintenanceIcon = maintenanceIcon;
        this.progressBar = progressBar;
        this.continueButton = continueButton;
        this.title = title;
        this.updateDescription = updateDescription;
        this.updateButton = updateButton;
    }

}
