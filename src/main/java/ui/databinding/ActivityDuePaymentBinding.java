/*
 * Connects the due-payments layout to a TransactionHistoryViewModel. setViewModel stores the view
 * model and flags a rebind. executeBindings reads four LiveData from it, registers this binding as
 * their observer, and writes the three amounts and the TAN text to the views. A change in any of
 * those LiveData reaches onFieldChange, which sets its bit so the next pass runs. The toolbar
 * binding is carried along on every invalidation, pending check, lifecycle change and execution.
 */
package ui.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.tortetec.consigner.BR;
import com.tortetec.webase.AppUtils;

import app.databinding3.ToolbarLayoutBinding;
import app.payment4.TransactionHistoryViewModel;

/**
 * Binding of the due-payments screen (activity_due_payment): the breakups list, the TDS choice
 * with its TAN field, and the summary of total, TDS and payable amounts, which follow the view
 * model's LiveData. The TAN field writes back into the view model (two-way).
 */
public class ActivityDuePaymentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: 0 the root, 1 the included toolbar, 2 to 4 the three amount
        // texts, and 5 to 13 the views listed by id below. The amount texts are absent from the id
        // table.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {com.tortetec.westyle.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wewallet.R.id.layout_content, 5);
        sViewsWithIds.put(com.tortetec.wewallet.R.id.tv_heading, 6);
        sViewsWithIds.put(com.tortetec.wewallet.R.id.btn_share_invoice, 7);
        sViewsWithIds.put(com.tortetec.wewallet.R.id.rv_trip_payments, 8);
        sViewsWithIds.put(com.tortetec.wewallet.R.id.layout_summary, 9);
        sViewsWithIds.put(com.tortetec.wewallet.R.id.cb_deduct_tds, 10);
        sViewsWithIds.put(com.tortetec.wewallet.R.id.iv_tds_info, 11);
        sViewsWithIds.put(com.tortetec.wewallet.R.id.et_tan_number, 12);
        sViewsWithIds.put(com.tortetec.wewallet.R.id.btn_pay, 13);
    }

    @NonNull public final ToolbarLayoutBinding toolbar;
    @NonNull public final AppCompatTextView tvTotalAmount;
    @NonNull public final AppCompatTextView tvTdsAmount;
    @NonNull public final AppCompatTextView tvPayableAmount;
    @NonNull public final ConstraintLayout layoutContent;
    @NonNull public final AppCompatTextView tvHeading;
    @NonNull public final MaterialButton btnShareInvoice;
    @NonNull public final RecyclerView rvTripPayments;
    @NonNull public final ConstraintLayout layoutSummary;
    @NonNull public final AppCompatCheckBox cbDeductTds;
    @NonNull public final AppCompatImageView ivTdsInfo;
    @NonNull public final AppCompatEditText etTanNumber;
    @NonNull public final MaterialButton btnPay;
    @Nullable protected TransactionHistoryViewModel mViewModel;
    @NonNull private final ConstraintLayout mboundView0;
    /**
     * Bits 0 to 3 follow the observed LiveData (tan 0, total 1, tds 2, payable 3), 0x10 the view
     * model and 0x20 a full invalidation. The value -1 starts with all of them set.
     */
    private long mDirtyFlags = -1L;

    public ActivityDuePaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityDuePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.toolbar = (ToolbarLayoutBinding) bindings[1];
        this.tvTotalAmount = (AppCompatTextView) bindings[2];
        this.tvTdsAmount = (AppCompatTextView) bindings[3];
        this.tvPayableAmount = (AppCompatTextView) bindings[4];
        this.layoutContent = (ConstraintLayout) bindings[5];
        this.tvHeading = (AppCompatTextView) bindings[6];
        this.btnShareInvoice = (MaterialButton) bindings[7];
        this.rvTripPayments = (RecyclerView) bindings[8];
        this.layoutSummary = (ConstraintLayout) bindings[9];
        this.cbDeductTds = (AppCompatCheckBox) bindings[10];
        this.ivTdsInfo = (AppCompatImageView) bindings[11];
        this.etTanNumber = (AppCompatEditText) bindings[12];
        this.btnPay = (MaterialButton) bindings[13];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvTdsAmount.setTag(null);
        this.tvPayableAmount.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The watcher is registered once but reads mViewModel at each edit, so it follows a later
        // setViewModel. Edits made before any view model is set stay only in the field.
        this.etTanNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                TransactionHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // When tanNumber is observed, this setValue triggers a rebind. The equality
                    // check in executeBindings then stops the same text from being written back
                    // into the field.
                    viewModel.tanNumber().setValue(s.toString());
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside the 0x3F mask that executeBindings tests, so every view is
            // refreshed.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TransactionHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TransactionHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // localFieldId is the slot given to updateLiveDataRegistration. For example, a change
            // in total (slot 1) sets 1L << 1 = 0x2. Only _all notifications count, and a LiveData
            // value change reports _all.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionHistoryViewModel viewModel = mViewModel;
        // 0x3F is the union of all six bits. Any LiveData change, a new view model or
        // invalidateAll therefore refreshes all four values together.
        if ((dirtyFlags & 0x3FL) != 0) {
            LiveData<Double> total = viewModel != null ? viewModel.totalAmount() : null;
            LiveData<Double> tds = viewModel != null ? viewModel.tdsAmount() : null;
            LiveData<Double> payable = viewModel != null ? viewModel.payableAmount() : null;
            MutableLiveData<String> tan = viewModel != null ? viewModel.tanNumber() : null;
            // Registering on every pass moves the observers to the current view model's LiveData,
            // and drops them when the view model is null.
            updateLiveDataRegistration(0, tan);
            updateLiveDataRegistration(1, total);
            updateLiveDataRegistration(2, tds);
            updateLiveDataRegistration(3, payable);
            // A missing view model or LiveData passes null to formatAmountDouble, and the view
            // shows whatever that returns for null.
            tvTotalAmount.setText(AppUtils.formatAmountDouble(total != null ? total.getValue() : null));
            tvTdsAmount.setText(AppUtils.formatAmountDouble(tds != null ? tds.getValue() : null));
            tvPayableAmount.setText(AppUtils.formatAmountDouble(payable != null ? payable.getValue() : null));
            String tanValue = tan != null ? tan.getValue() : null;
            // Comparing first avoids setText when nothing changed, since setText resets the cursor
            // and fires the watcher again. For example, after the user types "ABCD", the view
            // model holds "ABCD", which equals the field, so setText is skipped.
            if (tanValue != null && !tanValue.equals(String.valueOf(etTanNumber.getText()))) {
                etTanNumber.setText(tanValue);
            }
        }
        // The toolbar's bindings run on every pass, even when none of the six bits was set.
        executeBindingsOn(toolbar);
    }
}
