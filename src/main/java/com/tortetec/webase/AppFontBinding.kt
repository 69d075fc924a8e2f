/*
 * Static binding adapter method that sets a text view's typeface from a BalooFont.
 */
package com.tortetec.webase

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.ui.BalooFont

/**
 * Binding adapter that sets a text view's typeface to one of the app's Baloo fonts; a null font
 * leaves the typeface as it is.
 */
object AppFontBinding {
    @JvmStatic
    fun setFont(view: TextView, font: BalooFont?) {
        font ?: return
        // Looks up the font resource carried by the enum value.
        view.typeface = ResourcesCompat.getFont(view.context, font.fontRes)
    }
}
