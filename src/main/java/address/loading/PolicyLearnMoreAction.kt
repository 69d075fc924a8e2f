/*
 * Wraps a policy response as a no-argument callback that opens the cancellation policy in
 * learn-more mode.
 */
package address.loading

import com.tortetec.wequote.feature.cancellation.eNum.CancellationEnum
import com.tortetec.wequote.feature.ndc.bean.PolicyResponse
import analytics.keys.AppConstants

class PolicyLearnMoreAction (
    private val response: PolicyResponse,
    private val fragment: DemandCreationFragment
) : () -> Unit {

     fun openLearnMore() {
        // Changes the widget's ctaAction in place before it is handed to the fragment.
        response.policyWidget?.ctaAction = AppConstants.ACTION_ZERO
        fragment.openCancellationPolicy(response.policyWidget, CancellationEnum.LEARN_MORE)
    }

    override fun invoke() {
        openLearnMore()
    }
}
