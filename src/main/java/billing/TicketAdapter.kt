/*
 * Lists tickets from a nullable list and treats a null list as empty. Each TicketViewHolder sets
 * the ticket on its binding and colors the state text and side strip from the ticket's state
 * color. It also reports card clicks to mActionListener and shows the redirect button only when
 * the ticket has a cta. TicketViewHolder is an inner class so its click handler can reach the
 * adapter's listener.
 */
package billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cta.CtaUtils
import app.databinding2.TicketItemBindingBase
import clicks.setSafeOnClickListener
import com.tortetec.wequote.feature.demandOrder.bean.Ticket
import listeners.ActionListener
import uikit.StatusViewHelper

class TicketAdapter(private var mList: ArrayList<Ticket>?, private val mActionListener: ActionListener) : RecyclerView.Adapter<TicketAdapter.TicketViewHolder>() {
    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val ticket = mList?.get(holder.bindingAdapterPosition)
        holder.bind(ticket)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val viewHolder: TicketViewHolder
        val binding: TicketItemBindingBase = TicketItemBindingBase.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        viewHolder = TicketViewHolder(binding)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return mList?.size ?:0
    }

    inner class TicketViewHolder(private var binding: TicketItemBindingBase): RecyclerView.ViewHolder(binding.root) {
        fun bind(ticket: Ticket?) {
            // A null entry returns before any view is touched, so the holder keeps whatever it
            // showed for its previous ticket.
            if(ticket == null) return
            binding.setTicket(ticket)
            binding.tvState.setTextColor(with(StatusViewHelper) { binding.root.context.getStatusDarkColor(ticket.state?.color) })
            binding.statusStrip.setBackgroundColor(
                with(StatusViewHelper) { binding.root.context.getStatusDarkColor(ticket.state?.color) }
            )
            binding.cvTicket.setSafeOnClickListener {
                // absoluteAdapterPosition is read when the click happens, so the listener gets the
                // row's current place rather than the one at bind time.
                mActionListener.onTicketClick(ticket,absoluteAdapterPosition)
            }
            // The button is hidden first and shown only for a ticket with a cta, so a reused
            // holder for a ticket with no cta does not show the old button.
            binding.btnRedirect.setVisibility(View.GONE)
            ticket.cta?.let { cta ->
                with(CtaUtils) {
                    binding.btnRedirect.setUp(cta)
                }
                binding.btnRedirect.setVisibility(View.VISIBLE)
            }
        }
    }
}
