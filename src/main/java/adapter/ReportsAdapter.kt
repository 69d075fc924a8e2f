/*
 * Shows a nullable list of SheetTab in a RecyclerView, one ItemReportBinding row per tab;
 * ReportDetailsViewHolder displays each tab and opens its details when the row's reportItem view
 * is tapped.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sheets.SheetTab
import app.ui.eventlog.ReportDetailsViewHolder
import com.tortetec.eventLogger.internal.databinding.ItemReportBinding

class ReportsAdapter(private var mList: ArrayList<SheetTab>?) :
    RecyclerView.Adapter<ReportDetailsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportDetailsViewHolder {
        val v = ItemReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportDetailsViewHolder(v)
    }

    override fun onBindViewHolder(holder: ReportDetailsViewHolder, position: Int) {
        holder.bind(mList?.get(holder.bindingAdapterPosition))
        holder.mViewItem.reportItem.setOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            holder.openReportDetails(mList?.get(holder.bindingAdapterPosition))
        }
    }

    fun setList(mList: ArrayList<SheetTab>?) {
        this.mList = mList
        notifyDataSetChanged()
    }

    /**
     * A null list yields 0 rows instead of failing, so an adapter built with null shows nothing
     * until setList supplies a list.
     */
    override fun getItemCount(): Int {
        return mList?.let {
            it.size
        } ?: kotlin.run {
            0
        }
    }

}
