/*
 * Binds the loading-receipt row by handing its data to LoadingReceiptView with the holder itself
 * as the item listener. It then translates that view's callbacks into ActionListener calls.
 */
package app.tracking.ui

import listeners.ActionListener
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LoadingReceiptItemBinding
import com.tortetec.wequote.feature.demandOrder.bean.BiltiData
import com.tortetec.wequote.feature.demandOrder.bean.BiltiDetails
import com.tortetec.wequote.feature.order.ui.view.LoadingReceiptView

class LoadingReceiptViewHolder(private var mItemBinding: LoadingReceiptItemBinding) : RecyclerView.ViewHolder(mItemBinding.root), LoadingReceiptView.ItemListener {

    /**
     * Kept in a field because callbacks arrive after bind returns; before the first bind it is
     * null, and every callback is a no-op.
     */
    private var mActionListener: ActionListener?= null

    fun bind(
        actionListener: ActionListener,
        details: BiltiDetails?,
        demandId: Long?,
        consignmentState: String?) {
        mActionListener = actionListener
        // Passing this registers the holder as the view's ItemListener, so taps come back through
        // the overrides below.
        mItemBinding.loadingReceiptView.bindWithDemand(details, this, demandId, consignmentState)
    }

    override fun onBiltiClick(biltyData: BiltiData) {
        mActionListener?.onBiltiClick(biltyData)
    }

    /**
     * Maps the three action constants to their ActionListener calls; any other value matches no
     * branch and is ignored.
     */
    override fun onActionClick(action: Int) {
        when (action) {
            LoadingReceiptView.ADD_RECEIPT -> {
                mActionListener?.onAddReceiptClick()
            }
            LoadingReceiptView.DID_NOT_RECEIVE_BILTI -> {
                mActionListener?.onDidNotReceiveBiltiClick()
            }
            LoadingReceiptView.GENERATE_BILTI -> {
                mActionListener?.onGenerateBiltiClick()
            }
        }
    }
}
