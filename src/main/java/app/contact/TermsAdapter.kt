/*
 * Shows a numbered list of term strings kept in an adapter-owned list, which replaceTerms refills
 * before redrawing every row.
 */
package app.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.views.TermsItemBinding
import com.tortetec.webase.R

class TermsAdapter: RecyclerView.Adapter<TermsAdapter.TermsViewHolder>() {
    class TermsViewHolder(val mItemBinding: TermsItemBinding) : RecyclerView.ViewHolder(mItemBinding.root)

    private val termsList = arrayListOf<String>()

    fun replaceTerms(list: ArrayList<String>) {
        this.termsList.clear()
        /**
         * Elements are copied into the adapter's own list, so later changes to the caller's list
         * show only after replaceTerms is called again.
         */
        this.termsList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TermsViewHolder, position: Int) {
        holder.mItemBinding.primaryText.text = termsList[position]
        // Numbering is one-based: position 0 shows "1.".
        holder.mItemBinding.secondaryText.text = String.format("${position + 1}.")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder {
        val binding = DataBindingUtil.inflate<TermsItemBinding>(LayoutInflater.from(parent.context), R.layout.terms_conditions_layout, parent, false)
        return TermsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return termsList.size
    }

}
