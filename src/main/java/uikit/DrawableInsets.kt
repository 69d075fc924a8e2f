package uikit

/** Insets in pixels around a built drawable (DrawableBuilder.insets). */
data class DrawableInsets(val left: Int, val top: Int, val right: Int, val bottom: Int)
