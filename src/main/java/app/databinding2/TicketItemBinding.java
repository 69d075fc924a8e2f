/*
 * Binds one ticket row to a Ticket value. setTicket, or setVariable with BR.data, stores the
 * value, sets bit 0x1 and schedules a rebind. executeBindings then writes five derived strings
 * into the title, subtitle, state, ID and resolution views. No visibility is changed. A null
 * ticket, or a null nested state or resolution, gives null text for the affected views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

import com.tortetec.consigner.BR;
import adapters.TextBindingAdapter;
public class TicketItemBinding extends TicketItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids fill slots 6 to 11, above the root and the five text views in slots 0 to 5,
        // which gives the 12-slot array passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvTicket, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.viewSeparator, 8);
        sViewsWithIds.put(R.id.tvIndicator, 9);
        sViewsWithIds.put(R.id.btnRedirect, 10);
        sViewsWithIds.put(R.id.space, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TicketItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares no observed local fields. The slot order passed here must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (com.tortetec.style.customUi.WeButton) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.Space) bindings[11]
            , (com.tortetec.style.customUi.WeTextView) bindings[5]
            , (android.view.View) bindings[9]
            , (com.tortetec.style.customUi.WeTextView) bindings[4]
            , (com.tortetec.style.customUi.WeTextView) bindings[3]
            , (com.tortetec.style.customUi.WeTextView) bindings[2]
            , (com.tortetec.style.customUi.WeTextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvId.setTag(null);
        this.tvResolution.setTag(null);
        this.tvState.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate all and on its own passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.data == variableId) {
            setTicket((com.tortetec.wequote.feature.demandOrder.bean.Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.tortetec.wequote.feature.demandOrder.bean.Ticket Ticket) {
        // Field first, then flag, so the rebind scheduled below reads the new ticket.
        this.ticket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that BR.data changed before the views are rebound.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so a setTicket call during the bind
        // schedules a fresh pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketState = null;
        java.lang.String ticketTitle = null;
        java.lang.String ticketResolutionTextConcat = null;
        // Read once so the whole pass uses the same ticket, even if setTicket replaces the field
        // meanwhile.
        com.tortetec.wequote.feature.demandOrder.bean.Ticket ticket = this.ticket;
        java.lang.String ticketResolutionText = null;
        java.lang.String ticketResolutionDesc = null;
        com.tortetec.wequote.feature.demandOrder.bean.Resolution ticketResolution = null;
        java.lang.String ticketSubTitle = null;
        com.tortetec.wequote.feature.demandOrder.bean.State ticketState1 = null;
        java.lang.String ticketId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ticket every local stays null, so all five text views receive null.
                if (ticket != null) {
                    // read ticket.state
                    ticketState1 = ticket.getState();
                    // read ticket.title
                    ticketTitle = ticket.getTitle();
                    // read ticket.resolution
                    ticketResolution = ticket.getResolution();
                    // read ticket.subTitle
                    ticketSubTitle = ticket.getSubTitle();
                    // read ticket.id
                    ticketId = ticket.getId();
                }


                // desc is read only when the state object exists; otherwise the state view
                // receives null.
                if (ticketState1 != null) {
                    // read ticket.state.desc
                    ticketState = ticketState1.getDesc();
                }


                // Resolution text joins heading and desc, treating a null part as empty. Heading
                // "Paid" with a null desc gives "Paid". Both parts null give an empty string. Only
                // a null resolution gives null.
                if (ticketResolution != null) {
                    // read ticket.resolution.heading
                    ticketResolutionText = ticketResolution.getHeading();
                    // read ticket.resolution.desc
                    ticketResolutionDesc = ticketResolution.getDesc();
                }


                // read ("ID : ") + (ticket.id)
                ticketId = ticketId != null ? "ID : " + ticketId : null;


                // read (ticket.resolution.heading) + (ticket.resolution.desc)
                ticketResolutionTextConcat = ticketResolution == null ? null
                        : (ticketResolutionText != null ? ticketResolutionText : "")
                        + (ticketResolutionDesc != null ? ticketResolutionDesc : "");
        }
        // tvId gets the id with a prefix, so id 42 becomes "ID : 42". A null id stays null rather
        // than becoming "ID : null".
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.tvId, ticketId);
            TextBindingAdapter.setText(this.tvResolution, ticketResolutionTextConcat);
            TextBindingAdapter.setText(this.tvState, ticketState);
            TextBindingAdapter.setText(this.tvSubTitle, ticketSubTitle);
            TextBindingAdapter.setText(this.tvTitle, ticketTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
        flag mapping end*/
}
