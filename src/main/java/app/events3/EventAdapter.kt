/*
 * Shows paged Event records as rows in a RecyclerView. The DiffUtil callback given to the paging
 * adapter matches rows by id and redraws a row when the whole Event differs. onCreateViewHolder
 * inflates a TicketDetailsSheet binding, and onBindViewHolder hands each loaded item to its
 * holder. Each holder keeps the last Event it was bound to, so a tap reports that Event through
 * onItemSelected.
 */
package app.events3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tortetec.eventLogger.internal.domain.model.Event
import i6.IconResolver
import j6.ColorResolver
import androidx.paging.PagingDataAdapter
import v6.EventInfoParser
import z5.TicketDetailsSheet

class EventAdapter :
    PagingDataAdapter<Event, EventAdapter.EventViewHolder>(
        object : DiffUtil.ItemCallback<Event>() {

            /**
             * Compares with Event's own equals; a row whose id matches but whose contents differ
             * is rebound in place rather than replaced.
             */
            override fun areContentsTheSame(
                oldItem: Event,
                newItem: Event
            ): Boolean = oldItem == newItem

            /** Items are the same entry when they are the same stored row. */
            override fun areItemsTheSame(
                oldItem: Event,
                newItem: Event
            ): Boolean =
                oldItem.id == newItem.id
        }
    ) {

    // Called with the tapped row's Event; while it is null, taps do nothing.
    var onItemSelected: ((Event) -> Unit)? = null

    override fun onBindViewHolder(
        holder: EventViewHolder,
        position: Int
    ) {
        // getItem gives null for a placeholder slot that has not loaded yet, so such a holder is
        // not bound and keeps whatever it last showed.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EventViewHolder {

        val binding =
            TicketDetailsSheet.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return EventViewHolder(binding)
    }

    inner class EventViewHolder(
        private val binding: TicketDetailsSheet
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are reused for other positions, so the click listener set once in init reads
         * this field to report the row currently shown.
         */
        private var boundItem: Event? = null

        init {
            itemView.setOnClickListener {
                boundItem?.let { item ->
                    onItemSelected?.invoke(item)
                }
            }
        }

        fun bind(event: Event) {
            boundItem = event

            // Stays null when eventKey is null; the screen name line then reads "Screen Name :
            // null" and both icon resolvers receive null keys.
            val descriptor =
                event.eventKey
                    ?.let {
                        EventInfoParser.parse(
                            it,
                            event.payload
                        )
                    }

            binding.eventValue.text = event.payload.toString()
            binding.screenName.text = "Screen Name : ${descriptor?.screenName}"
            binding.iconView.setImageResource(
                IconResolver.primaryIcon(descriptor?.iconKey)
            )

            binding.secondIconView.setImageResource(
                IconResolver.secondaryIcon(descriptor?.secondaryIconKey)
            )


            binding.labelView.text =
                event.label

            // A missing colorKey is passed as an empty string, and the resolver's result is used
            // as a color resource id.
            binding.colorBar.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    ColorResolver
                        .colorFor(
                            event.colorKey ?: ""
                        )
                )
            )
        }
    }
}
