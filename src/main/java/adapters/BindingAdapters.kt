/*
 * Static entry points that forward text, checked state and check listeners to the androidx data
 * binding adapters. JvmStatic lets Java callers reach them without the object instance.
 */
package adapters

import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Text and checked-state binding adapters that the generated binding classes call.
 */
object BindingAdapters {

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun setChecked(view: CompoundButton, checked: Boolean) = CompoundButtonBindingAdapter.setChecked(view, checked)

    /** android:checkedAttrChanged: the change listener and the two-way binding listener. */
    @JvmStatic
    fun setCheckedAttrChanged(
        view: CompoundButton,
        listener: CompoundButton.OnCheckedChangeListener?,
        attrChange: InverseBindingListener?
    ) = CompoundButtonBindingAdapter.setListeners(view, listener, attrChange)

    /** A row's radio button shows as selected while its data is available. */
    @JvmStatic
    fun setActive(view: CompoundButton, active: Boolean) = setChecked(view, active)
}
