package app.profile.dialog

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import androidx.annotation.DrawableRes
import clicks.setSafeOnClickListener
import app.profile.dialog.DialogHelper.DialogBinder.binding
import uikit.StatusViewHelper.fromHtml as parseHtml

/**
 * Extension functions for [AlertDialog] to provide a fluent API for constructing alerts.
 *
 * These functions allow for easy setup of the dialog's title, description, 
 * buttons, and actions using a single chained call.
 */

/** Extension to set the dialog heading with HTML/Spanned support. */
fun AlertDialog.setHeading(heading: String) = apply {
    // The heading and other views are shown only when set, so unset parts keep their layout
    // visibility.
    binding.tvHeading.text = parseHtml(heading.trim())
    binding.tvHeading.show()
}

/** Extension to set the dialog description with HTML/Spanned support. */
fun AlertDialog.setDescription(desc: String) = apply {
    binding.tvDescription.text = parseHtml(desc.trim())
    binding.tvDescription.show()
}

/**
 * Extension to set the dialog title and optional drawable. Not named setTitle: Dialog's own
 * setTitle(CharSequence) would win over it for a call with the title alone.
 */
fun AlertDialog.setDialogTitle(title: String, drawable: Int = 0) = apply {
    binding.tvTitle.text = parseHtml(title.trim())
    // 0 means no drawable, so an earlier icon is kept, not cleared.
    if (drawable != 0) {
        binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            drawable, 0, 0, 0
        )
    }
    binding.tvTitle.show()
}

/** Extension to set the optional "read more" action and its text. */
fun AlertDialog.setReadMore(title: String, isDismiss: Boolean = true, action: (() -> Unit)?) =
    apply {
        binding.tvReadMore.show()
        binding.tvReadMore.text = parseHtml(title.trim())
        binding.tvReadMore.setSafeOnClickListener {
            action?.invoke()
            // The action runs before dismiss, so it still sees the dialog open.
            if (isDismiss) dismiss()
        }
    }

/** Extension to configure the primary action button. */
fun AlertDialog.setPositiveButton(
    textValue: String,
    @DrawableRes background: Int? = null,
    textColor: String? = null,
    isDismiss: Boolean = true,
    action: (() -> Unit)? = null
) =
    apply {
        binding.button.apply {
            show()
            background?.let {
                setBackgroundResource(it)
            }
            textColor?.let {
                // Color.parseColor throws on a string it cannot parse, such as a malformed hex
                // value.
                setTextColor(Color.parseColor(it))
            }
            text = textValue.trim()
            setSafeOnClickListener {
                action?.invoke()
                if (isDismiss) dismiss()
            }
        }
    }

/** Extension to configure the dialog's close (cross) button. */
fun AlertDialog.setCrossAction(action: (() -> Unit)?) = apply {
    binding.ivCross.show()
    binding.ivCross.setSafeOnClickListener {
        action?.invoke()
        // The cross always dismisses, whatever the action does.
        dismiss()
    }
}

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}
