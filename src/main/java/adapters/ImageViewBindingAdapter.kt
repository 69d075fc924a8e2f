package adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.adapters.ViewBindingAdapter

/**
 * Image and background binding adapters that the generated binding classes call.
 */
object ImageViewBindingAdapter {

    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)

    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) = ViewBindingAdapter.setBackground(view, drawable)
}
