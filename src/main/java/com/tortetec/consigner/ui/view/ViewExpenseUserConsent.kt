/*
 * Shows pending expenses in a snapping RecyclerView with a page indicator. setData hides the view
 * for a null response or an empty list. Otherwise it sets the heading, builds ExpenseAdapter,
 * attaches a snap helper that sends a tracking event for each card it lands on, and tracks the
 * first card directly. Each card's view button opens the QuareVexTarget screen with that expense's
 * demandId.
 */
package com.tortetec.consigner.ui.view

import analytics.keys.AppConstants
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.activities.ActivityIntents
import app.activities.QuareVexTarget
import app.databinding.ExpenseUserConsentBinding
import app.databinding.ItemPaymentExtraChargesBinding
import app.query.EventTracker
import logging.ExceptionLogger
import clicks.setSafeOnClickListener
import com.tortetec.consigner.R
import com.tortetec.wecommon.response.PendingExpense
import com.tortetec.wecommon.response.PendingExpensesResponse

class ViewExpenseUserConsent(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {


    /**
     * Inflated with attachToParent false, so init has to add the root itself.
     */
    private val binding: ExpenseUserConsentBinding by lazy {
        ExpenseUserConsentBinding.inflate(
            LayoutInflater.from(
                context
            ), this, false
        )
    }

    init {
        init()
    }


    private fun init() {
        orientation = VERTICAL
        addView(binding.root)
    }


    fun setData(response: PendingExpensesResponse?) {
        // A null response or a null or empty list hides the whole view and leaves the earlier
        // heading and list unchanged.
        if (response == null) {
            this@ViewExpenseUserConsent.visibility = View.GONE
            return
        }

        if (response.expenses.isNullOrEmpty()) {
            this@ViewExpenseUserConsent.visibility = View.GONE
            return
        }

        binding.tvHeading.text = response.heading

        // Tracks each expense card that the list snaps to.
        val snapHelper = object : LinearSnapHelper() {
            override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                // Super chooses the target and the same position is returned, so snapping is
                // unchanged and this override only adds tracking.
                val pos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                try {
                    // Example: with 3 expenses, a pos of 3 or NO_POSITION is skipped, while 0 to 2
                    // are tracked.
                    if (pos != RecyclerView.NO_POSITION && pos < response.expenses?.size ?: 0) {
                        response.expenses?.get(pos).let {
                            if (it != null) {
                                EventTracker.trackUploadAlt(it.demandId, pos, it.amount, it.id)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Tracking errors are logged, not thrown, so the snap still goes ahead.
                    ExceptionLogger.logException(e)
                }
                return pos
            }
        }


        val adapter = ExpenseAdapter(context, response.expenses)

        binding.rvExtraCharges.apply {
            this.adapter = adapter
            // SnapHelper refuses to attach while an OnFlingListener is set, so clearing it lets a
            // repeated setData attach its new helper.
            onFlingListener = null

            snapHelper.attachToRecyclerView(this)
        }
        binding.rvIndicator.attachToRecyclerView(binding.rvExtraCharges)

        // The indicator is shown only for two or more expenses.
        binding.rvIndicator.visibility = if ((response.expenses?.size ?: 0) > 1) View.VISIBLE else View.GONE

        // The first card is never reached by a snap, so position 0 is tracked here.
        if (response.expenses.isNullOrEmpty().not()) {
            response.expenses?.get(0)?.let {
                EventTracker.trackUploadAlt(it.demandId, 0, it.amount, it.id)
            }
        }
        this@ViewExpenseUserConsent.visibility = View.VISIBLE
    }

    class ExpenseViewHolder(
        var mItemView: ItemPaymentExtraChargesBinding,
    ) : RecyclerView.ViewHolder(mItemView.root) {

        /**
         * The margin is cut to whole pixels, and assigning layoutParams back requests a new
         * layout.
         */
        fun setRightMargin(dimenRes: Int) {
            val layoutParams = mItemView.cardView.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.rightMargin = mItemView.root.context.resources.getDimension(dimenRes).toInt()
            layoutParams?.let { mItemView.cardView.layoutParams = it }
        }

        fun bind(expense: PendingExpense?) {
            mItemView.setPendingExpense(expense)
        }
    }

    /**
     * Keeps the list reference it is given; the item count is 0 when that list is null.
     */
    class ExpenseAdapter(var context: Context, private var expenses: ArrayList<PendingExpense>?) :
        RecyclerView.Adapter<ExpenseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpenseViewHolder {
            return ExpenseViewHolder(
                ItemPaymentExtraChargesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            return expenses?.size ?: 0
        }

        override fun onBindViewHolder(holder: ExpenseViewHolder, position: Int) {
            holder.bind(expenses?.get(holder.bindingAdapterPosition))
            // Example: with 3 expenses, position 2 gets the 16wdp margin and positions 0 and 1 get
            // 0, so a recycled holder never keeps the last card's margin.
            holder.setRightMargin(if (holder.bindingAdapterPosition == (expenses?.size ?: 0) - 1) R.dimen._16wdp else R.dimen.dimen_0dp)
            holder.mItemView.btnView.setSafeOnClickListener {
                // Ignores clicks on a holder that is no longer bound to an adapter position.
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                context.startActivity(ActivityIntents.intentFor(QuareVexTarget).apply {
                    putExtra(AppConstants.demandId, expenses?.get(holder.bindingAdapterPosition)?.demandId)
                }
                )
                expenses?.get(holder.bindingAdapterPosition)?.let {
                    EventTracker.trackExpenseClicked(it.demandId, position, it.amount, it.id)
                }
            }

        }
    }


}
