/*
 * Shows a nullable list of EventReportsInfo in a RecyclerView, one ItemEventReportBinding row per
 * item; EventReportViewHolder displays each item and opens its details on a row tap. setList swaps
 * the list and redraws every row.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.eventlog.EventReportViewHolder
import com.tortetec.eventLogger.internal.databinding.ItemEventReportBinding
import com.tortetec.eventLogger.internal.ui.report.model.EventReportsInfo

class EventReportsAdapter(private var mList: ArrayList<EventReportsInfo>?) :
    RecyclerView.Adapter<EventReportViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventReportViewHolder {
        val v = ItemEventReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventReportViewHolder(v)
    }

    override fun onBindViewHolder(holder: EventReportViewHolder, position: Int) {
        holder.bind(mList?.get(holder.bindingAdapterPosition))
        holder.mViewItem.root.setOnClickListener {
            // Position is read at click time so a moved row opens its current item; NO_POSITION
            // means the row is no longer bound, so the tap is ignored.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            holder.openEventDetails(mList?.get(holder.bindingAdapterPosition))
        }
    }

    fun setList(mList: ArrayList<EventReportsInfo>?) {
        this.mList = mList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList?.let {
            it.size
        } ?: kotlin.run {
            0
        }
    }

}
