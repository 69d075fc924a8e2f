/*
 * Binds a ViewAddressList of Places inside a RecyclerView row and forwards its place selections to
 * the ActionListener given in bind.
 */
package app.tracking.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AddressBinding
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.ui.view.ViewAddressList
import listeners.ActionListener
import java.util.ArrayList

internal class AddressViewHolder(private var mItemBinding: AddressBinding) : RecyclerView.ViewHolder(mItemBinding.getRoot()), ViewAddressList.Listener {
    /**
     * Stays null until bind runs, so the safe call drops any selection reported before then.
     */
    private var mActionListener: ActionListener? = null
    fun bind(mActionListener: ActionListener, arrayList: ArrayList<Places>?, title: String?, laneName: String?, demandId: Long?) {
        this.mActionListener = mActionListener
        mItemBinding.viewAddressList.setAddresses(arrayList, this, UserFlowType.DEMAND_DETAILS, title)
        mItemBinding.viewAddressList.setLaneName(laneName)
    }

    override fun onPlaceSelected(place: Places?, position: Int, source: Int) {
        mActionListener?.onPlaceSelected(place, position, source)
    }

    /**
     * Via-point clicks and address edits are not forwarded; only place selection reaches the
     * ActionListener.
     */
    override fun onViaPointsClick(arrayList: ArrayList<Places>?) {}
    override fun onAddressEdit() {}
}
