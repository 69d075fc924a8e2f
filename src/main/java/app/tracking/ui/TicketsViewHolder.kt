/*
 * Binds a ticket list row. The TicketInfo goes to the layout through data binding, and its list
 * fills a new TicketAdapter shown in a vertical LinearLayoutManager. Every bind also tracks a
 * payment event with the demand id and source, so rebinding the same row records the event again.
 */
package app.tracking.ui

import listeners.ActionListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TicketsListBinding
import app.galratro.GalraTro
import app.query.EventTracker
import billing.TicketAdapter
import com.tortetec.wequote.feature.demandOrder.bean.Ticket
import com.tortetec.wequote.feature.demandOrder.bean.TicketInfo

class TicketsViewHolder (private val mItemBinding: TicketsListBinding) : RecyclerView.ViewHolder(mItemBinding.root) {

    private lateinit var mTicketsAdapter: TicketAdapter
    private var mConsignmentState: String? = null
    private var mDemandId: Long? = null

    fun bind(actionListener: ActionListener, ticketsInfo: TicketInfo?, demandId: Long?, state: String?, source: String?) {
        mItemBinding.setTicketInfo(ticketsInfo)
        mDemandId = demandId
        mConsignmentState = state
        GalraTro.applyPadding(itemView)
        setupTickets(ticketsInfo?.list, actionListener)

        EventTracker.trackPayment(mDemandId , source)
    }

    private fun setupTickets(list: ArrayList<Ticket>?, actionListener: ActionListener) {
        // A new adapter and layout manager are built on every bind, so a recycled holder shows
        // only the list passed in now.
        mTicketsAdapter = TicketAdapter(list, actionListener)

        mItemBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(itemView.context)
            setHasFixedSize(true)
            adapter = mTicketsAdapter
        }
    }
}
