/*
 * Shows UserDetailSliderWidget entries in a RecyclerView, one UserDetailSliderBinding per holder.
 * Binding sets the widget on the layout and, when StatusViewHelper yields a tooltip drawable for
 * the widget's colour, uses it as the container background. Clicks go to OnItemClickListener with
 * the widget and a position, and a null list counts as zero items.
 */
package app.demand.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import clicks.setSafeOnClickListener
import com.tortetec.webase.response.UserDetailSliderWidget
import databinding.UserDetailSliderBinding
import uikit.StatusViewHelper

/**
 * Adapter to show list of user detail widgets in slider
 */
class DemandSliderAdapter(private var mList: ArrayList<UserDetailSliderWidget>?, private val mListener: OnItemClickListener) : RecyclerView.Adapter<DemandSliderAdapter.SliderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val binding: UserDetailSliderBinding = UserDetailSliderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return SliderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        // bindingAdapterPosition matches position during an ordinary bind.
        holder.bind(mList?.get(holder.bindingAdapterPosition))
        // The NO_POSITION check ignores taps on a holder being removed; the item is looked up by
        // the current position, while the listener receives the position captured at bind time.
        holder.mItemBinding.root.setSafeOnClickListener { if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) mListener.onItemClick(mList?.get(holder.bindingAdapterPosition), position) }
    }

    override fun getItemCount(): Int {
        return if (mList != null) {
            mList!!.size
        } else 0
    }

    class SliderViewHolder(var mItemBinding: UserDetailSliderBinding) : RecyclerView.ViewHolder(mItemBinding.root) {
        fun bind(widget: UserDetailSliderWidget?) {
            mItemBinding.widget = widget
            // Only the drawable half of the pair is used; when the pair or its drawable is null
            // the background stays as it was, so a recycled holder keeps its earlier background.
            val pair: Pair<Int, Drawable?>? = with(StatusViewHelper) { (mItemBinding.root.context).getStatusTooltip(widget?.color) }
            pair?.second?.let {
                val drawable: Drawable = it
                mItemBinding.container.setBackground(drawable)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: UserDetailSliderWidget?, position: Int)
    }
}
