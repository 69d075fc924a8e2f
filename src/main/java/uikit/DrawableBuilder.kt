/*
 * Collects shape settings in mutable properties and turns them into a GradientDrawable in build,
 * wrapped in an InsetDrawable when insets are set. Several properties and functions are aliases
 * that write the same backing field, so the last write wins; for example, fillColor, solidColor
 * and every colour function set color. Number sizes accept Int or Float and are converted only in
 * build.
 */
package uikit

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable

/**
 * Builds a shape drawable for a view background: shape, corner radius, solid colour or gradient,
 * stroke (optionally dashed), alpha and insets. Sizes are pixels. Each setting can be written as a
 * property (cornerRadius = 8) or a call (cornerRadius(8), setCornerRadius(8)); the call names are
 * the ones the screens use.
 */
class DrawableBuilder {
    var shapeType: ShapeType = ShapeType.RECTANGLE

    @set:JvmName("assignCornerRadius")
    var cornerRadius: Number = 0
    var radius: Number
        get() = cornerRadius
        set(value) { cornerRadius = value }

    @set:JvmName("assignColor")
    var color: Int? = null
    @set:JvmName("assignFillColor")
    var fillColor: Int?
        get() = color
        set(value) { color = value }
    @set:JvmName("assignSolidColor")
    var solidColor: Int?
        get() = color
        set(value) { color = value }

    /**
     * When set, the gradient replaces color entirely (see build).
     */
    var colors: IntArray? = null
    var orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM

    @set:JvmName("assignStrokeWidth")
    var strokeWidth: Number = 0
    @set:JvmName("assignStrokeColor")
    var strokeColor: Int? = null
    /**
     * With dashWidth 0 the stroke is drawn solid.
     */
    var dashWidth: Number = 0
    var dashGap: Number = 0

    /** 0..255, applied to the whole drawable. */
    var alpha: Int? = null

    @set:JvmName("assignInsets")
    var insets: DrawableInsets? = null

    /** Radii of the top and of the bottom corners; each one set replaces cornerRadius on its side. */
    @set:JvmName("assignTopCornerRadius")
    var topCornerRadius: Number? = null
    @set:JvmName("assignBottomCornerRadius")
    var bottomCornerRadius: Number? = null

    fun setCornerRadius(value: Number) { cornerRadius = value }
    fun setTopCornerRadius(value: Number) { topCornerRadius = value }
    fun setBottomCornerRadius(value: Number) { bottomCornerRadius = value }
    fun cornerRadius(value: Number) { cornerRadius = value }
    fun radius(value: Number) { cornerRadius = value }

    fun setColor(value: Int) { color = value }
    fun color(value: Int) { color = value }
    fun solid(value: Int) { color = value }
    fun solidColor(value: Int) { color = value }
    fun setSolidColor(value: Int) { color = value }
    fun setFillColor(value: Int) { color = value }
    fun setBackgroundColor(value: Int) { color = value }

    fun colors(value: IntArray) { colors = value }
    fun orientation(value: GradientDrawable.Orientation) { orientation = value }

    fun strokeWidth(value: Number) { strokeWidth = value }
    fun setStrokeWidth(value: Number) { strokeWidth = value }
    fun setBorderWidth(value: Number) { strokeWidth = value }
    fun strokeColor(value: Int) { strokeColor = value }
    fun setStrokeColor(value: Int) { strokeColor = value }
    fun setBorderColor(value: Int) { strokeColor = value }

    fun insets(value: DrawableInsets) { insets = value }
    fun setInsets(value: DrawableInsets) { insets = value }

    fun build(): Drawable {
        val shape = GradientDrawable()
        shape.shape = when (shapeType) {
            ShapeType.RECTANGLE -> GradientDrawable.RECTANGLE
            ShapeType.OVAL -> GradientDrawable.OVAL
            ShapeType.LINE -> GradientDrawable.LINE
            ShapeType.RING -> GradientDrawable.RING
        }
        // The uniform radius is applied first, and the per-corner radii below replace it when
        // either side is given.
        shape.cornerRadius = cornerRadius.toFloat()
        if (topCornerRadius != null || bottomCornerRadius != null) {
            val top = (topCornerRadius ?: cornerRadius).toFloat()
            val bottom = (bottomCornerRadius ?: cornerRadius).toFloat()
            // The array holds x and y radius pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so four values cover each side. For example, cornerRadius 8 with
            // topCornerRadius 16 gives 16,16,16,16,8,8,8,8.
            shape.cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        }
        val gradient = colors
        if (gradient != null) {
            shape.orientation = orientation
            shape.colors = gradient
        } else {
            color?.let { shape.setColor(it) }
        }
        // No stroke is drawn without strokeColor, whatever strokeWidth is. The width is truncated,
        // so 1.5 becomes 1.
        strokeColor?.let { shape.setStroke(strokeWidth.toInt(), it, dashWidth.toFloat(), dashGap.toFloat()) }
        alpha?.let { shape.alpha = it }
        // Without insets the GradientDrawable itself is returned, so callers cannot count on
        // getting an InsetDrawable.
        val inset = insets ?: return shape
        return InsetDrawable(shape, inset.left, inset.top, inset.right, inset.bottom)
    }
}
