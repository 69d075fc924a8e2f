/*
 * Binds a quotes screen made of two included layouts, a top view and an alternate view, under a
 * ConstraintLayout root. It binds nothing itself: executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner all forward to the two child bindings. Each child is
 * observed as a local field, 0 for the top view and 1 for the alternate, and a whole-object change
 * in either sets its own dirty bit. setQuotesInfo only stores the value without marking dirty or
 * requesting a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.ndc.bean.QuotesInfo;

import com.tortetec.consigner.BR;
public class QuotesBinding extends QuotesMainViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is the top view, bit 2 the alternate view and bit 8 a full invalidation.
     */
    private long mDirtyFlags;

    static {
        // Three slots: the root in 0 and the two includes, both children of slot 0, in slots 1 and
        // 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_quotes_top_view", "item_quotes_alternate_view"}, new int[]{1, 2}, new int[]{R.layout.item_quotes_top_view, R.layout.item_quotes_alternate_view});
        // No views are found by id; the root and both includes come from layout tags.
        sViewsWithIds = null;
    }

    public QuotesBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeAlternateQuoteView(QuoteItemBindingBase alternateQuoteViewBinding, int fieldId) {
        // Only whole-object changes (BR.all) from the included binding mark this binding
        // dirty.
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            // Returning true reports the change as handled by this binding.
            return true;
        }
        return false;
    }

    private boolean onChangeTopQuoteView(QuotesInfoItemBinding topQuoteViewBinding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setQuotesInfo(QuotesInfo quotesInfo) {
        this.quotesInfo = quotesInfo;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setQuotesInfo((QuotesInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own bits are just cleared; the children run their own pending bindings through
            // executeBindingsOn.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.lytTopView);
        ViewDataBinding.executeBindingsOn(this.lytAlternateView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.lytTopView.hasPendingBindings()) {
            return true;
        }
        // The alternate view is checked only if neither this binding nor the top view has pending
        // work.
        return this.lytAlternateView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 8 replaces pending bits, then both children are invalidated so the whole tree
            // rebinds.
            this.mDirtyFlags = 8L;
        }
        this.lytTopView.invalidateAll();
        this.lytAlternateView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the top view handler and 1 to the alternate view handler; any
        // other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeAlternateQuoteView((QuoteItemBindingBase) object, fieldId);
        }
        return onChangeTopQuoteView((QuotesInfoItemBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.lytTopView.setLifecycleOwner(lifecycleOwner);
        this.lytAlternateView.setLifecycleOwner(lifecycleOwner);
    }

    private QuotesBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Local field count 2, one per included binding.
        super(dataBindingComponent, view, 2, (ConstraintLayout) bindings[0], (QuotesInfoItemBinding) bindings[2], (QuoteItemBindingBase) bindings[1]);
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        // Both children are registered as contained bindings before invalidateAll, which then
        // invalidates them.
        setContainedBinding(this.lytAlternateView);
        setContainedBinding(this.lytTopView);
        setRootTag(view);
        invalidateAll();
    }
}
