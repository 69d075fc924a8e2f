/*
 * Reads the toolbar's nine id'd views into fields and also passes six of them, plus a null, up to
 * DashboardToolbarLayoutBinding2. As a result, base and subclass fields point at the same view
 * objects. The layout binds no expressions, so one dirty bit marks a pending pass: invalidateAll
 * sets it, executeBindings clears it, and variables and observed fields are ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.R;

/**
 * Binding for dashboard_toolbar_layout, the dashboard's toolbar: logo, title, start image, wallet
 * pill, end image and text, and the action icon and text that the bottom menu switches per tab.
 * The chat screens that include the same layout read it as DashboardToolbarLayoutBinding2 (back icon =
 * start image, title, menu icon = action icon, action text, subtitle = end text, badge = wallet pill);
 * its root is a LinearLayout, so toolbarContainer is null.
 */
public class DashboardToolbarLayoutBinding extends DashboardToolbarLayoutBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ids run from 1 to 9 and mapBindings is given ten slots.
        sViewsWithIds.put(R.id.ivStartImage, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvWalletAmount, 4);
        sViewsWithIds.put(R.id.tvAction, 5);
        sViewsWithIds.put(R.id.ivAction, 6);
        sViewsWithIds.put(R.id.endImageText, 7);
        sViewsWithIds.put(R.id.endImage, 8);
        sViewsWithIds.put(R.id.viewDivider, 9);
    }

    @NonNull
    public final AppCompatImageView ivStartImage;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final WeTextView tvWalletAmount;
    @NonNull
    public final AppCompatTextView tvAction;
    @NonNull
    public final AppCompatImageView ivAction;
    @NonNull
    public final AppCompatTextView endImageText;
    @NonNull
    public final AppCompatImageView endImage;
    @NonNull
    public final View viewDivider;

    /**
     * Starts with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public DashboardToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DashboardToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivLogo, endImage and viewDivider (slots 2, 8 and 9) are held only by this class; the
        // other six views are shared with the base.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[3], null, (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5], (WeTextView) bindings[4]);
        this.ivStartImage = (AppCompatImageView) bindings[1];
        this.ivLogo = (AppCompatImageView) bindings[2];
        this.tvTitle = (AppCompatTextView) bindings[3];
        this.tvWalletAmount = (WeTextView) bindings[4];
        this.tvAction = (AppCompatTextView) bindings[5];
        this.ivAction = (AppCompatImageView) bindings[6];
        this.endImageText = (AppCompatTextView) bindings[7];
        this.endImage = (AppCompatImageView) bindings[8];
        this.viewDivider = (View) bindings[9];
        ((View) bindings[0]).setTag(null);
        // The root's own tag is cleared first; setRootTag then stores this binding on it, so the
        // root view leads back to its binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is a long, and plain writes to a long are not atomic in Java, so every read
        // and write takes the same lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every id is refused and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local count 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into views; the pass only resets the flag so that
        // hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
