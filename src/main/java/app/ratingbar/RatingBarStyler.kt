/*
 * Restyles a RatingBar from two drawable resources. Each resource is rendered to a bitmap, wrapped
 * in a state list whose every state maps to that one image, and stacked into a two-layer drawable
 * with the background under the progress. The bar then tiles those bitmaps along its width and
 * clips the progress layer to its rating.
 */
package app.ratingbar

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.widget.RatingBar
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmapOrNull

object RatingBarStyler {

    fun applyStyle(
        bar: RatingBar,
        @DrawableRes backgroundResId: Int,
        @DrawableRes progressResId: Int
    ) {
        val progressDrawable =
            ResourcesCompat.getDrawable(bar.resources, progressResId, null)
        // toBitmapOrNull gives null instead of throwing when no bitmap can be made; a
        // BitmapDrawable is built because tiling repeats bitmap images.
        val progressBitmap = progressDrawable?.toBitmapOrNull()

        val progress =
            if (progressDrawable != null && progressBitmap != null) {
                BitmapDrawable(bar.resources, progressBitmap)
            } else {
                null
            }

        val backgroundDrawable =
            ResourcesCompat.getDrawable(bar.resources, backgroundResId, null)
        val backgroundBitmap = backgroundDrawable?.toBitmapOrNull()

        // Same conversion as for progress; null when no bitmap was produced, which leaves null
        // entries in the background state list.
        val background =
            backgroundBitmap?.let {
                BitmapDrawable(bar.resources, it)
            }

        // Every state set here, whether pressed, focused or selected, each with window focus, maps
        // to the same progress image, so the fill looks the same whatever the touch or focus
        // state.
        val progressStateList =
            StateListDrawable().apply {
                addState(
                    intArrayOf(
                        android.R.attr.state_pressed,
                        android.R.attr.state_window_focused
                    ),
                    progress
                )

                addState(
                    intArrayOf(
                        android.R.attr.state_focused,
                        android.R.attr.state_window_focused
                    ),
                    progress
                )

                addState(
                    intArrayOf(
                        android.R.attr.state_selected,
                        android.R.attr.state_window_focused
                    ),
                    progress
                )

                // An empty state set matches any state; a StateListDrawable uses the first
                // matching entry, so adding it last makes it the catch-all.
                addState(IntArray(0), progress)
            }

        val backgroundStateList =
            StateListDrawable().apply {
                // Minus signs mean the state must be absent, for example neither pressed nor
                // window-focused.
                addState(
                    intArrayOf(
                        -android.R.attr.state_pressed,
                        -android.R.attr.state_window_focused
                    ),
                    background
                )

                addState(
                    intArrayOf(
                        -android.R.attr.state_focused,
                        -android.R.attr.state_window_focused
                    ),
                    background
                )

                addState(
                    intArrayOf(
                        -android.R.attr.state_selected,
                        -android.R.attr.state_window_focused
                    ),
                    background
                )

                // Catch-all entry, matched when none of the negated sets above apply.
                addState(IntArray(0), background)
            }

        // Layer 0 is drawn first, so the background sits under the progress.
        val layerDrawable =
            LayerDrawable(arrayOf(backgroundStateList, progressStateList))

        // ProgressBar finds its layers by these ids; the indices must match the array order above,
        // or track and fill would swap.
        layerDrawable.setId(0, android.R.id.background)
        layerDrawable.setId(1, android.R.id.progress)

        // Tiling repeats each bitmap across the bar, one per star, instead of stretching a single
        // image.
        bar.setProgressDrawableTiled(layerDrawable)
    }
}
