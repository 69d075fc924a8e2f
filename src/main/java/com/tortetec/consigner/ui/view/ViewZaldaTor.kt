/*
 * Vertical layout that lists trips in a RecyclerView through TripAdapter and includes a View all
 * link. The view implements ItemCallback and passes itself to the adapter, so item events reach
 * onItemChanged and are forwarded to the listener stored by bind. bind configures the list and
 * hands the trips to the adapter. It shows the view only when the list is non-empty, logging a
 * tracking event in that case. A null list only hides the view.
 */
package com.tortetec.consigner.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.response.model.ZaldaTor
import app.databinding.ZaldaTorBinding
import app.tracking.TrackingEvents
import ui.trips.TripAdapter

class ViewZaldaTor(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs),
    ItemCallback<ZaldaTor?> {

    private var mListener: ZaldaTorListener? = null

    private val mAdapterViewZaldaTor by lazy { TripAdapter(this) }
    private val mBinding by lazy { ZaldaTorBinding.inflate(LayoutInflater.from(context), null, false) }


    init {
        setupView()
    }

    private fun setupView() {
        orientation = VERTICAL
        addView(mBinding.root)

    }

    /**
     * Until a non-null list has been bound, mListener is null and item events are dropped.
     */
    override fun onItemChanged(type: ZaldaTor?, position: Int, clickType: Int) {
        mListener?.onTripClick(type, position, clickType)

    }


    fun bind(listener: ZaldaTorListener, list: ArrayList<ZaldaTor>?, viewAllCount: Int?) {
        list?.let { trips ->
            mListener = listener
            mBinding.zaldaTorList.layoutManager = LinearLayoutManager(context)
            // Turning off nested scrolling lets the list scroll along with an enclosing scrolling
            // parent rather than on its own.
            mBinding.zaldaTorList.isNestedScrollingEnabled = false

            mAdapterViewZaldaTor.setItems(trips)
            mBinding.zaldaTorList.adapter = mAdapterViewZaldaTor
            mBinding.viewAllText.setSafeOnClickListener {
                listener.onViewAllClick(viewAllCount)
            }


            // An empty list is still handed to the adapter and its listener stored, but the view
            // is hidden.
            if (trips.size == 0) {
                visibility = View.GONE
            } else {
                TrackingEvents.trackMiscWidget()
                visibility = View.VISIBLE
            }
        } ?: run {
            // A null list leaves the adapter, listener and click handlers untouched and only hides
            // the view.
            visibility = View.GONE
        }
    }


    interface ZaldaTorListener {

        fun onViewAllClick(viewAllCount: Int?)

        fun onTripClick(trip: ZaldaTor?, position: Int, event: Int)

    }


    /**
     * Reading this creates the lazy adapter if bind has not yet run.
     */
    fun getZaldaTorViewCount(): Int {

        return mAdapterViewZaldaTor.itemCount
    }


}
