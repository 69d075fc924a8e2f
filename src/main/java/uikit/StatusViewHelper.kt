/*
 * Maps status strings to colors, drawables and icons, applies them to views, and builds small
 * views and a permission dialog. Each status lookup is a when over exact, case-sensitive strings.
 * An unknown or null status falls to the else branch, which returns null, returns a default color
 * or hides the view. No state is kept between calls: each method reads resources from the Context
 * or view it is given. The plain wrappers at the end forward to the extensions.
 */
package uikit

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import clicks.setSafeOnClickListener
import com.tortetec.westyle.R
import app.databinding3.PermissionAlertDialogBinding as RuntimePermissionDialogLayoutBinding
import app.util.AppUtils

object StatusViewHelper {
    /**
     * A null input returns null without calling HtmlCompat. toSpanned goes through here, so
     * changing the mode also changes the permission dialog text.
     */
    @JvmStatic
    fun fromHtml(html: String?): Spanned? {
        return html?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * PENDING maps to ic_progress here, while setStatusImage maps it to ic_pending, so editing one
     * does not change the other. Any other status, null included, returns null.
     */
    @JvmStatic
    fun getStatusDrawable(context: Context, status: String?): Drawable? {
        return when(status){
            "PENDING" -> {
                ContextCompat.getDrawable(context, R.drawable.ic_progress)
            }
            "VERIFIED" -> {
                ContextCompat.getDrawable(context, R.drawable.ic_kyc_done)
            }

            "NOT_UPLOADED" -> {
                ContextCompat.getDrawable(context, R.drawable.ic_pending)
            }
            "REJECTED" -> {
                ContextCompat.getDrawable(context, R.drawable.ic_rejected)
            }
            else ->  {
                null
            }
        }
    }

    /**
     * The package URI built from packageName picks which app's details page opens. Nothing is
     * caught here, so a failing startActivity reaches the caller.
     */
    @JvmStatic
    fun Activity.openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
            startActivity(this)
        }
    }

    /**
     * An invalid URL returns silently before any intent is built. A failure to start the activity,
     * such as no app handling the URL, is passed to AppUtils.logException instead of being thrown.
     */
    @JvmStatic
    fun Context.openUrl(url: String) {
        try {
            if (!URLUtil.isValidUrl(url)) return
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                startActivity(this)
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * Returns the light shade for a color name, e.g. "RED" gives pink. getStatusDarkColor uses the
     * same keys for the dark shade, and GREY gives color_black_ternary in both. A null or unknown
     * name gets textColorPrimary.
     */
    @JvmStatic
    fun Context.getStatusColor(status: String?): Int {
        return when (status) {
            "GREEN" -> ContextCompat.getColor(this, R.color.light_green)
            "YELLOW" -> ContextCompat.getColor(this, R.color.yellow_secondary)
            "RED" -> ContextCompat.getColor(this, R.color.pink)
            "GREY" -> ContextCompat.getColor(this, R.color.color_black_ternary)

            else -> ContextCompat.getColor(this, R.color.textColorPrimary)
        }
    }

    @JvmStatic
    fun Context.getStatusDarkColor(status: String?): Int {
        return when (status) {
            "GREEN" -> ContextCompat.getColor(this, R.color.dark_green)
            "YELLOW" -> ContextCompat.getColor(this, R.color.dark_yellow)
            "RED" -> ContextCompat.getColor(this, R.color.dark_red)
            "GREY" -> ContextCompat.getColor(this, R.color.color_black_ternary)

            else -> ContextCompat.getColor(this, R.color.textColorPrimary)
        }
    }

    /**
     * Any unmatched status, null included, sets the view GONE. The matching branches leave
     * visibility as it is, so a reused view stays hidden until a caller shows it.
     */
    @JvmStatic
    fun ImageView.setStatusImage(status: String?) {
        when (status) {
            "VERIFIED" -> setImageResource(R.drawable.ic_kyc_done)
            "PENDING" -> setImageResource(R.drawable.ic_pending)
            "REJECTED" -> setImageResource(R.drawable.ic_rejected)
            "WARNING_RED" -> setImageResource(R.drawable.ic_warning_red)
            else -> visibility = View.GONE
        }
    }

    /**
     * The first value is a resource id that is not resolved, and the second is a drawable already
     * loaded from this Context. Only YELLOW and RED have a tooltip; any other status gives null.
     */
    @JvmStatic
    fun Context.getStatusTooltip(status: String?):Pair<Int,Drawable?>? {
        return when (status) {
            "YELLOW" -> Pair(R.drawable.ic_yellow_clock,ContextCompat.getDrawable(this,R.drawable.ic_tooltip_yellow))
            "RED" -> Pair(R.drawable.ic_red_caution,ContextCompat.getDrawable(this,R.drawable.ic_tooltip_red))
            else -> null
        }
    }
    /**
     * Returns the pair (light, dark) and accepts both a status word and a color name for the same
     * hue, e.g. VERIFIED or GREEN gives light_green with dark_green. An unknown status gets yellow
     * with black, not textColorPrimary.
     */
    @JvmStatic
    fun Context.getStatusColorPair(status: String?): Pair<Int, Int> {
        return when (status) {
            "VERIFIED", "GREEN" -> Pair(
                ContextCompat.getColor(this, R.color.light_green),
                ContextCompat.getColor(this, R.color.dark_green)
            )
            "PENDING" -> Pair(
                ContextCompat.getColor(this, R.color.yellow_secondary),
                ContextCompat.getColor(this, R.color.dark_yellow)
            )
            "REJECTED", "RED" -> Pair(
                ContextCompat.getColor(this, R.color.pink),
                ContextCompat.getColor(this, R.color.dark_red)
            )
            "DISABLE", "GREY" -> Pair(
                ContextCompat.getColor(this, R.color.color_grey_ternary),
                ContextCompat.getColor(this, R.color.color_black_ternary)
            )
            else -> Pair(
                ContextCompat.getColor(this, R.color.yellow),
                ContextCompat.getColor(this, R.color.black)
            )
        }
    }
    /**
     * shouldUse picks a drawable background, and false picks a plain color resource; both go
     * through setBackgroundResource. For example, RED with false gives dark_red text on pink. An
     * unmatched status sets the view GONE, and the other branches never make it visible again.
     */
    @JvmStatic
    fun applyStatusStyle(
        status: String?,
        statusTextView: AppCompatTextView,
        shouldUse: Boolean = true
    ) {
        when (status) {
            "DISABLE" -> {
                statusTextView.setTextColor(
                    ContextCompat.getColor(
                        statusTextView.context,
                        R.color.color_black_ternary
                    )
                )
                statusTextView.setBackgroundResource(
                    if (shouldUse) R.drawable.shape_grey_rounded_drawable else R.color.color_grey_ternary
                )
            }

            "SOLID_RED" -> {
                // SOLID_RED is the only case with white text.
                statusTextView.setTextColor(ContextCompat.getColor(statusTextView.context, R.color.white))
                statusTextView.setBackgroundResource(
                    if (shouldUse) R.drawable.shape_pink_round_background else R.color.dark_red
                )
            }


            "YELLOW" -> {
                statusTextView.setTextColor(
                    ContextCompat.getColor(
                        statusTextView.context,
                        R.color.dark_yellow
                    )
                )
                statusTextView.setBackgroundResource(
                    if (shouldUse) R.drawable.shape_rounded_drawable_v2 else R.color.yellow_secondary
                )
            }

            "RED" -> {
                statusTextView.setTextColor(
                    ContextCompat.getColor(
                        statusTextView.context,
                        R.color.dark_red
                    )
                )
                statusTextView.setBackgroundResource(
                    if (shouldUse) R.drawable.shape_pink_round_background else R.color.pink
                )
            }

            "BLUE" -> {
                statusTextView.setTextColor(
                    ContextCompat.getColor(
                        statusTextView.context,
                        R.color.color_grey_primary
                    )
                )
                statusTextView.setBackgroundResource(
                    if (shouldUse) R.drawable.shape_pink_round_background else R.color.colorAccent
                )
            }

            "GREY" -> {
                statusTextView.setTextColor(
                    ContextCompat.getColor(
                        statusTextView.context,
                        R.color.color_black_ternary
                    )
                )
                statusTextView.setBackgroundResource(
                    if (shouldUse) R.drawable.shape_grey_rounded_drawable else R.color.color_grey_ternary
                )
            }

            "GREEN" -> {
                statusTextView.setTextColor(
                    ContextCompat.getColor(
                        statusTextView.context,
                        R.color.dark_green
                    )
                )
                statusTextView.setBackgroundResource(
                    if (shouldUse) R.drawable.shape_green_round_background else R.color.light_green
                )
            }

            else -> {
                statusTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Each call builds a new Dialog, so two calls show two dialogs. The dialog is not cancelable,
     * so only the two buttons close it.
     */
    @JvmStatic
    fun Context.showPermissionDialog(
        heading: String,
        setting: String,
        permission:String,
        primaryAction: (() -> Unit)?,
        secondaryAction: (() -> Unit)?
    ) {
        val dialog = Dialog(this)
        val binding = RuntimePermissionDialogLayoutBinding.inflate(LayoutInflater.from(this), null, false)

        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.headingText.text = heading
        binding.settingText.text = setting.toSpanned()
        binding.permissionText.text = permission.toSpanned()

        // A null action is skipped and the button only dismisses. The wrapper at the end names
        // this action onCancel.
        binding.secondaryButton.setSafeOnClickListener {
            secondaryAction?.invoke()  // Close the dialog after action
            dialog.dismiss()
        }
        binding.primaryButton.setSafeOnClickListener {
            primaryAction?.invoke()  // Close the dialog after action
            dialog.dismiss()
        }
        // These settings are applied before show(). The transparent drawable replaces the window's
        // default background.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationSlide
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    @JvmStatic
    fun String?.toSpanned(): Spanned? = fromHtml(this)


    fun Context.createCharBadge(char: Char?): TextView {
        return TextView(this).apply {
            text = char.toString()
            gravity = Gravity.CENTER
            height = resources.getDimension(R.dimen._42wdp).toInt()
            width = resources.getDimension(R.dimen._40wdp).toInt()
            textSize = 20f
            typeface = ResourcesCompat.getFont(context, R.font.baloo_2_medium)
            // applyShapeDrawable clears backgroundTintList first, so no tint recolors this fill.
            applyShapeDrawable {
                setColor(ContextCompat.getColor(context, R.color.background_color))
                setCornerRadius(6)
            }
        }
    }


    /**
     * Any parse failure, including a malformed or null string, gives opaque white. The receiver
     * Context is not used.
     */
    fun Context.parseColorSafe(colorString: String?): Int {
        return try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            Color.parseColor("#ffffff")
        }
    }

    /**
     * Only the minimum width is set, so the height is left to the parent layout.
     */
    fun Context.createSpacer(): Space {
        return Space(this).apply {
            minimumWidth = resources.getDimension(R.dimen._16wdp).toInt()
        }
    }

    // Plain forms of the extensions above, as callers write them: StatusViewHelper.getStatusColor(ctx, s).
    @JvmName("statusColorOf") fun getStatusColor(context: Context, status: String?) = context.getStatusColor(status)
    @JvmName("statusDarkColorOf") fun getStatusDarkColor(context: Context, status: String?) = context.getStatusDarkColor(status)
    @JvmName("statusTooltipOf") fun getStatusTooltip(context: Context, status: String?) = context.getStatusTooltip(status)
    @JvmName("statusColorPairOf") fun getStatusColorPair(context: Context, status: String?) = context.getStatusColorPair(status)
    @JvmName("openAppSettingsOf") fun openAppSettings(activity: Activity) = activity.openAppSettings()
    @JvmName("openUrlOf") fun openUrl(context: Context, url: String) = context.openUrl(url)
    @JvmName("parseColorSafeOf") fun parseColorSafe(context: Context, colorString: String?) = context.parseColorSafe(colorString)
    /**
     * onConfirm becomes primaryAction and onCancel becomes secondaryAction.
     */
    @JvmName("showPermissionDialogOf") fun showPermissionDialog(
        context: Context, heading: String, setting: String, permission: String,
        onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?
    ) = context.showPermissionDialog(heading, setting, permission, onConfirm, onCancel)
}
