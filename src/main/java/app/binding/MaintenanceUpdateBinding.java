package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.wallet.WalletViewModel;

/**
 * Base type for the update screen. It has no static inflate, so instances come from
 * DataBindingUtil or the subclass constructor.
 */
public abstract class MaintenanceUpdateBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called.
     */
    protected WalletViewModel mViewModel;
    public final androidx.constraintlayout.widget.Guideline guidelineCenter;
    public final androidx.appcompat.widget.AppCompatImageView maintenanceIcon;
    public final android.widget.ProgressBar progress;
    public final com.google.android.material.button.MaterialButton restartBtn;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatTextView titleDescription;
    public final com.google.android.material.button.MaterialButton updateBtn;

    protected MaintenanceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineCenter, androidx.appcompat.widget.AppCompatImageView maintenanceIcon, android.widget.ProgressBar progress
        , com.google.android.material.button.MaterialButton restartBtn, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView titleDescription
        , com.google.android.material.button.MaterialButton updateBtn
    ) {
        // Subclasses pass views in this parameter order. title and titleDescription share a type,
        // and so do restartBtn and updateBtn, so reordering here without matching every super call
        // swaps views with no compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineCenter = guidelineCenter;
        this.maintenanceIcon = maintenanceIcon;
        this.progress = progress;
        this.restartBtn = restartBtn;
        this.title = title;
        this.titleDescription = titleDescription;
        this.updateBtn = updateBtn;
    }

}
