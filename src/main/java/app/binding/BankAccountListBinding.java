/*
 * Holds the view references for the bank-account selection layout: a list, two included bindings
 * and two custom text views. A concrete subclass maps the inflated views and passes them in once
 * through the constructor, and the final fields fix them for the binding's life.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.style.customUi.WeTextView;
import app.binding.views.IncludedLayoutBinding;

public abstract class BankAccountListBinding extends ViewDataBinding {
    public final RecyclerView bankAccountList;
    public final IncludedLayoutBinding stickyButton;
    public final DashboardToolbarLayoutBinding2 toolbar;
    public final WeTextView tvAddMoreBankAcc;
    public final WeTextView tvSelectBank;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The account-selection
     * binding passes 2, one for each include.
     */
    protected BankAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bankAccountList, IncludedLayoutBinding stickyButton, DashboardToolbarLayoutBinding2 toolbar, WeTextView tvAddMoreBankAcc, WeTextView tvSelectBank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankAccountList = bankAccountList;
        this.stickyButton = stickyButton;
        this.toolbar = toolbar;
        this.tvAddMoreBankAcc = tvAddMoreBankAcc;
        this.tvSelectBank = tvSelectBank;
    }
}
