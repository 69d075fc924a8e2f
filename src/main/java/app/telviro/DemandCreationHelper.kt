/*
 * Stateless helpers for the demand creation flow. Some turn a DemandCreationResponse into the next
 * required step, its label, and the selected billing account. Others format insurance and amounts,
 * inflate the policy view, and choose between the demand creation and vehicle requirement
 * fragments. The last returns the user to a fresh dashboard task. resolveNextStep holds the step
 * priority, and describeNextStep only maps its result to text.
 */
package app.telviro

import analytics.keys.AppConstants
import android.app.TaskStackBuilder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import address.loading.DemandCreationFragment
import address.loading.VehicleRequirementFragment
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.databinding2.PolicyViewBinding as PolicyItemBinding
import app.loadstate.LoadingState
import app.perf.PerformanceTracer
import app.tracking.quote.QuoteTracker
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse
import com.tortetec.wequote.feature.ndc.bean.PolicyResponse
import com.tortetec.webase.parseLongSafe

object DemandCreationHelper {

    @JvmStatic
    fun formatInsurance(insurance: Long?): String {
        // Integer division by 100 drops the remainder, so 15050 is shown as 150.
        return String.format(AppUtils.resolveString(R.string.dc_insurance), insurance?.div(100))
    }

    /**
     * A parsed value of 0 becomes null, so "0" and anything parseLongSafe turns into 0 give the
     * same result.
     */
    fun parseAmount(value: String?): Long? =
            if (value.parseLongSafe() != 0L) value.parseLongSafe() else null

    /**
     * Only the first account flagged as selected counts. A null trade name yields "" with true, so
     * the flag, not the name, tells whether one was found.
     */
    fun findActiveBillingAccount(response: DemandCreationResponse?): Pair<String, Boolean> =
            response?.billingAccounts?.firstOrNull { it?.billingSelected == true }
                    ?.let { Pair(it.tradeName.orEmpty(), true) }
                    ?: Pair("", false)

    /**
     * The steps are checked in a fixed priority. First comes a place marked current, then a
     * selected billing account, then a missing loading time, then whether any billing accounts
     * exist. A null response reaches the loading-time check and returns actionThree. A response
     * with a loading time, no selected account and an empty account list returns actionFive.
     */
    fun resolveNextStep(response: DemandCreationResponse?): Int {
        val inProgressPlace = response?.places?.firstOrNull { it.isCurrent == true }
        if (inProgressPlace != null) {
            return if (inProgressPlace.placeType == LoadingState.LOADING.name) {
                AppConstants.actionZero
            } else {
                AppConstants.actionOne
            }
        }
        val hasBillingSelected = response?.billingAccounts?.any { it?.billingSelected == true }
                ?: false
        if (hasBillingSelected) return AppConstants.actionTwo
        if (response?.loadingTime == null) return AppConstants.actionThree
        return if (response.billingAccounts.isNullOrEmpty()) AppConstants.actionFive else AppConstants.actionFour
    }

    fun describeNextStep(response: DemandCreationResponse?): String {
        val next = resolveNextStep(response)
        return when {
            next == AppConstants.actionZero -> "Add Loading Address"
            next == AppConstants.actionOne -> "Add Unloading Address"
            next == AppConstants.actionTwo -> "Confirm Booking"
            next == AppConstants.actionThree -> "Select Loading Time"
            next == AppConstants.actionFour -> "Select Billing Details"
            next == AppConstants.actionFive -> "Complete KYC"
            else -> ""
        }
    }

    fun Context.inflatePolicyView(
            policyResponse: PolicyResponse,
            open_policy: (() -> Unit)?): View {
        // With a null parent, the attach flag has no effect, and the returned root is unattached.
        val policyBinding = PolicyItemBinding.inflate(LayoutInflater.from(this), null, true)
        policyBinding.setPolicyResponse(policyResponse)
        policyBinding.actionText.setSafeOnClickListener {
            open_policy?.invoke()
        }
        return policyBinding.root
    }

    fun FragmentManager.showRequirementFragment(container_id: Int, demandId: Long?) {
        val transaction = beginTransaction()
        // Only an id of exactly 0 opens the vehicle requirement screen and starts its trace. Null
        // and every other id, for example 42, open demand creation with that id.
        if (demandId == null || demandId != 0L) {
            transaction.replace(container_id, DemandCreationFragment.newInstance(demandId)).commit()
        } else {
            PerformanceTracer.startTraceIfAbsent(PageEnum.VEHICLE_REQUIREMENT.value)
            transaction.replace(container_id, VehicleRequirementFragment.newInstance()).commit()
        }
    }

    fun Context.startHomeTask() {
        // The back event is logged before the new task replaces the current screens.
        QuoteTracker.sendBackButton()
        // TaskStackBuilder.startActivities starts the dashboard as the root of a new task,
        // clearing the existing one.
        TaskStackBuilder.create(this)
                .addNextIntent(ActivityIntents.intentFor(DashboardTarget))
                .startActivities()
    }
}
