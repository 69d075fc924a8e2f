/*
 * Binds the cancel-reason bottom sheet to a CancellationReasons model, showing the primary and
 * secondary call-to-action buttons with their texts and hiding a button whose CTA is missing.
 * setCancellationReasons stores the model, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings then copies those bits under the lock, clears them, and writes
 * texts and visibilities only when either bit is set. The top divider always takes the primary
 * button's visibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons;
import com.tortetec.wequote.feature.cancellation.bean.ReasonCTA;

import com.tortetec.consigner.BR;
public class CancellationReasonsItemBinding extends BottomSheetCancelReasonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.crossBtn, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.viewSeparator, 6);
        sViewsWithIds.put(R.id.rvReason, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.tvAlert, 9);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CancellationReasonsItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are ten slots. Slot 0 is the root layout, slots 1 to 3 are the views the super
        // call takes as top divider and the two buttons, and slots 4 to 9 are the views mapped by
        // id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CancellationReasonsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WeButton) bindings[2], (WeButton) bindings[3], (AppCompatImageView) bindings[4], (RecyclerView) bindings[7], (Space) bindings[8], (WeTextView) bindings[9], (MaterialTextView) bindings[5], (View) bindings[1], (View) bindings[6]);
        // Clears the tags that mapBindings used to locate these views.
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. It falls inside the 0x3 mask of executeBindings, so the
            // next pass rewrites both buttons and the divider even if no model was ever set; in
            // that case both CTAs count as missing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setCancellationReasons((CancellationReasons) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCancellationReasons(CancellationReasons CancellationReasons) {

        this.mCancellationReasons = CancellationReasons;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.model are told first, and requestRebind then queues a later
        // executeBindings pass instead of writing views here.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the same lock means a setter that runs during this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CancellationReasons cancellationReasons = this.mCancellationReasons;


        String confirmButtonCancellationReasonsPrimaryCtaText = null;
        // 0 equals View.VISIBLE, so the primary button stays visible unless the null check below
        // switches it to GONE.
        int primaryCtaVisibility = 0;
        String cancelButtonCancellationReasonsSecondaryCtaText;
        int secondaryCtaVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            ReasonCTA secondaryCta;
            ReasonCTA primaryCta;

            // A null model is handled like a model with no CTAs, so both buttons and the divider
            // end up GONE with null text.
            if (cancellationReasons != null) {
                // read cancellationReasons.secondaryCta
                secondaryCta = cancellationReasons.getSecondaryCta();
                // read cancellationReasons.primaryCta
                primaryCta = cancellationReasons.getPrimaryCta();
            } else {
                primaryCta = null;
                secondaryCta = null;
            }
            boolean cancellationReasonsSecondaryCtaNull = secondaryCta == null;
            boolean cancellationReasonsPrimaryCtaNull = primaryCta == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cancellationReasonsSecondaryCtaNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cancellationReasonsPrimaryCtaNull ? 0x8L : 0x4L;
            }
            // read cancellationReasons.secondaryCta.text
            cancelButtonCancellationReasonsSecondaryCtaText = secondaryCta != null ? secondaryCta.getText() : null;
            if (primaryCta != null) {
                // read cancellationReasons.primaryCta.text
                confirmButtonCancellationReasonsPrimaryCtaText = primaryCta.getText();
            }
            // a missing CTA hides its button
            secondaryCtaVisibility = cancellationReasonsSecondaryCtaNull ? View.GONE : View.VISIBLE;
            if (cancellationReasonsPrimaryCtaNull) {
                primaryCtaVisibility = View.GONE;
            }
        } else {
            cancelButtonCancellationReasonsSecondaryCtaText = null;
            secondaryCtaVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: primaryCta null and secondaryCta with text T give btnPrimary null text and
            // GONE, topDivider GONE, and btnSecondary showing T and VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrimary, confirmButtonCancellationReasonsPrimaryCtaText);
            this.btnPrimary.setVisibility(primaryCtaVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSecondary, cancelButtonCancellationReasonsSecondaryCtaText);
            btnSecondary.setVisibility(secondaryCtaVisibility);
            topDivider.setVisibility(primaryCtaVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

}
