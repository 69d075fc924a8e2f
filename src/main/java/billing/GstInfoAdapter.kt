/*
 * Lists GST entries as a single-choice list: tapping anywhere on a row selects it, clears the
 * others and redraws all rows. getSelectedGst returns the first entry flagged selected, or null
 * when none is or the list is null.
 */
package billing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RowBillingV2Binding
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.response.GstInfo

class GstInfoAdapter(
    private var gsts: ArrayList<GstInfo>?
) : RecyclerView.Adapter<GstInfoViewHolder>() {
    private fun selectPosition(position: Int) {
        for (index in 0 until (gsts?.size ?: 0)) {
            gsts?.get(index)?.isSelected = position == index
        }
        notifyDataSetChanged()
    }

    fun getSelectedGst() = gsts?.firstOrNull { it.isSelected }

    override fun onBindViewHolder(holder: GstInfoViewHolder, position: Int) {
        // The click handler reads the adapter position when the tap happens, not the bound
        // position, so it selects the row currently shown.
        holder.bind(gsts?.get(holder.bindingAdapterPosition))
        holder.mItemView.root.setSafeOnClickListener {
            selectPosition(holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GstInfoViewHolder {
        val binding = RowBillingV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GstInfoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return gsts?.size ?: 0
    }
}
