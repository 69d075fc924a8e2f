/*
 * Binds list items to RecyclerView holders and drives each holder's lifecycle from window events.
 * Binding hands the item at a position to the holder, which posts it to its view model. Attaching
 * a holder to the window resumes it, and detaching pauses it.
 */
package base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, VH : BaseViewHolder<T, out BaseViewModel<T>>> : RecyclerView.Adapter<VH>() {

    private var recyclerView: RecyclerView? = null
    /**
     * Never assigned here; it starts empty, so the adapter reports no items.
     */
    private var dataList: ArrayList<T> = ArrayList()


    override fun onBindViewHolder(holder: VH, position: Int) {
        // The item is read by index, so a position at or past the list size throws.
        val data = dataList[position]
        holder.bind(data)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.resume()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        holder.pause()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }


}
