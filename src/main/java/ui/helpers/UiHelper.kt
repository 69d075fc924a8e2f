/*
 * Collects UI extension helpers for the login and sign-up flow. They turn phone links in styled
 * text into dialer taps, read strings from the application context, report navigation for sign-up
 * fragments, style buttons and ask for media permission. The helpers keep no state of their own.
 */
package ui.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.deeplink.CallToAction
import app.login2.LoginNavigation
import app.permissions.LocationHelper
import app.signup.ui.BusinessCategoryFragment
import app.signup.ui.KycDetailsFragment
import app.signup.ui.LoadTypeFragment
import app.signup.ui.PersonalInfoFragment
import com.tortetec.webase.AppContextHolder
import com.tortetec.welogin.R
import uikit.StatusViewHelper
import uikit.ViewUtils

object UiHelper {

    fun Context.replaceUrlSpanWithDialer(
        strBuilder: SpannableStringBuilder,
        span: URLSpan
    ) {
        // For a URL like tel:5551234 the number becomes 5551234, and a URL without tel: is kept
        // whole.
        val phone = span.url.substringAfter("tel:")

        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)

        // The new span reuses the old span's start, end and flags so it covers the same text, and
        // removing the URLSpan afterwards leaves only the dialer click.
        strBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                CallToAction(null, null).dialNumber(phone, this@replaceUrlSpanWithDialer)
            }
        }, start, end, flags)

        strBuilder.removeSpan(span)
    }

    /**
     * Reads through the application context, so no activity is needed.
     */
    fun getResourceString(id: Int): String = AppContextHolder.getInstance().applicationContext.getString(id)

    /**
     * Each listed sign-up fragment type triggers its own LoginNavigation call, and any other
     * fragment does nothing.
     */
    fun Fragment.trackFragmentScreen() {
        when (this) {
            is PersonalInfoFragment -> LoginNavigation.onPersonalInfoBack()
            is BusinessCategoryFragment -> LoginNavigation.onHomeClicked()
            is LoadTypeFragment -> LoginNavigation.openHome()
            is KycDetailsFragment -> LoginNavigation.onSkipClicked()
        }
    }

    fun View.applyButtonStyle() {
        ViewUtils.setDrawable(this) {
            fillColor = ContextCompat.getColor(this@applyButtonStyle.context, R.color.colorBlue_trans)
            strokeWidth = 6
            strokeColor = ContextCompat.getColor(this@applyButtonStyle.context, R.color.color_2495CC)
            cornerRadius = 6
            elevation = 6f
            alpha = 4
        }
    }

    /**
     * Both the title and the description text depend on whether the media permission is
     * READ_EXTERNAL_STORAGE. The primary action opens app settings and the secondary action does
     * nothing.
     */
    fun Activity.requestStoragePermission() {
        with(StatusViewHelper) { showPermissionDialog(
            getString(if (LocationHelper.getMediaPermission() == Manifest.permission.READ_EXTERNAL_STORAGE) R.string.permission_storage else R.string.permission_image),
            getString(com.tortetec.westyle.R.string.permission_setting),
            getString(if (LocationHelper.getMediaPermission() == Manifest.permission.READ_EXTERNAL_STORAGE) R.string.permission_storage_desc else R.string.permission_image_desc),
            primaryAction = { openAppSettings() },
            secondaryAction = { }) }
    }
}
