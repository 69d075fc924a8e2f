/*
 * Recycler adapter that shows a list of step strings, one per row, converted through
 * StatusViewHelper.fromHtml. setSteps replaces the whole list and refreshes every row. While
 * binding, each row hides its divider only when it is the last one.
 */
package app.referral2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import databinding.RowReferralWorkBinding
import com.tortetec.webase.R
import uikit.StatusViewHelper

class ReferralStepsAdapter(context: Context) : RecyclerView.Adapter<ReferralStepViewHolder>() {

    private var stepsList: ArrayList<String> = arrayListOf()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * show until setSteps is called again.
     */
    fun setSteps(list: ArrayList<String>) {
        stepsList.clear()
        stepsList.addAll(list)
        // Rebinds all rows, which also moves the hidden divider to the new last item.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralStepViewHolder {
        val binding: RowReferralWorkBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_referral_work, parent, false
        )
        return ReferralStepViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReferralStepViewHolder, position: Int) {
        holder.binding.tvStep.text = StatusViewHelper.fromHtml(stepsList[position])

        // The last step has no divider below it
        if (position == stepsList.size-1) {
            holder.binding.viewDivider.visibility = View.GONE
        } else {
            holder.binding.viewDivider.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return stepsList.size
    }
}
