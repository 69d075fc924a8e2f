/*
 * Callbacks a sub-reason screen implements for loading, empty, error and retry states, and for
 * reporting a picked reason with an Int check state.
 */
package cancellation

import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons

interface CancellationSubReasonView {
    fun showLoading()
    fun hideLoading()
    fun showEmpty()
    fun showError(msg: String?)
    fun onRetry()
    fun onSubReasonSelected(
        mItem: CancellationReasons?,
        isChecked: Int
    )
}
