/*
 * Analytics definitions for the sign-up GST/KYC screen. Three lazily built navigation entries (top
 * nav, bottom nav and KYC details) all use the KYC route. Two open methods fetch a screen-view
 * entry tagged with the view action. Two builders attach the GST number, and in one case the
 * document-upload value, as miscellaneous parameters.
 */
package app.login2

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object GstKycNav : EventParams() {
    val topNav by lazy {
        BookTruckEvents.navigation.create(
            GstKycNav,
            ScreenKeys.topNav,
            AppRoutes.signUpKycPage
        )
    }
    val bottomNav by lazy {
        BookTruckEvents.navigation.create(
            GstKycNav, ScreenKeys.bottomNav,
            AppRoutes.signUpKycPage
        )
    }
    val kycDetails by lazy {
        BookTruckEvents.navigation.create(
            GstKycNav, ScreenKeys.kycDetails,
            AppRoutes.signUpKycPage
        )
    }

    fun openDocumentUpload() {
        BookTruckEvents.navigation.open(this, AppRoutes.signUpKycPage)
            .fetch(AppStrings.screenView) {
                this.withAction(view)
            }
    }

    /**
     * Unlike openDocumentUpload, this opens against the sign-up success route rather than the KYC
     * route.
     */
    fun openGstDetails() {
        BookTruckEvents.navigation.open(this, AppRoutes.signUpSuccessPage)
            .fetch(AppStrings.screenView) {
                this.withAction(view)
            }
    }

    fun buildGstRequest(gstNo: String) =
        withMiscellaneous(
            BaseEventTracker.buildParams(
                "gst_no" to gstNo
            )
        )

    /**
     * docUploaded is a String, so the caller chooses how the upload state is written.
     */
    fun buildGstUploadRequest(gstNo: String, docUploaded: String) =
        withMiscellaneous(
            BaseEventTracker.buildParams(
                "gst_no" to gstNo,
                "doc_uploaded" to docUploaded
            )
        )

}
