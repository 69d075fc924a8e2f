/*
 * Binds the help row by wiring the helpline view's two issue callbacks to the ActionListener.
 */
package app.tracking.ui

import listeners.ActionListener
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.HelpItemBinding
import com.tortetec.webase.utils.HelpAndSupport
import com.tortetec.wequote.feature.order.ui.view.HelplineView

class HelpViewHolder(private var mItemBinding: HelpItemBinding) : RecyclerView.ViewHolder(mItemBinding.root) {

    fun bind(
        mActionListener: ActionListener,
        status: String?,
        demandId: Long?,
        consignmentState: String?
    ) {
        // A fresh anonymous listener is passed on each bind, so a recycled holder forwards taps to
        // the ActionListener from its latest bind. The HELP_AND_SUPPORT_DEMAND_DETAILS constant
        // goes to setup alongside it.
        mItemBinding.helplineView.setup(object : HelplineView.HelplineListener {
            override fun onViewIssuesClick() {
                mActionListener.onViewIssuesClick()
            }

            override fun onRaiseIssueClick() {
                mActionListener.onRaiseIssueClick()
            }
        }, HelpAndSupport.HELP_AND_SUPPORT_DEMAND_DETAILS)
    }

}
