/*
 * Binds a DocumentInfo into a card: title and description go into text views, and its downloadable
 * flag switches an icon and an info text between visible and gone. setDocumentInfo or setVariable
 * stores the object, sets dirty bit 1 and requests a rebind; executeBindings snapshots and clears
 * the bits under the lock and applies values only when bit 1 or the invalidateAll bit 2 is set.
 * The constructor ends with invalidateAll, so the card is bound once before any document is
 * supplied.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
import app.freight.model.DocumentInfo;

public class CoachMarkCardBinding extends CoachMarkCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only one view is located by id, into slot 5; slots 0 to 4 come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_CompatImage_View1, 5);
    }

    public CoachMarkCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the card root, four tagged views and the id-mapped image.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDocumentInfo(DocumentInfo documentInfo) {
        this.documentInfo = documentInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.data == variableId) {
            setDocumentInfo((DocumentInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DocumentInfo documentInfo = this.documentInfo;
        String title = null;
        // Mask 3 covers bit 1 from setDocumentInfo and bit 2 from invalidateAll.
        long changed = 3 & dirtyFlags;
        int labelVisibility = 0;
        String description = null;
        int iconVisibility = 0;
        if (changed != 0) {
            boolean isDownloadable = false;
            // A null document leaves title and description null and isDownloadable false, so the
            // pass hides the icon and shows the info text; for example the invalidateAll pass
            // right after construction gives iconVisibility GONE and labelVisibility VISIBLE.
            if (documentInfo != null) {
                title = documentInfo.getTitle();
                isDownloadable = documentInfo.getDownloadable();
                description = documentInfo.getDescription();
            }
            int downloadableFlag = 0;
            if (isDownloadable) {
                downloadableFlag = 1;
            }
            boolean notDownloadable = !isDownloadable;
            if (changed != 0) {
                dirtyFlags |= downloadableFlag != 0 ? 8L : 4L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= notDownloadable ? 32L : 16L;
            }
            // the icon shows for downloadable documents, the info text otherwise
            iconVisibility = downloadableFlag != 0 ? View.VISIBLE : View.GONE;
            // Icon and info text are always opposite: downloadable shows the icon and hides the
            // info.
            labelVisibility = notDownloadable ? View.VISIBLE : View.GONE;
        }
        // Views are touched only on a pass caused by bit 1 or 2; both texts and both visibilities
        // are written together.
        if ((dirtyFlags & 3) != 0) {
            this.ivIcon.setVisibility(iconVisibility);
            TextBindingAdapter.setText(this.tvDescription, description);
            TextBindingAdapter.setText(this.tvTitle, title);
            this.tvInfo.setVisibility(labelVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, which still passes the mask 3 and rebinds from
            // the current documentInfo.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field, so this reports no change for
        // every call.
        return false;
    }

    private CoachMarkCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[5], (CardView) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (TextView) bindings[2]);
        // Every bit is set until invalidateAll below resets the flags to 2.
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.ivIcon.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
