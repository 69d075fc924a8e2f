/*
 * Holds one row in a list of reasons, where the row's radioButton gets a white, rounded, bordered
 * background and a text colour that both follow its checked state. Both are built once in init, so
 * a recycled holder keeps them. bind only swaps the Reason given to the layout's data binding.
 */
package app.contact

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortetec.wecommon.R
import com.tortetec.wecommon.response.Reason
import app.binding.ReasonItemBinding
import uikit.DrawableBuilder

open class ReasonViewHolder(private val mItemBinding: ReasonItemBinding) :
    RecyclerView.ViewHolder(mItemBinding.root) {

    /**
     * Builds two backgrounds that differ only in border colour; the negated state id matches when
     * state_checked is absent, so the two entries never both match.
     */
    private fun createStateDrawable(): Drawable {
        return StateListDrawable().apply {

            val colorUncheck =R.color.color_ebedf1
            val colorCheck =R.color.color_2495CC

            // Unchecked State - white background, color_ebedf1 border
            val uncheckedBg = DrawableBuilder().apply {
                solidColor(ContextCompat.getColor(mItemBinding.root.context, R.color.white))
                cornerRadius(6)
                // Border width comes from a dimension resource, read in pixels.
                strokeWidth(mItemBinding.root.resources.getDimension(R.dimen._1wdp))
                strokeColor(ContextCompat.getColor(mItemBinding.root.context, colorUncheck) )
            }.build()

            // Checked State - white background, color_2495CC border
            val checkedBg = DrawableBuilder().apply {
                solidColor(ContextCompat.getColor(mItemBinding.root.context, R.color.white))
                cornerRadius(6)
                strokeWidth(mItemBinding.root.resources.getDimension(R.dimen._1wdp))
                strokeColor(ContextCompat.getColor(mItemBinding.root.context, colorCheck))
            }.build()

            addState(intArrayOf(-android.R.attr.state_checked), uncheckedBg)
            addState(intArrayOf(android.R.attr.state_checked), checkedBg)
        }
    }

    /**
     * ColorStateList takes the first matching state set, so checked text is color_2495CC and any
     * other state is black.
     */
    private fun TextView.applyTextColor() {
        // Checked State → color_2495CC Text, Unchecked → Black Text
        setTextColor(ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.color_2495CC),   // Checked
                ContextCompat.getColor(context, android.R.color.black)    // Unchecked
            )
        ))
    }

    init {
        // Runs once per holder at creation, so binding a new reason does not rebuild the
        // drawables.
        mItemBinding.radioButton.background = createStateDrawable()
        mItemBinding.radioButton.applyTextColor()

    }

    /**
     * Hands the reason, null included, to the layout's binding variable.
     */
    fun bind(reason: Reason?) {
        mItemBinding.setReason(reason)

    }
}
