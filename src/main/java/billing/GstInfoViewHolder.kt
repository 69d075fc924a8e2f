/*
 * Fills one billing row from a GstInfo, showing its title-cased trade name, its GST number and its
 * selection state.
 */
package billing

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RowBillingV2Binding
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.response.GstInfo

class GstInfoViewHolder(var mItemView: RowBillingV2Binding) : RecyclerView.ViewHolder(mItemView.root) {
    fun bind(info: GstInfo?) {
        mItemView.tradeName.setText(with(AppUtils) { info?.tradeName.toTitleCase() })
        mItemView.gstNumber.setText(info?.gstNumber)
        // A null info or a null isSelected leaves the box unchecked.
        mItemView.checkBox.isChecked = info?.isSelected ?: false
    }
}
