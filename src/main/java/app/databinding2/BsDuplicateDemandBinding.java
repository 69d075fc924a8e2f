/*
 * Binds a bottom-sheet card that describes one duplicate demand. The DuplicateDemand variable
 * supplies the drop point, via points, vehicle type and icon, date, time, state label and remark,
 * which are written to the card's text views and icon. setDuplicateDemand stores the object, marks
 * bit 1 and schedules a rebind. executeBindings snapshots and clears the flags and, when bit 1 or
 * bit 2 is set, recomputes every value and writes them all. The remark and state label are turned
 * into styled text, and the via list is joined into one string before display.
 */
package app.databinding2;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
import app.fragment.ViaDialogLauncher;
import uikit.StatusViewHelper;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.wecommon.response.DemandState;
import com.tortetec.wecommon.response.DuplicateDemand;

import java.util.List;

public class BsDuplicateDemandBinding extends BsDuplicateDemandBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // Bit 1: duplicateDemand changed, bit 2: everything invalidated.
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 9 to 16 cover views reached only by id, while the tagged views take indices 0 to
        // 8.
        sparseIntArray.put(com.tortetec.wequote.R.id.ivIcon, 9);
        sparseIntArray.put(com.tortetec.wequote.R.id.mainRoundedView, 10);
        sparseIntArray.put(com.tortetec.wequote.R.id.cvOrder, 11);
        sparseIntArray.put(com.tortetec.wequote.R.id.viewSeparator, 12);
        sparseIntArray.put(com.tortetec.wequote.R.id.tvIndicator, 13);
        sparseIntArray.put(com.tortetec.wequote.R.id.viewBtn, 14);
        sparseIntArray.put(com.tortetec.wequote.R.id.btnPrimary, 15);
        sparseIntArray.put(com.tortetec.wequote.R.id.btnSecondary, 16);
    }

    public BsDuplicateDemandBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows the value was not applied.
        if (BR.duplicateDemand != variableId) {
            return false;
        }
        setDuplicateDemand((DuplicateDemand) variable);
        return true;
    }

    @Override
    public void setDuplicateDemand(DuplicateDemand duplicateDemand) {
        this.mDuplicateDemand = duplicateDemand;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.duplicateDemand);
        // requestRebind defers executeBindings, so several variable changes share a single pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and reset under the lock, so a bit set by a concurrent setter survives into
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DuplicateDemand duplicateDemand = this.mDuplicateDemand;
        // Mask 3 covers bit 1 (duplicateDemand) and bit 2 (invalidateAll). Every view depends on
        // the same object, so there is only one group.
        long demandDirty = dirtyFlags & 3L;
        // 0 is View.VISIBLE; it switches to GONE below only when the remark is null.
        int remarkVisibility = 0;
        String vehicleIcon = null;
        String drop;
        String date;
        int viaVisibility;
        Spanned stateHtml;
        String joinedVias;
        Spanned remarkHtml;
        String vehicleType;
        String time;
        if (demandDirty != 0L) {
            List<String> viaPoints;
            String icon;
            DemandState state;
            String remark;
            String stateLabel = null;
            if (duplicateDemand != null) {
                drop = duplicateDemand.getDrop();
                viaPoints = duplicateDemand.getViaPoints();
                vehicleType = duplicateDemand.getVehicleType();
                icon = duplicateDemand.getVehicleIcon();
                date = duplicateDemand.getDate();
                state = duplicateDemand.getState();
                time = duplicateDemand.getTime();
                remark = duplicateDemand.getRemark();
            } else {
                remark = null;
                drop = null;
                viaPoints = null;
                vehicleType = null;
                icon = null;
                date = null;
                state = null;
                time = null;
            }
            joinedVias = ViaDialogLauncher.joinVias(viaPoints);
            // Visibility depends on null, not on emptiness: an empty via list keeps remarksText
            // visible, showing whatever joinVias returns for it.
            boolean noViaPoints = viaPoints == null;
            remarkHtml = StatusViewHelper.fromHtml(remark);
            boolean noRemark = remark == null;
            if (demandDirty != 0L) {
                // Branch bits 4/8 (via list present or null) and 16/32 (remark present or null)
                // exist only in this local copy.
                dirtyFlags |= noViaPoints ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noRemark ? 32L : 16L;
            }
            // A null state leaves the label null before it is passed to fromHtml.
            if (state != null) {
                stateLabel = state.getLabel();
            }
            viaVisibility = noViaPoints ? View.GONE : View.VISIBLE;
            if (noRemark) {
                remarkVisibility = View.GONE;
            }
            stateHtml = StatusViewHelper.fromHtml(stateLabel);
            vehicleIcon = icon;
        } else {
            // Placeholders only: the view writes use the same mask 3, so these values are never
            // applied.
            viaVisibility = 0;
            remarkHtml = null;
            joinedVias = null;
            drop = null;
            stateHtml = null;
            time = null;
            vehicleType = null;
            date = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // With a null demand every value is null, so each view is rebound with null and both
            // the via view and the remark view are hidden.
            AppUtils.loadImageFromBase(this.routeIcon, vehicleIcon);
            this.pickupText.setVisibility(remarkVisibility);
            TextBindingAdapter.setText(this.pickupText, remarkHtml);
            TextBindingAdapter.setText(this.dropText, drop);
            TextBindingAdapter.setText(this.dateText, date);
            TextBindingAdapter.setText(this.timeText, stateHtml);
            TextBindingAdapter.setText(this.priceText, time);
            TextBindingAdapter.setText(this.statusText, vehicleType);
            TextBindingAdapter.setText(this.remarksText, joinedVias);
            this.remarksText.setVisibility(viaVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private BsDuplicateDemandBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, passed in as demandRoot, so no separate root field
        // is kept.
        super(dataBindingComponent, view, 0, (WeButton) bindings[15], (WeButton) bindings[16], (ConstraintLayout) bindings[0], (WeCardView) bindings[11], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3], (View) bindings[10], (WeTextView) bindings[8], (WeTextView) bindings[2], (View) bindings[13], (WeTextView) bindings[4], (WeTextView) bindings[7], (WeTextView) bindings[1], (WeTextView) bindings[6], (WeTextView) bindings[5], (View) bindings[14], (View) bindings[12]);
        // All bits are set until invalidateAll below narrows them to bit 2.
        this.mDirtyFlags = -1L;
        this.demandRoot.setTag(null);
        this.routeIcon.setTag(null);
        this.pickupText.setTag(null);
        this.dropText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.remarksText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed to the superclass is 0, so there are no field changes to
        // handle.
        return false;
    }
}
