/*
 * Fills a menu row from an AccountSection. setAccountSection stores the section and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings reads heading, subheading, icon and the new flag
 * when either bit is set. The icon is loaded through AppUtils.loadImageFromBase and the two texts
 * through TextBindingAdapter. The badge is shown only for sections marked new. The arrow image is
 * found by id but receives no bound values.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.weaccount.R;
import com.tortetec.webase.AppUtils;
import com.tortetec.webase.response.AccountSection;
import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;

public class MenuItemViewBindingImpl extends MenuItemViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public MenuItemViewBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Six slots: the private constructor reads the root, icon, title, badge and subtitle from
        // slots 0 to 4, and slot 5 is filled from the iv_arrow id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }

    private MenuItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: badgeView is slot 3 and titleText slot 2.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[5], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4]);
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.badgeView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.item != variableId) return false;
        setAccountSection((AccountSection) value);
        return true;
    }

    @Override
    public void setAccountSection(AccountSection accountSection) {
        this.accountSection = accountSection;
        synchronized (this) {
            // Or-ing keeps a pending full refresh in bit 2.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter call during this pass
            // schedules another one.
            this.mDirtyFlags = 0L;
        }
        AccountSection item = this.accountSection;
        String icon = null;
        String heading = null;
        boolean hasBadge = false;
        Boolean isNew = null;
        String subHeading = null;
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                heading = item.getHeading();
                subHeading = item.getSubHeading();
                isNew = item.isNew();
                icon = item.getIcon();
            }
            // isNew is a Boolean; safeUnbox turns null into false, so a missing flag or a null
            // section hides the badge.
            hasBadge = safeUnbox(isNew);
            if ((dirtyFlags & 3L) != 0L) {
                // Bit 8 or bit 4 records whether the badge branch was taken; no later step reads
                // these bits.
                dirtyFlags |= hasBadge ? 8L : 4L;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            AppUtils.loadImageFromBase(this.iconImage, icon);
            // Example: isNew TRUE gives hasBadge true and a VISIBLE badge; FALSE or null gives
            // GONE, which removes the badge from layout.
            this.badgeView.setVisibility(hasBadge ? View.VISIBLE : View.GONE);
            TextBindingAdapter.setText(this.titleText, heading);
            TextBindingAdapter.setText(this.subtitleText, subHeading);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
