/*
 * Routes account section taps to tracked screen launches, picks a status widget from a slider
 * list, and shows a settings dialog for the media permission. Each branch of openSection logs a
 * tracking event first and then starts the destination screen. Unknown actions do nothing. The
 * object holds no state, so its methods can be called in any order as long as a live Activity is
 * passed.
 */
package com.tortetec.weaccount

import android.Manifest
import android.app.Activity
import app.analytics5.AppStrings
import com.tortetec.weaccount.ui.activity.ActivityAccountSetting
import com.tortetec.weaccount.ui.activity.ActivityPolicies
import com.tortetec.webase.response.AccountSection
import com.tortetec.webase.response.UserDetailSliderWidget
import analytics.keys.AppConstants.Companion.AccountPageType
import app.activities.ActivityIntents
import app.activities.AddressBookTarget
import app.pages.PageRegistry
import app.permissions.LocationHelper
import app.tracking2.TrackingEvents
import uikit.StatusViewHelper

object AccountSectionHelper {

    /**
     * The action string must match exactly and is case-sensitive. Any other value, null included,
     * falls into the empty else branch, so nothing is tracked or opened.
     */
    fun openSection(activity: Activity, item: AccountSection) {
        when (item.action) {

            "ADDRESS_BOOK" -> {
                TrackingEvents.trackEvent(AppStrings.addressBook)
                activity.startActivity(
                    ActivityIntents.intentFor(AddressBookTarget)
                )
            }

            "HELP_AND_SUPPORT" -> {
                TrackingEvents.trackEvent(AppStrings.helpSuport)
                PageRegistry.helpSectionPage.startActivity(activity)
            }

            "ACCOUNT_SETTING" -> {
                TrackingEvents.trackEvent(AppStrings.accntSettings)
                activity.startActivity(
                    ActivityAccountSetting.createIntent(
                        activity,
                        AccountPageType.ACCOUNT_SETTING
                    )
                )
            }

            "POLICIES" -> {
                TrackingEvents.trackEvent(AppStrings.policies)
                activity.startActivity(ActivityPolicies.createIntent(activity))
            }

            "WALLET" -> {
                TrackingEvents.trackEvent(AppStrings.wallet)
                activity.startActivity(
                    ActivityAccountSetting.createIntent(
                        activity,
                        AccountPageType.ACCOUNT_WALLET
                    )
                )
            }

            else -> {}
        }
    }


    /**
     * Finds a valid widget (non-null description and color) from a list of UserDetailSliderWidget.
     * Returns a Pair indicating success and the last valid widget if found.
     */
    fun findValidWidget(userDetailWidgetList: ArrayList<UserDetailSliderWidget>?): Pair<Boolean, UserDetailSliderWidget> {
        // The loop never stops early, so the last qualifying widget wins. If widgets A and B both
        // have a description and a color, B is returned. A null or empty list yields false paired
        // with a fresh default widget, so the second value is never null.
        var isValid = false
        var validWidget = UserDetailSliderWidget()
        userDetailWidgetList?.forEach {
            if (it.description != null && it.color != null) {
                isValid = true
                validWidget = it
            }
        }
        return Pair(isValid, validWidget)
    }

    fun showStoragePermissionDialog(activity: Activity) {
        // Both the heading and the description branch on the same media-permission check.
        // READ_EXTERNAL_STORAGE selects the storage strings, and any other permission selects the
        // image strings.
        val permissionName = if (LocationHelper.getMediaPermission()
                == Manifest.permission.READ_EXTERNAL_STORAGE
        )
            activity.getString(R.string.permission_storage)
        else
            activity.getString(R.string.permission_image)

        // This prompt string is read from the westyle module's resources, not from this module's R
        // class.
        val permissionNamePrompt = activity.getString(com.tortetec.westyle.R.string.permission_setting)
        val permissionNameDescription = if (LocationHelper.getMediaPermission()
                == Manifest.permission.READ_EXTERNAL_STORAGE
        )
            activity.getString(R.string.permission_storage_desc)
        else
            activity.getString(R.string.permission_image_desc)

        // The primary action sends the user to the app's settings screen. The secondary action is
        // empty, so that choice only closes the dialog.
        with(StatusViewHelper) { activity.showPermissionDialog(heading = permissionName,
            setting = permissionNamePrompt,
            permission = permissionNameDescription,
            primaryAction = {
                activity.openAppSettings()
            },
            secondaryAction = {}) }
    }
}
