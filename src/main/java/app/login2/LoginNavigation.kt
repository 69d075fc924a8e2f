/*
 * Maps each login-flow callback to one analytics call on a sink owned by another screen object,
 * and keeps no state of its own. Calls without user data use logEvent with a single string. Calls
 * that carry data use fetch, whose lambda builds the parameters, usually through a builder on the
 * owning screen. The string is either an AppStrings constant or a literal v1_ value. Two of the
 * literals are each used on two different sinks, so the sink is what tells those events apart.
 */
package app.login2

import app.analytics5.AppStrings
import app.analytics5.EventParams

/** Stateless analytics events, shared across the login flow. */
object LoginNavigation : EventParams() {

    fun openHome() {
        TripNav.topNav.logEvent(AppStrings.backBtn)
    }

    fun onTruecallerFallback() {
        // The lambda adds only withAction(view), so this event carries no user input.
        GstKycNav.kycDetails.fetch(AppStrings.duplicateGstWidget) { withAction(view) }
    }

    fun onLoginCancelled() {
        PersonalInfoScreen.personalInfo.logEvent(AppStrings.email)
    }

    fun onTrueCallerLoginShown() {
        PhoneInputScreen.trueCallerLogin.fetch(AppStrings.useTruecaller) { withAction(view) }
    }

    fun onTermsConditionShown() {
        PasswordLoginScreen.bottomNav.logEvent(AppStrings.termsCondition)
    }

    fun onTermsConditionClicked() {
        PhoneInputScreen.contactInput.logEvent("v1_terms_condition")
    }

    fun onPrivacyPolicyClicked() {
        // Sends the same v1_privacy_policy string as onPrivacyPolicyLinkClicked, but on
        // PasswordLoginScreen.bottomNav; v1_phone_no_input is likewise shared by the two methods
        // below.
        PasswordLoginScreen.bottomNav.logEvent("v1_privacy_policy")
    }

    fun onPrivacyPolicyLinkClicked() {
        PhoneInputScreen.contactInput.logEvent("v1_privacy_policy")
    }

    fun onPhoneNoInputEvent() {
        PasswordLoginScreen.topNav.logEvent("v1_phone_no_input")
    }

    fun onPhoneInputShown() {
        PhoneInputScreen.contactInput.logEvent("v1_phone_no_input")
    }

    fun onLoginWithPasswordClicked() {
        OtpScreen.bottomNav.logEvent("v1_login_with_password")
    }

    fun onPasswordInput(phoneNo: String) {
        // it.buildPhoneRoute puts phoneNo under the phone_no key via withMiscellaneous, as defined
        // in PasswordLoginScreen.
        PasswordLoginScreen.passwordInput.fetch("v1_password_input") { it.buildPhoneRoute(phoneNo) }
    }

    fun onLoginClicked(phoneNo: String) {
        PasswordLoginScreen.bottomNav.fetch("v1_login_btn") { it.buildPhoneRoute(phoneNo) }
    }

    fun onViewPassword(type: String) {
        PasswordLoginScreen.passwordInput.fetch("v1_view_password") { it.buildTypeRoute(type) }
    }

    fun onBackClicked() {
        OtpScreen.topNav.logEvent("v1_back_btn")
    }

    fun onResendClicked() {
        OtpScreen.otpInput.logEvent("v1_resend_btn")
    }

    fun onOtpSuccess(type: String, timeLeft: String, phoneNo: String) {
        // buildOtpRoute stores the three strings under type, time_left and phone_no, in the same
        // order as the arguments.
        OtpScreen.otpInput.fetch("v1_otp_sucess") { it.buildOtpRoute(type, timeLeft, phoneNo) }
    }

    fun completeTrueCallerLogin(phoneNo2: String?, fullName: String?, name: String?) {
        // Nulls become empty strings before buildTripRequest, so (null, "A", null) passes ("",
        // "A", ""). onEmailSubmitted, onContactSubmitted and onAddressSubmitted apply the same
        // rule.
        TripNav.bottomNav.fetch(AppStrings.nextBtn) { it.buildTripRequest(phoneNo2 ?: "", fullName ?: "", name ?: "") }
    }

    fun onExitOtp() {
        TripNav.monthlyTrip.logEvent(AppStrings.editBtn)
    }

    fun onSkipClicked() {
        BusinessCategoryNav.topNav.logEvent(AppStrings.backBtn)
    }

    fun onProfileSubmitted() {
        TripNav.tripCountBS.fetch(AppStrings.screenView) { withAction(view) }
    }

    fun onProfileSaved() {
        TripNav.tripCountBS.logEvent(AppStrings.submitBtn)
    }

    fun onHomeClicked() {
        GstKycNav.topNav.logEvent(AppStrings.backBtn)
    }

    fun onPhoneSubmitTrueCaller(phoneNo: String) {
        // Uses the same sink and string as onTrueCallerLoginShown; only the lambda differs, adding
        // phone_no instead of withAction(view).
        PhoneInputScreen.trueCallerLogin.fetch(AppStrings.useTruecaller) { it.buildPhoneNoRoute(phoneNo) }
    }

    fun onPhoneAdded() {
        PersonalInfoScreen.personalInfo.logEvent(AppStrings.cxnName)
    }

    fun onEmailSubmitted(email: String?) {
        GstKycNav.kycDetails.fetch(AppStrings.gstInput) { it.buildGstRequest(email ?: "") }
    }

    fun onContactSubmitted(contact: String?) {
        BusinessCategoryNav.bottomNav.fetch(AppStrings.nextBtn) { it.openBusinessCategory(contact ?: "") }
    }

    fun onPhoneNoSubmitted(phoneNo: String) {
        PhoneInputScreen.contactInput.fetch("v1_phone_no_submit") { it.buildPhoneNoRoute(phoneNo) }
    }

    fun onAddressSubmitted(address: String?, pincode: String?) {
        // Each null is replaced on its own, so (null, "400") sends an empty address with pincode
        // "400".
        GstKycNav.bottomNav.fetch(AppStrings.submitBtn) { it.buildGstUploadRequest(address ?: "", pincode ?: "") }
    }

    fun onProfileCompleted() {
        TripNav.tripCountBS.logEvent(AppStrings.closeBtn)
    }

    fun onPersonalInfoBack() {
        PersonalInfoScreen.topNav.logEvent(AppStrings.backBtn)
    }

    fun onPersonalInfoNext() {
        PersonalInfoScreen.bottomNav.logEvent(AppStrings.nextBtn)
    }

    fun onPhoneLoginDone() {
        PersonalInfoScreen.personalInfo.logEvent(AppStrings.companyName)
    }
}
