/*
 * Styles a MaterialButton as a call to action from a CommonCtaDetailsModel: setUp writes the
 * display text, applies colors chosen by the button type, then starts loading the icon from
 * ConsignerUrls.imageBaseUrl plus the model's icon path. Text and colors are set at once, while
 * the icon is applied later on the main thread.
 */
package app.cta

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import analytics.keys.ConsignerUrls
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton
import com.tortetec.wecommon.R
import com.tortetec.wecommon.common.bean.ctas.CommonCtaDetailsModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import priority.Priority

object CtaUtils {

    private fun resolveColors(context: Context, model: CommonCtaDetailsModel): Pair<ColorStateList, Int> {
        // This when is used as a value with no else branch, so it must cover every Priority case,
        // each mapping to a background and a text color resource.
        val (bgColor, textColor) = when (Priority.fromName(model.buttonType)) {
            Priority.PRIMARY -> R.color.black to R.color.white
            Priority.SECONDARY -> R.color.color_ebedf1 to R.color.black
            Priority.TERNARY -> R.color.colorAccent to R.color.white
            Priority.UNKNOWN -> R.color.white to R.color.white
        }
        // Resource ids become color ints; the background is wrapped in a ColorStateList because
        // the button uses it as a tint.
        return ColorStateList.valueOf(context.getColor(bgColor)) to context.getColor(textColor)
    }

    private fun loadIcon(button: MaterialButton, model: CommonCtaDetailsModel) {
        Glide.with(button)
            .asDrawable()
            .load(ConsignerUrls.imageBaseUrl + model.icon)
            .listener(object : RequestListener<android.graphics.drawable.Drawable> {
                override fun onResourceReady(
                    resource: android.graphics.drawable.Drawable,
                    model: Any, target: Target<android.graphics.drawable.Drawable>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    // With submit(), Glide can call back off the main thread, so the view changes
                    // go through the main dispatcher.
                    MainScope().launch {
                        button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                        button.icon = resource
                    }
                    // Returning false lets Glide finish the submitted request normally.
                    return false
                }
                // On failure nothing is changed, so the button keeps whatever icon it had.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<android.graphics.drawable.Drawable>, isFirstResource: Boolean
                ) = false
            })
            .submit()
    }

    private fun applyColors(button: MaterialButton, model: CommonCtaDetailsModel) {
        val context = button.context
        val (bgColor, textColor) = resolveColors(context, model)
        button.backgroundTintList = bgColor
        button.setTextColor(textColor)
    }

    fun MaterialButton.setUp(model: CommonCtaDetailsModel?, action: MaterialButton.() -> Unit = {}) {
        // A null model leaves the button untouched and skips the action.
        if(model == null) return
        text = model.display
        applyColors(this, model)
        loadIcon(this, model)
        // Runs after text and colors are set; the icon is applied in a later main-thread task, so
        // the action cannot rely on it being there.
        action()
    }
}
