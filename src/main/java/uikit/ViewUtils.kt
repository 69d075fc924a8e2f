package uikit

import android.content.res.Resources
import android.view.View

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
