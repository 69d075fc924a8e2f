/*
 * Renders a Ticket into a card with title, header, description, state, and resolution heading and
 * text. It also shows feedback text and buttons whose visibility depends on the feedback.
 * setTicket, or setVariable with BR.model, stores the ticket and raises bit 0x1, and invalidateAll
 * raises 0x2. executeBindings snapshots the bits and reads every field through null checks, so a
 * null ticket or null nested object yields null strings. It derives two visibility values, one
 * from whether feedback exists and one from whether its description exists, and applies all texts
 * and visibilities in one batch.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.Ticket;
import com.tortetec.consigner.BR;
public class TicketItemBinding2 extends TicketDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 20 are found by id, while slots 1 to 11 hold views located by binding tag,
        // which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crossBtn, 12);
        sViewsWithIds.put(R.id.clContainer, 13);
        sViewsWithIds.put(R.id.cvStatus, 14);
        sViewsWithIds.put(R.id.spaceStatus, 15);
        sViewsWithIds.put(R.id.viewResolution, 16);
        sViewsWithIds.put(R.id.ivResIcon, 17);
        sViewsWithIds.put(R.id.spaceResolution, 18);
        sViewsWithIds.put(R.id.spaceBottom, 19);
        sViewsWithIds.put(R.id.ivIcon, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout boundRoot;

    public TicketItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TicketItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tortetec.style.customUi.WeButton) bindings[9]
            , (com.tortetec.style.customUi.WeButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[15]
            , (com.tortetec.style.customUi.WeTextView) bindings[4]
            , (com.tortetec.style.customUi.WeTextView) bindings[8]
            , (com.tortetec.style.customUi.WeTextView) bindings[5]
            , (com.tortetec.style.customUi.WeTextView) bindings[6]
            , (com.tortetec.style.customUi.WeTextView) bindings[3]
            , (com.tortetec.style.customUi.WeTextView) bindings[2]
            , (com.tortetec.style.customUi.WeTextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags of the tag-located views once they are mapped. boundRoot can
        // only be assigned after the superclass constructor call has run.
        this.btnYes.setTag(null);
        this.btnNo.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.middleSpace.setTag(null);
        this.ticketIdText.setTag(null);
        this.routeText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.amountText.setTag(null);
        this.driverText.setTag(null);
        this.vehicleText.setTag(null);
        this.separatorOne.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation and is included in the 0x3 mask, so the card is
                // filled on first layout even without a ticket.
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
        // Any other variable id returns false and leaves the stored ticket as it was.
        if (BR.model == variableId) {
            setTicket((Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x1 marks a new ticket, and ORing keeps a pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the bits under the lock, so a setTicket arriving mid-pass schedules a
            // further rebind instead of being absorbed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketTitle = null;
        java.lang.String ticketStateDesc = null;
        java.lang.String ticketFeedbackDesc = null;
        int viewVISIBLEViewGONE = 0;
        java.lang.String ticketResolutionHeading = null;
        java.lang.String ticketResolutionDesc = null;
        java.lang.String ticketHeaderDesc = null;
        java.lang.String ticket1 = null;
        com.tortetec.wequote.feature.demandOrder.bean.State ticketState = null;
        com.tortetec.wequote.feature.demandOrder.bean.Feedback ticketFeedback = null;
        boolean ticketFeedbackNull = false;
        boolean ticketFeedbackDescNull = false;
        com.tortetec.wequote.feature.demandOrder.bean.Resolution ticketResolution = null;
        int feedbackViewGONEViewVISIBLE = 0;
        com.tortetec.wequote.feature.demandOrder.bean.Ticket ticket = this.mTicket;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null ticket leaves every nested object null, so all later lookups are skipped
                // and the texts receive null.
                if (ticket != null) {
                    // read ticket.title
                    ticketTitle = ticket.getTitle();
                    // read ticket.headerDesc
                    ticketHeaderDesc = ticket.getHeaderDesc();
                    // read ticket.desc
                    ticket1 = ticket.getDesc();
                    // read ticket.state
                    ticketState = ticket.getState();
                    // read ticket.feedback
                    ticketFeedback = ticket.getFeedback();
                    // read ticket.resolution
                    ticketResolution = ticket.getResolution();
                }


                // State, feedback and resolution are each checked separately, so a ticket missing
                // one of them still fills the other texts.
                if (ticketState != null) {
                    // read ticket.state.desc
                    ticketStateDesc = ticketState.getDesc();
                }


                if (ticketFeedback != null) {
                    // read ticket.feedback.desc
                    ticketFeedbackDesc = ticketFeedback.getDesc();
                }


                // ticketFeedbackNull stays false unless feedback is null, which gives the same
                // answer as a direct comparison.
                if (ticketFeedback == null) {
                    // read ticket.feedback == null ? true : false
                    ticketFeedbackNull = (ticketFeedback) == (null);
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(ticketFeedbackNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                if (ticketResolution != null) {
                    // read ticket.resolution.heading
                    ticketResolutionHeading = ticketResolution.getHeading();
                    // read ticket.resolution.desc
                    ticketResolutionDesc = ticketResolution.getDesc();
                }
                // read ticket.feedback.desc == null
                ticketFeedbackDescNull = (ticketFeedbackDesc) == (null);
                // read (ticket.feedback == null) ? View.GONE : View.VISIBLE
                feedbackViewGONEViewVISIBLE = ((ticketFeedbackNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // By here both visibility values are fixed, and a missing feedback also leaves its
                // description null. With no feedback, the separator and the buttons are both GONE.
                // With feedback but a null description, the separator is VISIBLE and the buttons
                // are GONE. With feedback and a description, both are VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(ticketFeedbackDescNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read (ticket.feedback.desc == null) ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE = ((ticketFeedbackDescNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // One visibility value drives the yes and no buttons, the space between them and the
            // feedback text view, so they always show or hide together.
            this.btnYes.setVisibility(viewVISIBLEViewGONE);
            this.btnNo.setVisibility(viewVISIBLEViewGONE);
            this.middleSpace.setVisibility(viewVISIBLEViewGONE);
            // Texts go through TextBindingAdapter.setText, which receives null when the ticket or
            // the nested object is missing.
            adapters.TextBindingAdapter.setText(this.ticketIdText, ticket1);
            adapters.TextBindingAdapter.setText(this.routeText, ticketFeedbackDesc);
            this.routeText.setVisibility(viewVISIBLEViewGONE);
            adapters.TextBindingAdapter.setText(this.dateText, ticketResolutionHeading);
            adapters.TextBindingAdapter.setText(this.priceText, ticketResolutionDesc);
            adapters.TextBindingAdapter.setText(this.amountText, ticketStateDesc);
            adapters.TextBindingAdapter.setText(this.driverText, ticketHeaderDesc);
            adapters.TextBindingAdapter.setText(this.vehicleText, ticketTitle);
            // The separator follows whether feedback exists at all, not whether it has a
            // description.
            this.separatorOne.setVisibility(feedbackViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
