/*
 * Binds a ViewDemandAction in a RecyclerView row and turns its confirm and cancel callbacks into
 * onConfirm and onCancel on the ActionListener set in bind. The BookingConfirmation is passed
 * through unchanged.
 */
package app.tracking.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BookingActionBinding
import com.tortetec.wequote.feature.demandOrder.bean.BookingConfirmation
import com.tortetec.wequote.feature.order.ui.view.ViewDemandAction
import listeners.ActionListener

internal class BookingActionViewHolder(private var binding: BookingActionBinding) : RecyclerView.ViewHolder(binding.getRoot()), ViewDemandAction.DemandActionListener {
    /**
     * Set before bindData registers this holder as the view's listener; while it is null, the safe
     * calls drop callbacks.
     */
    private var mActionListener: ActionListener? = null
    fun bind(mActionListener: ActionListener, bookingConfirmation: BookingConfirmation?, demandId: Long?) {
        this.mActionListener = mActionListener
        // A null demandId becomes the string "null", not an empty string.
        binding.viewDemandAction.bindData(this, bookingConfirmation, demandId.toString())
    }

    override fun onConfirmBooking(bookingConfirmation: BookingConfirmation?) {
        mActionListener?.onConfirm(bookingConfirmation)
    }

    override fun onCancelRequest(bookingConfirmation: BookingConfirmation?) {
        mActionListener?.onCancel(bookingConfirmation)
    }
}
