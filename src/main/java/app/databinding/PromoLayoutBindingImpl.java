/*
 * Concrete promo binding: it places the image and button from their id slots into the base fields
 * and accepts the promo through setVariable or setPromo. It tracks a two-bit dirty word: bit 0x1
 * flags a new promo and 0x2 a full invalidate. executeBindings clears the word, which is what
 * hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import app.userconfig.PromoData;
import com.tortetec.consigner.BR;
import com.tortetec.consigner.R;
import com.tortetec.style.customUi.WeButton;

/**
 * Binding of promo_layout.xml; views are found by id.
 */
public class PromoLayoutBindingImpl extends PromoLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promoImage, 1);
        // Slots 1 and 2 hold the views and slot 0 the root, hence 3 in mapBindings.
        sViewsWithIds.put(R.id.btnApply, 2);
    }

    /**
     * -1 has every bit set, so hasPendingBindings is true before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PromoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PromoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (WeButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false. A value for promo that is not a PromoData fails the
        // cast.
        if (BR.promo == variableId) {
            setPromo((PromoData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPromo(@Nullable PromoData promo) {
        this.mPromo = promo;
        synchronized (this) {
            // The OR keeps a pending invalidate: 0x2 plus a new promo gives 0x3, and the next pass
            // resets both to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
