/*
 * Lists billing accounts with single selection and an inline GST number field. Tapping a row
 * reports it to the callback and moves the selection. Typing a 15-character number in a row with
 * no stored number reports it for checking. The check result comes back through updateGstInfo,
 * which updates the item and redraws the row as a payload bind. Payload binds only refresh the
 * binding, so listeners and watchers set by a full bind stay in place. The isTyping flag is shared
 * by all rows.
 */
package app.contact

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowBillingItemBinding
import app.callback2.TextValueCallback
import app.ui.ErrorReporter
import clicks.SimpleTextWatcher
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.response.GstInfo
import com.tortetec.wecommon.response.model.BillingAccounts

class BillingAccountsAdapter(
    private val itemListener: TextValueCallback<BillingAccounts>,
    private var mItems: ArrayList<BillingAccounts>?,
    var isTyping: Boolean = true
) : RecyclerView.Adapter<BillingAccountViewHolder>() {


    /**
     * Reports the item at the bound position with the holder's current adapter position and a
     * zero; it changes neither the selection nor isTyping.
     */
    private fun onAccountClick(
        billingAccountsAdapter: BillingAccountsAdapter,
        i: Int,
        billingAccountViewHolder: BillingAccountViewHolder,
        v: View
    ) {
        billingAccountsAdapter.itemListener.onItemChanged(billingAccountsAdapter.mItems?.get(i) ?: return, billingAccountViewHolder.bindingAdapterPosition, 0)
    }

    override fun getItemCount() = mItems?.size ?: 0

    override fun onBindViewHolder(holder: BillingAccountViewHolder, p1: Int) {
        // The previous watcher is kept in the field's tag, so it is removed here before a recycled
        // view is rebound to another row.
        val position = holder.bindingAdapterPosition
        (holder.mItemBinding.etGstNumber.tag as? SimpleTextWatcher)?.let {
            holder.mItemBinding.etGstNumber.removeTextChangedListener(it)
        }
        holder.mItemBinding.etGstNumber.tag = null
        holder.bind(mItems?.get(position))

        holder.itemView.setSafeOnClickListener {

            // Re-arms the GST callback, so the next 15-character entry is reported again.
            isTyping = true
            itemListener.onItemChanged(mItems?.get(position) ?: return@setSafeOnClickListener, holder.bindingAdapterPosition, 0)
            setSelectedPosition(position)
        }

        holder.mItemBinding.etGstNumber.setOnClickListener {
            onAccountClick(this,position,holder,it)
        }

        // Only rows without a stored GST number get a watcher; each full rebind of such a row
        // replaces the previous watcher.
        if (mItems?.get(position)?.gstNumber == null) {
            val watcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // Fires once each time the trimmed text reaches 15 characters: typing the 15th
                    // character calls onValueChanged and clears isTyping, so further edits at that
                    // length stay silent.
                    if (holder.mItemBinding.etGstNumber.text.toString().trim().length == 15 && isTyping) {
                        isTyping = false
                        itemListener.onValueChanged(holder.mItemBinding.etGstNumber.text.toString(), position)
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Dropping below 15 characters, for example deleting one of 15, re-arms the
                    // callback and marks the item's number invalid until a new result arrives.
                    if (holder.mItemBinding.etGstNumber.text.toString().length < 15) {
                        isTyping = true
                        mItems?.get(position)?.isValidGSTNo = false
                    }
                }
            }
            holder.mItemBinding.etGstNumber.addTextChangedListener(watcher)
            holder.mItemBinding.etGstNumber.tag = watcher
        }
    }

    override fun onBindViewHolder(holder: BillingAccountViewHolder, position: Int, payloads: MutableList<Any>) {
        // In this adapter, payloads are the items passed to notifyItemChanged; the last one is
        // bound and nothing else is rewired.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else holder.bind(payloads.last() as? BillingAccounts)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingAccountViewHolder {

        val binding = RowBillingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BillingAccountViewHolder(binding)
    }



    fun updateGstInfo(lastFocusedPosition: Int, gstInfo: GstInfo?) {
        // A position of -1 means no row is focused. Rows that already have a stored GST number
        // never take check results.
        if (lastFocusedPosition == -1) return
        if (mItems?.get(lastFocusedPosition)?.gstNumber != null) return
        // A valid result copies the trade name and number onto the item and clears the message.
        // Anything else, including null, marks the item invalid and shows the result's remark.
        if (gstInfo != null && gstInfo.isValidGstNumber) {
            mItems?.get(lastFocusedPosition)?.isValidGSTNo = true
            mItems?.get(lastFocusedPosition)?.userTradeName = gstInfo.name
            mItems?.get(lastFocusedPosition)?.userGstNumber = gstInfo.gstNumber
            mItems?.get(lastFocusedPosition)?.message = null
        } else {
            mItems?.get(lastFocusedPosition)?.isValidGSTNo = false
            mItems?.get(lastFocusedPosition)?.message = gstInfo?.remark
        }
        try {
            // Passing the item as payload sends the row down the partial bind path, which keeps
            // its watcher.
            notifyItemChanged(lastFocusedPosition, mItems?.get(lastFocusedPosition))
        } catch (err: Exception) {
            ErrorReporter().put("Exception", err.message).report()
        }
    }

    /**
     * Returns the first selected index, or -1 when nothing is selected or the list is null.
     */
    private fun findCheckedIndex(): Int {
        for (i in 0 until (mItems?.size ?: 0)) {
            mItems?.get(i)?.apply {
                if (isSelected) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Same scan as findCheckedIndex, but returns the item itself, or null.
     */
    fun findCheckedAccount(): BillingAccounts? {
        for (i in 0 until (mItems?.size ?: 0)) {
            mItems?.get(i)?.apply {
                if (isSelected) {
                    return mItems?.get(i)
                }
            }
        }
        return null
    }

    fun setSelectedPosition(position: Int) {
        // Only the first selected item is cleared, so single selection holds as long as at most
        // one item was selected beforehand.
        val index = findCheckedIndex()
        if (index != -1) {
            try {
                mItems?.get(index)?.apply {
                    isSelected = false
                }
                notifyItemChanged(index, mItems?.get(index))
            } catch (err: Exception) {
                AppUtils.logException(err)
            }
        }

        // A position outside the list leaves nothing selected after the clearing above.
        for (i in 0 until (mItems?.size ?: 0)) {

            if (i == position) {
                mItems?.get(i)?.apply {
                    isSelected = true
                }

                try {
                    notifyItemChanged(i, mItems?.get(i))
                } catch (err: Exception) {
                    AppUtils.logException(err)
                }
            }
        }
    }

}
