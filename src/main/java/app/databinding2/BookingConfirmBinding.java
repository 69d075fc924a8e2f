/*
 * Shows a formatted booking price from a BookingConfirmation in the title text view, and exposes
 * eight mapped views to the superclass. A caller sets the model through setBookingConfirmation or
 * through setVariable with BR.model; either way a dirty bit is raised and a rebind is requested.
 * executeBindings then snapshots and clears the dirty bits under the lock, reads the price,
 * formats it with AppUtils.formatAmountLong and pushes the text. invalidateAll raises a separate
 * bit, so the same path runs on first layout with whatever model is present, possibly null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.BookingConfirmation;
import com.tortetec.consigner.BR;
public class BookingConfirmBinding extends DemandActionBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this table because the title view is found by its binding tag
        // instead of an id, which is why its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.tv_confirm_booking, 2);
        sViewsWithIds.put(R.id.tv_we_have, 3);
        sViewsWithIds.put(R.id.cv_top, 4);
        sViewsWithIds.put(R.id.tv_final_price, 5);
        sViewsWithIds.put(R.id.tvRemark, 6);
        sViewsWithIds.put(R.id.btn_confirm_booking, 7);
        sViewsWithIds.put(R.id.btn_cancel_request, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout boundRoot;

    public BookingConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BookingConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Clears the binding tag on the tag-located title view after mapping.
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and is part of the 0x3 mask tested in
                // executeBindings, so a rebind runs even if no model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false, leaving the model unchanged.
        if (BR.model == variableId) {
            setBookingConfirmation((BookingConfirmation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingConfirmation(@Nullable BookingConfirmation BookingConfirmation) {
        this.mBookingConfirmation = BookingConfirmation;
        synchronized(this) {
            // Bit 0x1 records a model change, and ORing keeps an earlier 0x2 invalidation pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass raises a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortetec.wequote.feature.demandOrder.bean.BookingConfirmation bookingConfirmation = this.mBookingConfirmation;
        java.lang.String bookingConfirmationBookingPriceToBindingUtilFormatAmountLong = null;

        // Mask 0x3 covers both the model bit and the invalidation bit. A null model leaves the
        // price null, and that null is still passed to the formatter.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Long bookingConfirmationBookingPrice = null;

                if (bookingConfirmation != null) {
                    // read bookingConfirmation.bookingPrice
                    bookingConfirmationBookingPrice = bookingConfirmation.getBookingPrice();
                }

                // read AppUtils.formatAmountLong(bookingConfirmation.bookingPrice)
                bookingConfirmationBookingPriceToBindingUtilFormatAmountLong = com.tortetec.webase.AppUtils.formatAmountLong(bookingConfirmationBookingPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.TextBindingAdapter.setText(this.titleText, bookingConfirmationBookingPriceToBindingUtilFormatAmountLong);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
