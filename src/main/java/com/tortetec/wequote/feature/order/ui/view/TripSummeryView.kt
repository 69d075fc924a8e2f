/*
 * Renders a collapsible vertical timeline of trip points, one row per point with a tick icon,
 * description and time, styled by whether that point's status is reached. Construction inflates
 * the binding, wires the header icon and text to onClick and adds the root. setTripSummery then
 * rebuilds the rows through createItemView, and onClick shows or hides them. Rows affect each
 * other only through tags on their end icons, so rows must be added in index order.
 */
package com.tortetec.wequote.feature.order.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.demandOrder.bean.TripPoint
import app.databinding2.OrderStatusBinding
import databinding.TripSummaryBinding
import app.galratro.GalraTro

class TripSummeryView(context: Context, attrs : AttributeSet?) : LinearLayoutCompat(context, attrs), View.OnClickListener {

    /**
     * Inflated on first access, which happens in setupLayout during init.
     */
    private val mBinding : TripSummaryBinding by lazy(TripSummeryViewBindingProvider(this))

    private val REACHED = "REACHED"

    /**
     * Tags the end icon ITEM<index> so the next row can find it. An unreached row recolors its own
     * connector and the previous row's connector to light green: for statuses REACHED, REACHED,
     * PENDING, the end icons of rows 1 and 2 turn light green. The last row drops its connector
     * and divider.
     */
    private fun createItemView(reached : Boolean, text : String?, time: String?, lastItem : Boolean, index: Int) : View{
        val itemView = OrderStatusBinding.inflate(LayoutInflater.from(context), null, false)

        AppUtils.setTextAsync(itemView.statusText, text)
        AppUtils.setTextAsync(itemView.titleText, time ?: "")

        itemView.iconEnd.tag = "ITEM$index"

        if(reached.not()){
            // INVISIBLE, unlike GONE, still reserves the space of the time text.
            itemView.titleText.visibility = View.INVISIBLE
            itemView.iconEnd.setBackgroundColor(ContextCompat.getColor(context, R.color.light_green))
            itemView.iconStart.setImageResource(R.drawable.ic_tick_unselected)

            //change the color of previous end icon
            if(index != 0){
                // Searches this view's tree, so it finds the previous row only because
                // setTripSummery added that row to summaryContainer before building this one.
                val icon: AppCompatImageView  = findViewWithTag("ITEM${index-1}")
                icon.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_green))
            }
        }
        //this for last item
        if(lastItem && reached.not()){
            itemView.iconEnd.visibility = View.GONE
            itemView.statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.light_black))
            itemView.titleText.visibility = View.GONE
            itemView.divider.visibility = View.GONE
        }else if(lastItem && reached) {
            itemView.iconEnd.visibility = View.GONE
            itemView.titleText.visibility = View.VISIBLE
            itemView.divider.visibility = View.GONE
        }
        return itemView.root
    }



    private fun setupLayout(){
        orientation = VERTICAL
        mBinding.summaryIcon.setOnClickListener(this)
        mBinding.summaryText.setOnClickListener(this)
        with(GalraTro) { mBinding.root.applyStyledDrawable() }
        addView(mBinding.root)
    }

    init {
        setupLayout()
    }

    override fun onClick(view: View?) {
        when(view){
            // expand or collapse the trip points and flip the arrow
            mBinding.summaryIcon, mBinding.summaryText ->{
                if(mBinding.summaryContainer.visibility == View.GONE) {
                    mBinding.summaryContainer.visibility = View.VISIBLE
                    mBinding.summaryIcon.rotation = 0f
                } else {
                    mBinding.summaryContainer.visibility = View.GONE
                    mBinding.summaryIcon.rotation = 180f
                }
            }
        }
    }

    /**
     * Clears old rows first, so each call replaces the list, and a null or empty list leaves the
     * container empty. Status matches REACHED ignoring case, and a null status counts as not
     * reached.
     */
    fun setTripSummery(list : ArrayList<TripPoint>?){
        mBinding.summaryContainer.removeAllViews()
        for (index in 0 until (list?.size ?: 0)){
            val item = list?.get(index)
            // For a non-null list this is size - 1, so only the final point is built as the last
            // row.
            if(index == (list?.size ?: 1) -1 ) {
                mBinding.summaryContainer.addView(
                    createItemView(item?.status.equals(REACHED, true),
                        item?.desc,
                        item?.time, true, index)
                )
            }
            else{
                mBinding.summaryContainer.addView(
                    createItemView(item?.status.equals(REACHED, true),
                        item?.desc,
                        item?.time, false , index)
                )
            }
        }
    }
}
