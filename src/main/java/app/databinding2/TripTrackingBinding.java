/*
 * Renders a trip-tracking card from a TrackingInfo and an UnloadingTimeWidget, and forwards the
 * halt details to an included HaltInfoBinding. Setting either of those variables, or calling
 * invalidateAll, sets a dirty bit and requests a rebind. executeBindings then snapshots and clears
 * the bits, pulls header, body and vehicle details out of the TrackingInfo, and turns each
 * nullable field into text plus a VISIBLE or GONE choice. It writes the views in two blocks gated
 * by different masks. The included binding shares invalidation, pending state and lifecycle owner
 * with this one, and its own pending work runs at the end of every pass.
 */
package app.databinding2;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapter;
import app.ui.BalooFont;
import uikit.StatusViewHelper;
import com.tortetec.consigner.BR;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.wecommon.response.model.OtpDetails;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.Body;
import com.tortetec.wequote.feature.demandOrder.bean.HaltInfoDTOTrackingInfo;
import com.tortetec.wequote.feature.demandOrder.bean.Header;
import com.tortetec.wequote.feature.demandOrder.bean.QuoteSearch;
import com.tortetec.wequote.feature.demandOrder.bean.Status;
import com.tortetec.wequote.feature.demandOrder.bean.TrackingInfo;
import com.tortetec.wequote.feature.demandOrder.bean.UnloadingTimeWidget;
import com.tortetec.wequote.feature.demandOrder.bean.VehicleDetails;
import com.tortetec.wequote.feature.order.ui.view.LoadingDateTimeView;

public class TripTrackingBinding extends TripTrackingBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the full 21-slot array. The root (index 0) includes
        // halt_info_tracking_info_layout, and that binding lands in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"halt_info_tracking_info_layout"}, new int[] {17}, new int[] {R.layout.halt_info_tracking_info_layout});
        sViewsWithIds = new SparseIntArray();
        // The barrier, progress indicator and clBody carry no binding tag, so they are located by
        // id into slots 18 to 20 and their tags are not cleared below.
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.tripProgressIndicator, 19);
        sViewsWithIds.put(R.id.clBody, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout boundRootView;

    public TripTrackingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are 0 for the root, 1 to 16 for tagged views, 17 for the included halt-info
        // binding, and 18 to 20 for views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TripTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included haltInfo binding,
        // which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (Barrier) bindings[18]
            , (WeButton) bindings[15]
            , (ConstraintLayout) bindings[20]
            , (MaterialCardView) bindings[6]
            , (WeTextView) bindings[14]
            , (HaltInfoBinding) bindings[17]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[7]
            , (LinearProgressIndicator) bindings[19]
            , (WeTextView) bindings[9]
            , (WeTextView) bindings[4]
            , (WeTextView) bindings[10]
            , (WeTextView) bindings[2]
            , (WeTextView) bindings[3]
            , (WeTextView) bindings[1]
            , (WeTextView) bindings[8]
            , (WeTextView) bindings[13]
            , (View) bindings[5]
            , (LoadingDateTimeView) bindings[16]
            , (View) bindings[11]
            );
        this.callDriver.setTag(null);
        this.headerGroupView.setTag(null);
        this.driverNameView.setTag(null);
        // Registers haltInfo as a child of this binding, so the two are tied together rather than
        // updated independently.
        setContainedBinding(this.haltInfo);
        this.ivTruck.setTag(null);
        this.bodyCardView.setTag(null);
        this.boundRootView = (ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        this.tvVehicleStatus.setTag(null);
        this.gpsInfoView.setTag(null);
        this.lastUpdatedView.setTag(null);
        this.tvStatus.setTag(null);
        this.remarkView.setTag(null);
        this.tvStatusDetail.setTag(null);
        this.tvTripState.setTag(null);
        this.vehicleNumberView.setTag(null);
        this.pendingView.setTag(null);
        this.loadingDateTimeView.setTag(null);
        this.bodyContainerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a halt-info property change, 0x2 the unloading widget, 0x4 the tracking info,
     * and 0x20 a full invalidation. Bits from 0x40 upward are only set on the local copy in
     * executeBindings, to record branch outcomes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so a full refresh also redraws the included layout and
        // not just this one.
        this.haltInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included binding has any, even if this binding's own bits
        // are all clear.
        if (haltInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onHaltInfoChanged((HaltInfoBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onHaltInfoChanged(HaltInfoBinding HaltInfo, int fieldId) {
        // Only a change to BR.haltInfo sets 0x1 and returns true; any other property id on the
        // child is ignored.
        if (fieldId == BR.haltInfo) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle owner as this binding.
        this.haltInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.unloadingTimeWidget == variableId) {
            setUnloadingTimeWidget((com.tortetec.wequote.feature.demandOrder.bean.UnloadingTimeWidget) variable);
        }
        else if (BR.trackingInfo == variableId) {
            setTrackingInfo((com.tortetec.wequote.feature.demandOrder.bean.TrackingInfo) variable);
        }
        else if (BR.quoteSearch == variableId) {
            setQuoteSearch((com.tortetec.wequote.feature.demandOrder.bean.QuoteSearch) variable);
        }
        else if (BR.otpDetails == variableId) {
            setOtpDetails((com.tortetec.wecommon.response.model.OtpDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnloadingTimeWidget(@Nullable com.tortetec.wequote.feature.demandOrder.bean.UnloadingTimeWidget UnloadingTimeWidget) {
        this.mUnloadingTimeWidget = UnloadingTimeWidget;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unloadingTimeWidget);
        super.requestRebind();
    }
    @Override
    public void setTrackingInfo(@Nullable com.tortetec.wequote.feature.demandOrder.bean.TrackingInfo TrackingInfo) {
        // 0x4 falls inside both masks 0x24 and 0x26, so a new TrackingInfo refreshes every view.
        // The 0x2 bit from setUnloadingTimeWidget is only in 0x26 and refreshes just
        // loadingDateTimeView.
        this.mTrackingInfo = TrackingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.trackingInfo);
        super.requestRebind();
    }
    public void setOtpDetails(@Nullable OtpDetails OtpDetails) {
        this.mOtpDetails = OtpDetails;
    }
    public void setQuoteSearch(@Nullable com.tortetec.wequote.feature.demandOrder.bean.QuoteSearch QuoteSearch) {
        this.mQuoteSearch = QuoteSearch;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setter calls made during this pass schedule
        // another one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnloadingTimeWidget localUnloadingTimeWidget = mUnloadingTimeWidget;
        TrackingInfo localTrackingInfo = mTrackingInfo;
        boolean unloadingTimeNull = false;
        boolean bodyNull = false;
        VehicleDetails vehicleDetails = null;
        HaltInfoDTOTrackingInfo haltInfoDto = null;
        String bodyStatusText = null;
        Spanned gpsInfoText = null;
        Spanned headerDescText = null;
        String remark = null;
        String headerStatusText = null;
        String driverName = null;
        String vehicleNumber = null;
        String bodyStatusDesc = null;
        String lastUpdatedText = null;
        BalooFont descFont = null;
        BalooFont remarkFont = null;
        int bodyContainerVisibility = 0;
        int pendingVisibility = 0;
        int gpsInfoVisibility = 0;
        int truckIconVisibility = 0;
        int driverNumberVisibility = 0;
        int remarkVisibility = 0;
        int descVisibility = 0;
        int driverNameVisibility = 0;
        int vehicleNumberVisibility = 0;
        int lastUpdatedVisibility = 0;
        int headerStatusVisibility = 0;
        int statusDisplayVisibility = 0;
        int bodyDescVisibility = 0;

        // 0x26 is tracking info, unloading widget or full invalidation: the inputs that decide
        // whether the unloading widget view is shown.
        if ((dirtyFlags & 0x26L) != 0) {
            // A null TrackingInfo counts the same as a missing post-DR widget, so
            // unloadingTimeNull is true in both cases.
            unloadingTimeNull = (localTrackingInfo != null ? localTrackingInfo.getPostDrWidget() : null) == null;
            if ((dirtyFlags & 0x26L) != 0) {
                if (unloadingTimeNull) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // 0x24 is tracking info or full invalidation. Only these can change the header, body
            // and vehicle fields, so a widget-only change skips this whole block.
            if ((dirtyFlags & 0x24L) != 0) {
                Header header = null;
                Body body = null;
                String consignmentState = null;
                // Each nested object is null-checked before use. Any missing part leaves its
                // derived strings null, and those later map to GONE.
                if (localTrackingInfo != null) {
                    header = localTrackingInfo.getHeader();
                    haltInfoDto = localTrackingInfo.getHaltInfoDTO();
                    vehicleDetails = localTrackingInfo.getVehicleDetails();
                    body = localTrackingInfo.getBody();
                    consignmentState = localTrackingInfo.getConsignmentState();
                }

                String gpsInfo = null;
                Status headerStatus = null;
                String headerDesc = null;
                if (header != null) {
                    gpsInfo = header.getGpsInfo();
                    remark = header.getRemark();
                    headerStatus = header.getStatus();
                    headerDesc = header.getDesc();
                }

                String truckIconUrl = null;
                String driverMobile = null;
                if (vehicleDetails != null) {
                    driverName = vehicleDetails.getDriverName();
                    truckIconUrl = vehicleDetails.getTruckIconUrl();
                    vehicleNumber = vehicleDetails.getVehicleNumber();
                    driverMobile = vehicleDetails.getDriverMobile();
                }

                Status bodyStatus = null;
                String lastUpdatedTime = null;
                if (body != null) {
                    bodyStatus = body.getVehicleStatus();
                    bodyStatusDesc = body.getDesc();
                    lastUpdatedTime = body.getLastUpdated();
                }

                // A null body hides bodyContainerView and is one of the two conditions for hiding
                // the header group below.
                bodyNull = body == null;
                if ((dirtyFlags & 0x24L) != 0) {
                    if (bodyNull) {
                        // Each outcome ORs a pair of bits. Of these, only 0x20000000 (body null)
                        // is read again, in the header-group decision.
                        dirtyFlags |= 0x20000000L | 8589934592L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L | 4294967296L;
                    }
                }

                boolean isPending = false;
                boolean isTripEnd = false;
                // This is an exact, case-sensitive match. A null state or any other value leaves
                // both flags false, so pendingView is GONE and descFont is MEDIUM.
                if (consignmentState != null) {
                    isPending = consignmentState.equals("PENDING");
                    isTripEnd = consignmentState.equals("TRIP_END");
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= isPending ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= isTripEnd ? 524288L : 262144L;
                }

                // Each has-flag tests the raw string before fromHtml converts it, so visibility
                // depends on the source value being non-null, not on the converted text.
                boolean hasGpsInfo = gpsInfo != null;
                gpsInfoText = StatusViewHelper.fromHtml(gpsInfo);
                boolean hasRemark = remark != null;
                boolean hasHeaderDesc = headerDesc != null;
                headerDescText = StatusViewHelper.fromHtml(headerDesc);
                boolean hasDriverName = driverName != null;
                boolean hasTruckIcon = truckIconUrl != null;
                boolean hasVehicleNumber = vehicleNumber != null;
                boolean hasDriverMobile = driverMobile != null;
                boolean hasStatusDesc = bodyStatusDesc != null;
                boolean hasLastUpdated = lastUpdatedTime != null;

                // For a time of "10:30" this gives " • 10:30". With a null time the concatenation
                // still yields a string, but lastUpdatedView is set GONE because hasLastUpdated is
                // false.
                lastUpdatedText = " \u2022 " + lastUpdatedTime;
                bodyContainerVisibility = bodyNull ? View.GONE : View.VISIBLE;
                pendingVisibility = isPending ? View.VISIBLE : View.GONE;
                descFont = isTripEnd ? BalooFont.REGULAR : BalooFont.MEDIUM;

                // Each test records its outcome as one of a pair of bits on the local copy; the
                // resulting visibilities are computed just below.
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasGpsInfo ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasRemark ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasHeaderDesc ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasDriverName ? 512L : 256L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasTruckIcon ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasVehicleNumber ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasDriverMobile ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasStatusDesc ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasLastUpdated ? 32768L : 16384L;
                }

                String headerStatusCode = null;
                // The header status supplies two things: its display text fills tvStatus, and its
                // colour code only selects the remark font.
                if (headerStatus != null) {
                    headerStatusCode = headerStatus.getColorCode();
                    headerStatusText = headerStatus.getDisplayText();
                }
                if (bodyStatus != null) {
                    bodyStatusText = bodyStatus.getDisplayText();
                }

                gpsInfoVisibility = hasGpsInfo ? View.VISIBLE : View.GONE;
                remarkVisibility = hasRemark ? View.VISIBLE : View.GONE;
                descVisibility = hasHeaderDesc ? View.VISIBLE : View.GONE;
                driverNameVisibility = hasDriverName ? View.VISIBLE : View.GONE;
                truckIconVisibility = hasTruckIcon ? View.VISIBLE : View.GONE;
                vehicleNumberVisibility = hasVehicleNumber ? View.VISIBLE : View.GONE;
                driverNumberVisibility = hasDriverMobile ? View.VISIBLE : View.GONE;
                bodyDescVisibility = hasStatusDesc ? View.VISIBLE : View.GONE;
                lastUpdatedVisibility = hasLastUpdated ? View.VISIBLE : View.GONE;

                boolean headerStatusCodeNull = headerStatusCode == null;
                boolean hasHeaderStatusText = headerStatusText != null;
                boolean hasBodyStatusText = bodyStatusText != null;
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= headerStatusCodeNull ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasHeaderStatusText ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasBodyStatusText ? 33554432L : 16777216L;
                }
                // The remark is shown in MEDIUM when the header status has a colour code and in
                // REGULAR otherwise, even when the remark itself is null.
                remarkFont = headerStatusCodeNull ? BalooFont.REGULAR : BalooFont.MEDIUM;
                headerStatusVisibility = hasHeaderStatusText ? View.VISIBLE : View.GONE;
                statusDisplayVisibility = hasBodyStatusText ? View.VISIBLE : View.GONE;
            }
        }

        // header group is hidden only when both body and vehicle details are missing
        boolean hideHeaderGroup = (0x20000000L & dirtyFlags) != 0 && vehicleDetails == null;
        // unloading widget is hidden only when both unloading time and widget are missing
        boolean hideUnloadingWidget = (0x8000000L & dirtyFlags) != 0 && localUnloadingTimeWidget == null;
        int unloadingWidgetVisibility = 0;
        // Example: a post-DR widget is present, so the widget is shown. The post-DR widget is
        // missing but an UnloadingTimeWidget is set, so it is shown. Both are missing, so it is
        // GONE.
        if ((dirtyFlags & 0x26L) != 0) {
            if (!unloadingTimeNull) {
                hideUnloadingWidget = false;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                dirtyFlags |= hideUnloadingWidget ? 128L : 64L;
            }
            unloadingWidgetVisibility = hideUnloadingWidget ? View.GONE : View.VISIBLE;
        }
        int headerGroupVisibility = 0;
        if ((dirtyFlags & 0x24L) != 0) {
            // bodyNull is only computed inside the 0x24 block, so this check and the header-group
            // write share that mask. A widget-only pass never changes the header group.
            if (!bodyNull) {
                hideHeaderGroup = false;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= hideHeaderGroup ? 549755813888L : 274877906944L;
            }
            headerGroupVisibility = hideHeaderGroup ? View.GONE : View.VISIBLE;
        }

        // Every view that depends on TrackingInfo is written in this one block. The halt DTO is
        // handed to the child here and applied when the child's bindings run at the end of the
        // pass.
        if ((dirtyFlags & 0x24L) != 0) {
            callDriver.setVisibility(driverNumberVisibility);
            headerGroupView.setVisibility(headerGroupVisibility);
            TextBindingAdapter.setText(driverNameView, driverName);
            driverNameView.setVisibility(driverNameVisibility);
            haltInfo.setTrackingInfo(haltInfoDto);
            ivTruck.setVisibility(truckIconVisibility);
            // The body card and tvTripState both follow bodyDescVisibility, so both hide whenever
            // the body description is null.
            bodyCardView.setVisibility(bodyDescVisibility);
            TextBindingAdapter.setText(tvVehicleStatus, bodyStatusText);
            tvVehicleStatus.setVisibility(statusDisplayVisibility);
            TextBindingAdapter.setText(gpsInfoView, gpsInfoText);
            gpsInfoView.setVisibility(gpsInfoVisibility);
            TextBindingAdapter.setText(lastUpdatedView, lastUpdatedText);
            lastUpdatedView.setVisibility(lastUpdatedVisibility);
            TextBindingAdapter.setText(tvStatus, headerStatusText);
            tvStatus.setVisibility(headerStatusVisibility);
            AppUtils.applyFont(remarkView, remarkFont);
            TextBindingAdapter.setText(remarkView, remark);
            remarkView.setVisibility(remarkVisibility);
            AppUtils.applyFont(tvStatusDetail, descFont);
            TextBindingAdapter.setText(tvStatusDetail, headerDescText);
            tvStatusDetail.setVisibility(descVisibility);
            TextBindingAdapter.setText(tvTripState, bodyStatusDesc);
            tvTripState.setVisibility(bodyDescVisibility);
            tvTripState.setVisibility(bodyDescVisibility);
            TextBindingAdapter.setText(vehicleNumberView, vehicleNumber);
            vehicleNumberView.setVisibility(vehicleNumberVisibility);
            pendingView.setVisibility(pendingVisibility);
            bodyContainerView.setVisibility(bodyContainerVisibility);
        }
        // Written under 0x26, so a change to only the unloading widget updates this view without
        // touching those above.
        if ((dirtyFlags & 0x26L) != 0) {
            loadingDateTimeView.setVisibility(unloadingWidgetVisibility);
        }

        // Runs the included binding's pending work after this binding's writes on every pass,
        // whichever bits were dirty, so the DTO set above takes effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.haltInfo);
    }
}
