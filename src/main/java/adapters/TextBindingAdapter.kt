/*
 * Static forwarders, marked JvmStatic for Java callers, that hand text, two-way text listeners and
 * an end drawable to the androidx TextViewBindingAdapter.
 */
package adapters

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The text binding adapters that the generated binding classes call: android:text (with its
 * two-way listener) and an end drawable.
 */
object TextBindingAdapter {

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    /**
     * The inverse binding reads the view's current text through this to copy it back into the
     * model.
     */
    @JvmStatic
    fun getTextString(view: TextView): String = TextViewBindingAdapter.getTextString(view)

    @JvmStatic
    fun setTextWatcher(
        view: TextView,
        before: TextViewBindingAdapter.BeforeTextChanged?,
        on: TextViewBindingAdapter.OnTextChanged?,
        after: TextViewBindingAdapter.AfterTextChanged?,
        textAttrChanged: InverseBindingListener?
    ) = TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged)

    /** Sets the drawable at the end of the text (e.g. the expand/collapse arrow of a FAQ row). */
    @JvmStatic
    fun setDrawable(view: TextView, drawable: Drawable?) = TextViewBindingAdapter.setDrawableEnd(view, drawable)
}
