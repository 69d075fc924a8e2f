/*
 * Chooses a slot's background and text colors from its availability and selection flags.
 */
package app.colors

import android.content.Context
import androidx.core.content.ContextCompat
import com.tortetec.webase.R
import com.tortetec.wecommon.response.model.DateTimeSlot

object SlotColors {

    @JvmStatic
    fun getSlotColor(item: DateTimeSlot, context: Context) =
        if (item.isAvailable == true) {
            if (item.isSelected == true) {
                ContextCompat.getColor(context, R.color.colorAccent)
            } else {
                ContextCompat.getColor(context, R.color.color_ebedf1)
            }
        } else {
            ContextCompat.getColor(context, R.color.color_ebedf1)
        }

    @JvmStatic
    fun getSlotTextColor(item: DateTimeSlot, context: Context) =
        if (item.isAvailable == true) {
            if (item.isSelected == true) {
                ContextCompat.getColor(context, R.color.colorAccent)
            } else {
                ContextCompat.getColor(context, R.color.black)
            }
        } else {
            ContextCompat.getColor(context, R.color.medium_grey)
        }
}
