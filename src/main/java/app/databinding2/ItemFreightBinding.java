/*
 * Binds a freight summary card from one FreightInfo value. Each optional part (paid, total,
 * balance, documents, expenses, payment details, extra-charge policy) decides whether its group of
 * views is shown or gone, and the paid, total and balance strings plus a payment caption are
 * written as text. setFreightInfo and invalidateAll set bit 0x1 or 0x2 and request a rebind.
 * executeBindings takes a snapshot of the flags, derives every visibility and string when either
 * bit is set, and applies them all at once. Views listed only in the id table are mapped to fields
 * but never bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.Documents;
import com.tortetec.wequote.feature.demandOrder.bean.Expenses;
import com.tortetec.wequote.feature.demandOrder.bean.FreightInfo;
import com.tortetec.wequote.feature.demandOrder.bean.PaymentDetails;

import java.util.ArrayList;

import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
public class ItemFreightBinding extends FreightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These nine views are found by id at slots 13 to 21. Slots 0 to 12 are the root and the
        // twelve bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.cvFreight, 14);
        sViewsWithIds.put(R.id.clFreight, 15);
        sViewsWithIds.put(R.id.clGst, 16);
        sViewsWithIds.put(R.id.ivIcon, 17);
        sViewsWithIds.put(R.id.tvGSTHeading, 18);
        sViewsWithIds.put(R.id.tvGSTName, 19);
        sViewsWithIds.put(R.id.tvGSTDetails, 20);
        sViewsWithIds.put(R.id.ivNext, 21);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ItemFreightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root, 12 bound views and 9 id-only views. Every index cast in the private
        // constructor must stay below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ItemFreightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Swapping
        // two casts of the same view type would compile but bind the wrong view. The 0 means no
        // fields are observed.
        super(bindingComponent, root, 0, (MaterialButton) bindings[11],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[16],
                (MaterialCardView) bindings[14],
                (AppCompatImageView) bindings[17],
                (AppCompatImageView) bindings[21],
                (LinearLayoutCompat) bindings[10],
                (LinearLayoutCompat) bindings[1],
                (WeTextView) bindings[8],
                (WeTextView) bindings[9],
                (WeTextView) bindings[20],
                (WeTextView) bindings[18],
                (WeTextView) bindings[19],
                (WeTextView) bindings[12],
                (WeTextView) bindings[5],
                (WeTextView) bindings[6],
                (WeTextView) bindings[13],
                (WeTextView) bindings[3],
                (WeTextView) bindings[4],
                (View) bindings[7],
                (View) bindings[2]);
        this.btnProceedPay.setTag(null);
        this.containerDocuments.setTag(null);
        this.containerExpenses.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tvInfo.setTag(null);
        this.distanceText.setTag(null);
        this.labelText.setTag(null);
        this.noteText.setTag(null);
        this.extraText.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit. The first executeBindings sees it even if
            // setFreightInfo was never called, and hides every optional group when the data is
            // null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setFreightInfo((FreightInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFreightInfo(@Nullable FreightInfo FreightInfo) {
        // The data is stored before the flag is set, so a rebind already in progress that misses
        // the flag will still run again with the new value.
        this.freightInfo = FreightInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreightInfo data = freightInfo;
        // Nonzero when the data was set (0x1) or everything was invalidated (0x2). It gates both
        // the derivation and the apply block below.
        long dataChanged = dirtyFlags & 0x3L;
        Long paymentAmount = null;
        String paymentText = null;
        int paymentVisibility = 0;
        String dataPaid;
        int documentsVisibility;
        int extraChargePolicyVisibility;
        int expensesVisibility;
        String dataBalance;
        String dataTotal;
        int paidVisibility;
        int balanceVisibility;
        int totalVisibility;

        if (dataChanged != 0) {
            ArrayList<Documents> dataDocuments;
            PaymentDetails dataPaymentDetails;
            String dataExtraChargePolicy;
            ArrayList<Expenses> dataExpenses;
            // A null FreightInfo makes every part null, so every optional group becomes GONE and
            // all three texts are set to null.
            if (data != null) {
                dataPaid = data.getPaid();
                dataTotal = data.getTotal();
                dataDocuments = data.getDocuments();
                dataPaymentDetails = data.getPaymentDetails();
                dataExtraChargePolicy = data.getExtraChargePolicy();
                dataBalance = data.getBalance();
                dataExpenses = data.getExpenses();
            } else {
                dataExpenses = null;
                dataPaid = null;
                dataTotal = null;
                dataDocuments = null;
                dataPaymentDetails = null;
                dataExtraChargePolicy = null;
                dataBalance = null;
            }

            boolean dataPaidIsNull = dataPaid == null;
            boolean dataTotalIsNull = dataTotal == null;
            boolean dataDocumentsIsNull = dataDocuments == null;
            boolean hasPaymentDetails = dataPaymentDetails != null;
            boolean hasExtraChargePolicy = dataExtraChargePolicy != null;
            boolean dataBalanceIsNull = dataBalance == null;
            boolean dataExpensesIsNull = dataExpenses == null;

            if (dataChanged != 0) {
                // Each check records which branch was taken as a pair of local bits: balance
                // 0x4/0x8, payment details 0x10/0x20, expenses 0x40/0x80, total 0x100/0x200,
                // policy 0x400/0x800, paid 0x1000/0x2000, documents 0x4000/0x8000. These bits live
                // only in the local copy, never in mDirtyFlags.
                dirtyFlags |= dataPaidIsNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataTotalIsNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataDocumentsIsNull ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasPaymentDetails ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasExtraChargePolicy ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataBalanceIsNull ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataExpensesIsNull ? 0x80L : 0x40L;
            }

            String paymentDesc;
            // Without payment details, paymentAmount stays null and that null is what
            // formatAmountLong receives below.
            if (dataPaymentDetails != null) {
                paymentAmount = dataPaymentDetails.getAmount();
                paymentDesc = dataPaymentDetails.getDesc();
            } else {
                paymentDesc = null;
            }

            // Only null hides a group. An empty string or an empty list still counts as present
            // and leaves its views VISIBLE.
            paidVisibility = dataPaidIsNull ? View.GONE : View.VISIBLE;
            totalVisibility = dataTotalIsNull ? View.GONE : View.VISIBLE;
            documentsVisibility = dataDocumentsIsNull ? View.GONE : View.VISIBLE;
            paymentVisibility = hasPaymentDetails ? View.VISIBLE : View.GONE;
            extraChargePolicyVisibility = hasExtraChargePolicy ? View.VISIBLE : View.GONE;
            balanceVisibility = dataBalanceIsNull ? View.GONE : View.VISIBLE;
            expensesVisibility = dataExpensesIsNull ? View.GONE : View.VISIBLE;

            // button text: "<desc> • <formatted amount>"
            String formattedAmount = AppUtils.formatAmountLong(paymentAmount);
            // For example, desc "Advance" gives "Advance • " followed by whatever formatAmountLong
            // returns. With no payment details, string concatenation turns the null desc into
            // "null • ", while the button itself is set GONE.
            String descWithSeparator = paymentDesc + " \u2022 ";
            paymentText = descWithSeparator + formattedAmount;
        } else {
            // Reached only when neither 0x1 nor 0x2 is set. The apply block below is then skipped
            // as well, so these values serve only definite assignment.
            dataBalance = null;
            dataPaid = null;
            dataTotal = null;
            expensesVisibility = 0;
            paidVisibility = 0;
            documentsVisibility = 0;
            balanceVisibility = 0;
            extraChargePolicyVisibility = 0;
            totalVisibility = 0;
        }
        // The bindings are as follows. btnProceedPay follows payment details and containerDocuments follows
        // documents. containerExpenses and divider2 follow expenses. titleText, subtitleText and divider1
        // follow balance, and tvInfo follows the extra-charge policy. distanceText and
        // labelText follow paid, and noteText and extraText follow total. Example: paid "500" with
        // total null shows labelText as "500" and hides noteText and extraText.
        if ((dirtyFlags & 0x3L) != 0) {
            // Text is written even to views that are about to be hidden, so a hidden label still
            // ends up holding the null value passed in.
            TextBindingAdapter.setText(btnProceedPay, paymentText);
            btnProceedPay.setVisibility(paymentVisibility);
            containerDocuments.setVisibility(documentsVisibility);
            containerExpenses.setVisibility(expensesVisibility);
            titleText.setVisibility(balanceVisibility);
            TextBindingAdapter.setText(subtitleText, dataBalance);
            subtitleText.setVisibility(balanceVisibility);
            tvInfo.setVisibility(extraChargePolicyVisibility);
            distanceText.setVisibility(paidVisibility);
            TextBindingAdapter.setText(labelText, dataPaid);
            labelText.setVisibility(paidVisibility);
            noteText.setVisibility(totalVisibility);
            TextBindingAdapter.setText(extraText, dataTotal);
            extraText.setVisibility(totalVisibility);
            divider1.setVisibility(balanceVisibility);
            divider2.setVisibility(expensesVisibility);
        }
    }


}
