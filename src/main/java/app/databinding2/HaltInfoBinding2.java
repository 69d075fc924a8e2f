/*
 * Concrete data binding that turns a HaltInfoDTOTrackingInfo into the halt-info card: an icon
 * loaded from a URL, subtitle and detail texts, and a title, action button and divider shown only
 * when trans-shipment data exists. setTrackingInfo stores the model, ORs flag 1 into mDirtyFlags
 * and requests a rebind, while invalidateAll sets flag 2. executeBindings reads and clears the
 * flags under the lock. If either flag is set, it recomputes every text and visibility in one
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tortetec.webase.AppUtils;
import com.tortetec.wequote.feature.demandOrder.bean.HaltInfoDTOTrackingInfo;
import com.tortetec.wequote.feature.demandOrder.bean.TransShipmentTrackingInfoModel;

import com.tortetec.consigner.BR;
public class HaltInfoBinding2 extends HaltInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to flag 2, which
     * still forces a full first bind.
     */
    private long mDirtyFlags = -1;

    public HaltInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of seven slots from the tagged views under root; the private
        // constructor reads indices 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Bind Data
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared while the lock is held, so a setter that runs after this point
            // marks a new pass instead of being lost.
            this.mDirtyFlags = 0; // Reset
        }

        HaltInfoDTOTrackingInfo trackingInfo = this.mTrackingInfo;

        String iconUrl = null;
        int viewVisibility = 0, titleVisibility = 0, actionVisibility = 0;
        int subtitleVisibility = 0, detailVisibility = 0, dividerVisibility = 0;
        String detailText = null;
        String subtitleText = null;
        String titleText = null;
        TransShipmentTrackingInfoModel transShipmentTrackingInfo = null;
        boolean transShipmentIsNull = false;

        // Mask 3 covers flag 1 (new tracking info) and flag 2 (invalidateAll). With neither set,
        // no view is touched.
        if ((dirtyFlags & 3L) != 0) {
            if (trackingInfo != null) {
                detailText = trackingInfo.getDesc();
                subtitleText = trackingInfo.getHeading();
                transShipmentTrackingInfo = trackingInfo.getTransShipment();
                iconUrl = trackingInfo.getIcon();
            }
            boolean infoIsNull = (trackingInfo == null);
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= infoIsNull ? 8192L : 4096L;
            }
            boolean detailTextIsNull = (detailText == null);
            boolean subtitleTextIsNull = (subtitleText == null);
            transShipmentIsNull = (transShipmentTrackingInfo == null);
            // A null tracking info hides the whole card.
            viewVisibility = infoIsNull ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= detailTextIsNull ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= subtitleTextIsNull ? 131072L : 65536L;
            }
            if ((dirtyFlags & 3L) != 0) {
                // Bits 4, 256 and 1024 record that trans-shipment data exists. The code below
                // tests them to decide whether to read the remark and the call to action.
                if (transShipmentIsNull) {
                    dirtyFlags |= 8L | 512L | 2048L | 524288L;
                } else {
                    dirtyFlags |= 4L | 256L | 1024L | 262144L;
                }
            }
            detailVisibility = detailTextIsNull ? View.GONE : View.VISIBLE;
            subtitleVisibility = subtitleTextIsNull ? View.GONE : View.VISIBLE;
            dividerVisibility = transShipmentIsNull ? View.GONE : View.VISIBLE;
        }

        String remark = null;
        boolean titleHidden = false;
        // Example: with trans-shipment present and a null remark, bit 4 is set and remark stays
        // null, so titleHidden becomes true. With a remark, titleHidden stays false and the remark
        // becomes the title text.
        if ((dirtyFlags & 260L) != 0) {
            if (transShipmentTrackingInfo != null) {
                remark = transShipmentTrackingInfo.getRemark();
            }
            titleHidden = (dirtyFlags & 4L) != 0 && remark == null;
        }
        // The action is hidden here only when trans-shipment data exists (bit 1024) but getCta
        // returns null. The case with no trans-shipment is forced to hidden further down.
        boolean actionHidden = (dirtyFlags & 1024L) != 0
                && (transShipmentTrackingInfo != null ? transShipmentTrackingInfo.getCta() : null) == null;

        // A missing trans-shipment overrides both earlier checks: the title and action button are
        // hidden, and the title text is null.
        if ((dirtyFlags & 3L) != 0) {
            if (transShipmentIsNull) {
                titleHidden = true;
            }
            titleText = transShipmentIsNull ? null : remark;
            if (transShipmentIsNull) {
                actionHidden = true;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= titleHidden ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= actionHidden ? 32768L : 16384L;
            }
            titleVisibility = titleHidden ? View.GONE : View.VISIBLE;
            actionVisibility = actionHidden ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 3L) != 0) {
            AppUtils.loadImage(imageView, iconUrl);
            titleView.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, titleText);
            actionButton.setVisibility(actionVisibility);
            mboundView0.setVisibility(viewVisibility);
            subtitleView.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, subtitleText);
            detailView.setVisibility(detailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(detailView, detailText);
            dividerView.setVisibility(dividerVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending flag 1 is dropped. Flag 2 alone still
            // passes the mask 3 check, so the next pass still rebinds everything.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Lets generic code set the model by its BR id. Any other id returns false, so the caller
        // knows it was not handled here.
        if (BR.trackingInfo == variableId) {
            this.setTrackingInfo((HaltInfoDTOTrackingInfo) value);
            return true;
        }
        return false;
    }

    @Override
    public void setTrackingInfo(@Nullable HaltInfoDTOTrackingInfo trackingInfo) {
        this.mTrackingInfo = trackingInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.trackingInfo);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    private HaltInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (ImageView) objects[1],
                (TextView) objects[6],
                (MaterialButton) objects[5],
                (TextView) objects[2],
                (TextView) objects[3],
                (View) objects[4]);
        // The views were located through their binding tags, and those tags are cleared once the
        // references are held. setRootTag then attaches this binding to root.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int dirtyFlags) {
        // Returns false because no observable fields are tracked; the constructor passed a local
        // field count of 0.
        return false;
    }
}
