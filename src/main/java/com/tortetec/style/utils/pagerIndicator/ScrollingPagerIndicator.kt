/*
 * Page-dot view tied to one RecyclerView through a scroll listener. attachToRecyclerView moves the
 * listener to the new list and syncs at once. updateFrom reads the item count and the first fully
 * visible position, then requests layout and a redraw. onMeasure sizes the row from the dot count,
 * and onDraw paints the dots left to right.
 */
package com.tortetec.style.utils.pagerIndicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of page dots under a horizontally paged RecyclerView: one dot per item, the dot of the item
 * in view drawn in the selected colour.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * 6 dp in pixels; at density 3.0 that is 18 px. The spacing below is the same size.
     */
    private val dotSize = 6f * resources.displayMetrics.density
    private val dotSpacing = 6f * resources.displayMetrics.density
    private var dotCount = 0
    private var selected = 0
    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateFrom(recyclerView)
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Detaches from the previous list, so it no longer moves these dots.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        updateFrom(recyclerView)
    }

    private fun updateFrom(recyclerView: RecyclerView) {
        // 0 dots when no adapter is set.
        dotCount = recyclerView.adapter?.itemCount ?: 0
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val position = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        // While a swipe leaves no item fully visible, the previous selection is kept.
        if (position != RecyclerView.NO_POSITION) selected = position
        // The count can change the width, so layout is requested as well as a redraw.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 3 dots at density 2 (12 px each): 3×12 + 2×12 = 60 px. The coerceAtLeast keeps 0 dots at
        // width 0 and not negative.
        val width = (dotCount * dotSize + (dotCount - 1).coerceAtLeast(0) * dotSpacing).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(dotSize.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = dotSize / 2
        for (index in 0 until dotCount) {
            dotPaint.color = if (index == selected) Color.DKGRAY else Color.LTGRAY
            // Dot centres are one size plus one gap apart: at 12 px, x = 6, 30, 54, vertically
            // centred.
            canvas.drawCircle(radius + index * (dotSize + dotSpacing), height / 2f, radius, dotPaint)
        }
    }
}
