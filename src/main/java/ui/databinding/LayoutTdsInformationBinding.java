/*
 * Binds a fixed TDS information card that declares no variables: a binding pass writes a set
 * disclaimer and a title into the two text views. The constructor maps four views, passes the
 * close icon and both text views to TdsInfoBinding, and calls invalidateAll so the first
 * executeBindings writes the texts.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortetec.wewallet.R;
import adapters.TextBindingAdapter;

public class LayoutTdsInformationBinding extends TdsInfoBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The close icon has no binding tag, so it is found by id and stored at index 3 of the
        // four-slot bindings array. The root card is at 0, the title text at 1 and the disclaimer
        // at 2.
        sViewsWithIds.put(R.id.iv_cross, 3);

    }

    private final CardView rootCard;
    /**
     * Only bit 0x1 is used, and invalidateAll sets it. The starting value of -1 keeps
     * hasPendingBindings true until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutTdsInformationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int index, Object temp, int param3) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

 

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The texts are written only when a full invalidation is pending. A rebind requested any
        // other way leaves both views unchanged.
        if ((dirtyFlags & 0x1) != 0) {
            TextBindingAdapter.setText(this.tdsDisclaimer,"By opting TDS option, I hereby undertake that the amount of TDS deducted under section 194 C Income Tax Act 1961 will be deposited & filed against ABCDE1234F (PAN of Northwind Haulage) as per Income Tax Act 1961. In the event of failure, I will be solely considered as a defaulter under Income Tax Act 1961 & Northwind Haulage shall have all the legal rights to recover the said amount from me.");
            TextBindingAdapter.setText(this.titleText, "Important Information");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private LayoutTdsInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.tdsDisclaimer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
