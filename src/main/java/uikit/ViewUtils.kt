package uikit

import android.content.Context
import android.content.res.Resources
import android.text.Spanned
import android.view.View
import uikit.StatusViewHelper.parseColorSafe

fun dpToPx(dp: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    // Uses the system display density and truncates, so 3dp at density 2.625 gives 7.875, returned
    // as 7.
    return (dp.times(density)).toInt()
}

fun <T> runIfNotNull(value:T?,block: () -> Unit){
    if(value != null){
        block()
    }
}


/**
 * Clears any background tint first so the tint does not recolor the built drawable; returns the
 * same view for chaining.
 */
fun View.applyShapeDrawable(
    lambda: DrawableBuilder.() -> Unit
): View {
    backgroundTintList = null
    val builder = DrawableBuilder()
    builder.lambda()
    background = builder.build()
    return this
}

fun <T> isNotNull(value: T): Boolean = value != null

fun <T> isNull(value: T): Boolean = value == null

/** The HTML text as styled text (StatusViewHelper.fromHtml); null stays null. */
fun fromHtml(html: String?): Spanned? = StatusViewHelper.fromHtml(html)

@JvmName("fromHtmlText")
fun String?.fromHtml(): Spanned? = StatusViewHelper.fromHtml(this)

/** Sets the view's background to the drawable that the block builds; the same as applyShapeDrawable. */
fun View.setDrawable(lambda: DrawableBuilder.() -> Unit): View = applyShapeDrawable(lambda)

/** The helpers above, for callers that name them through ViewUtils. */
object ViewUtils {
    fun dpToPx(dp: Int): Int = uikit.dpToPx(dp)

    fun setDrawable(view: View, lambda: DrawableBuilder.() -> Unit): View = view.applyShapeDrawable(lambda)

    fun applyShapeDrawable(view: View, lambda: DrawableBuilder.() -> Unit): View = view.applyShapeDrawable(lambda)

    fun parseColorSafe(context: Context, colorString: String?): Int = context.parseColorSafe(colorString)
}
