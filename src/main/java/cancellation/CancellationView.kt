/*
 * Callbacks a cancellation screen implements to show a message or error, end progress, and display
 * a nullable pair of reason and sub-reason.
 */
package cancellation

import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons
import com.tortetec.wequote.feature.cancellation.bean.CancellationSubReasons

interface CancellationView {
    fun showToast(msg: String?)
    fun showReasons(reasons: Pair<CancellationReasons?, CancellationSubReasons?>?)
    fun showError(msg: String?)
    fun hideProgress()
}
