/*
 * Shows a horizontally paged list of pending expenses, each with approve and reject buttons that
 * call back into an ActionListener. bind stores the trip state and demand id, sets the heading,
 * and gives a new PendingExpenseAdapter the expense list and the decline-reason list. A
 * PagerSnapHelper subclass reports each expense that a fling snaps to, and bind reports the first
 * expense once. The adapter's item holders show each expense through data binding and give only
 * the last card an end margin.
 */
package app.tracking.ui

import listeners.ActionListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.databinding2.PaymentExtraChargesBinding
import app.databinding2.PendingExpensesBinding
import app.galratro.GalraTro
import app.query.EventTracker
import clicks.setSafeOnClickListener
import com.tortetec.wequote.R
import com.tortetec.wecommon.response.DeclineReasons
import com.tortetec.wecommon.response.PendingExpense
import com.tortetec.wecommon.response.PendingExpensesResponse
import logging.ErrorLogger

/**
 * ViewHolder for PendingExpenses
 */
class PendingExpenseViewHolder(private val mItemBinding: PendingExpensesBinding) : RecyclerView.ViewHolder(mItemBinding.root) {
    /**
     * The snap callback reads this when a snap happens, not at bind, so tracking always uses the
     * state from the most recent bind.
     */
    private var mTripState: String? = null
    private var mDemandId: Long? = null
    fun bind(actionListener: ActionListener, pendingExpenses: PendingExpensesResponse?, state: String?, demandId: Long?) {
        mDemandId = demandId
        GalraTro.applyPadding(itemView)
        mTripState = state
        pendingExpenses?.apply {
            // This wraps PagerSnapHelper so that each snap target is also sent to EventTracker. It
            // returns the superclass's position unchanged, so paging behaves exactly like
            // PagerSnapHelper.
            val snapHelper: SnapHelper = object : PagerSnapHelper() {
                override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                    val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                    try {
                        // -1 means no target was found. The size check skips positions past the
                        // list, so a target of 3 with 3 expenses is not tracked. Tracking errors
                        // are logged and swallowed, so the snap position is still returned.
                        if (position != -1 && position < (expenses?.size ?: 0)) {
                            expenses?.get(position)?.let { pendingExpense ->
                                EventTracker.trackVehicleDetails(mTripState?.lowercase(), pendingExpense.demandId, position, pendingExpense.amount, pendingExpense.id,)
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.logException(e)
                    }
                    return position
                }
            }
            mItemBinding.heading.text = heading
            mItemBinding.recyclerView.adapter = PendingExpenseAdapter(expenses, declineReasons, actionListener, mDemandId, mTripState)
            with(mItemBinding.recyclerView) {
                // attachToRecyclerView throws IllegalStateException if a different fling listener
                // is already set. Clearing the listener from an earlier bind lets a recycled
                // holder attach a new snap helper.
                onFlingListener = null
            }
            snapHelper.attachToRecyclerView(mItemBinding.recyclerView)
            // The page indicator only follows the scroll; the fling listener stays snapHelper's.
            mItemBinding.snapHelper.attachToRecyclerView(mItemBinding.recyclerView)
            // The first expense is visible without any snap, so it is reported here with position
            // 0.
            if (!expenses.isNullOrEmpty())
                expenses?.get(0)?.apply { EventTracker.trackVehicleDetails(mTripState?.lowercase(), this.demandId, 0, amount, id) }
        }

    }

    class PendingExpenseAdapter(private val expenses: ArrayList<PendingExpense>?,
                                private val reasons: ArrayList<DeclineReasons>?,
                                private val mActionListener: ActionListener,
                                private val demandId: Long?,
                                private val state: String?) : RecyclerView.Adapter<PendingExpenseItemHolder>() {

        override fun getItemCount(): Int = expenses?.size ?: 0

        override fun onBindViewHolder(holder: PendingExpenseItemHolder, position: Int) {
            // The click handlers look up the expense again by the holder's position when the click
            // happens, so a moved holder acts on the expense it now shows. The tracking calls
            // still use the amount and id captured at bind.
            expenses?.get(holder.bindingAdapterPosition)?.let { pendingExpense ->
                holder.bind(pendingExpense)

                holder.mItemView.btnApprove.run {
                    setSafeOnClickListener {
                        // NO_POSITION means the holder was removed or its position is pending
                        // after a data change, so the click is dropped.
                        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                        mActionListener.approveExpense(expenses?.get(holder.bindingAdapterPosition))
                        EventTracker.trackDetailedEvent(state?.lowercase(), demandId, holder.bindingAdapterPosition, pendingExpense.amount, pendingExpense.id)
                    }
                }
                holder.mItemView.btnReject.run {
                    setSafeOnClickListener {
                        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                        mActionListener.rejectExpense(expenses?.get(holder.bindingAdapterPosition), reasons)
                        EventTracker.trackVehicleEvent(state?.lowercase(), demandId, holder.bindingAdapterPosition, pendingExpense.amount, pendingExpense.id)
                    }
                }
            }

            // Only the last card gets the 16wdp margin: with 3 expenses, position 2 gets it and
            // positions 0 and 1 get zero. Setting zero on the other cards resets a margin kept
            // from a holder that was last before it was recycled.
            holder.applyEndMargin(if (holder.bindingAdapterPosition == (expenses?.size ?: 0) - 1) R.dimen._16wdp else R.dimen.dimen_0dp)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingExpenseItemHolder {
            val itemBinding = PaymentExtraChargesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PendingExpenseItemHolder(itemBinding)
        }
    }

    class PendingExpenseItemHolder(val mItemView: PaymentExtraChargesBinding) : RecyclerView.ViewHolder(mItemView.root) {

        /**
         * The dimension resource is converted to pixels, cut to an Int and set as the card's right
         * margin. Assigning layoutParams back requests a new layout. Params that are not
         * MarginLayoutParams are left unchanged.
         */
        fun applyEndMargin(@DimenRes dimen: Int) {
            val layoutParams = mItemView.cardView.layoutParams
            (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = mItemView.root.context.resources.getDimension(dimen).toInt()
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                mItemView.cardView.layoutParams = layoutParams
            }
        }

        fun bind(pendingExpense: PendingExpense?) {
            mItemView.setPendingExpense(pendingExpense)
        }
    }
}
