/*
 * Opens an external URL only after the server approves it. parseParams reads the URL from the
 * payload and, when the host is a BaseActivity, takes an activity-scoped ActionViewModel. navigate
 * runs the server check through that ViewModel and observes the result on the host
 * FragmentActivity. A positive hasData opens the URL via ExternalUrlOpener, and any other result
 * is logged as an error.
 */
package app.deeplink

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics.keys.AppConstants
import app.deeplink.ExternalUrlOpener.openUrl
import base.BaseActivity
import com.tortetec.webase.logError
import app.util.AppUtils

class ExternalUrlAction(map: Map<String, String>?, listener: BaseAction.ActionListener?) :
    BaseAction(map, listener) {

    private var externalUrl: String? = null
    private var mViewModel: ActionViewModel? = null
    private var from: String? = null
    override fun navigate() {
        if (isValid()) {
            val mActivity = listener?.activity as? FragmentActivity
            // Without a FragmentActivity host or a ViewModel from parseParams, navigate does
            // nothing.
            if (mActivity != null && mViewModel != null) {
                val result = mViewModel?.validateActionWebUrl(externalUrl)

                result?.observe(mActivity,  Observer {
                    // A failed request posts an error with null data, so it takes the same logging
                    // path as a rejection.
                    if(it.data?.hasData==true) {
                        openInBrowser()
                    }else{
                        logError("UnAuthorized URL $externalUrl")
                    }
                })
            }
        }
    }

    override fun isValid(): Boolean = AppUtils.isValidUrl(externalUrl)

    override fun parseParams(map: Map<String, String>?) {
        if (map == null) {
            return
        }
        val baseActivity = listener?.activity as? BaseActivity<*, *>
        if (baseActivity != null) {
            // Scoped to the activity, so the same ViewModel instance is shared by all actions
            // built in that activity.
            val viewModel = ViewModelProvider(baseActivity).get(ActionViewModel::class.java)
            mViewModel=viewModel
        }
        externalUrl = map[DeepLinkKey.LINK_URL.mask]
        from = map[AppConstants.eventSource]
        // LINK_URL wins, and EXTERNAL_URL is read only when LINK_URL is missing or empty.
        if (externalUrl.isNullOrEmpty())
            externalUrl = map[DeepLinkKey.EXTERNAL_URL.mask]
    }

    private fun openInBrowser() {
        val activity = listener?.activity
        activity?.let {

            // Passes the source set by ActionType.execute, or AppConstants.NA when none was given.
            activity.openUrl(
                externalUrl,
                source ?: AppConstants.NA
            )
        }
    }
}
