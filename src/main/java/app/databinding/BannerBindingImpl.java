/*
 * Concrete banner binding: the constructor places the three views from their id slots into the
 * base fields and tags the root. The model arrives through setVariable or setBanner. Bit 0x1 flags
 * a new banner and 0x2 a full invalidate, and executeBindings resets both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.userconfig.BannerModel;
import com.tortetec.consigner.BR;
import com.tortetec.consigner.R;

/**
 * Binding of view_banner.xml; views are found by id.
 */
public class BannerBindingImpl extends BannerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvBanner, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.crossBtn, 3);
    }

    /**
     * -1 sets every bit, so the binding is pending from the start until invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Slot 0 of the bindings array is the root. After its plain tag is cleared above,
        // setRootTag attaches this binding to it so DataBindingUtil.getBinding(root) finds it.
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
        // Only the banner id is accepted and other ids get false. A value of another type fails
        // the cast.
        if (BR.banner == variableId) {
            setBanner((BannerModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBanner(@Nullable BannerModel banner) {
        this.mBanner = banner;
        synchronized (this) {
            // The OR keeps a pending invalidate: after invalidateAll the word is 0x2, a setBanner
            // makes it 0x3, and the next pass resets both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.banner);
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
