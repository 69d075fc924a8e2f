/*
 * Fills a two-label layout with fixed strings read through ResourceProvider.INSTANCE: the title
 * label gets od_download and the subtitle label gets od_pod_caps. There are no data variables, so
 * the only dirty bit is 0x1, set by invalidateAll in the constructor. The first executeBindings
 * pass clears that bit and writes both labels. Later passes write nothing unless invalidateAll is
 * called again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.tortetec.wequote.R;
import app.trip.expense.ResourceProvider;

public class GuidelineTextBinding extends GuidelineTextBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two guidelines have no binding tag, so they are found by resource id in slots 3 and
        // 4. That is also why the constructor never clears their tags.
        sViewsWithIds.put(R.id.guidelineLeft, 3);
        sViewsWithIds.put(R.id.guidelineRight, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout boundRootView;

    public GuidelineTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the root, 1 for the subtitle label, 2 for the title label, and
        // 3 and 4 for the left and right guidelines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuidelineTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.boundRootView = (ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so this one bit both marks pending work
                // and gates every view write.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock makes each invalidation produce exactly one round of
        // view writes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String downloadText = null;
        String podCapsText = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // The strings are looked up again on every pass that sees 0x1, so the labels reflect
            // whatever the provider returns at that moment.
            ResourceProvider provider = ResourceProvider.INSTANCE;
            downloadText = provider.getString(R.string.od_download);
            podCapsText = provider.getString(R.string.od_pod_caps);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextBindingAdapter.setText(titleText, downloadText);
            TextBindingAdapter.setText(subtitleText, podCapsText);
        }
    }
}
