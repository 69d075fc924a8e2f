/*
 * Shows an editable form for each AddressPoc, and every keystroke in the name and number fields is
 * written straight into the backing list. validateItems sets isValidName and isValidNumber on each
 * item and rebinds every row; onBindViewHolder then reads those flags to set field backgrounds,
 * error visibility and focus. The delete and contact buttons only report actionZero or actionOne
 * to the listener, so the caller must remove rows itself through removeItem or change them through
 * replaceItem. The first row has no visible delete icon and is the only row that shows the info
 * text.
 */
package address.book

import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import clicks.SimpleTextWatcher
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.AddressPoc
import analytics.keys.AppConstants
import util.AddressUtils
import app.databinding2.AddPocItemBinding as PointOfContactBinding

class PointOfContactAdapter(private val mItems: ArrayList<AddressPoc?>, private val mListener: ItemCallback<AddressPoc?>) : RecyclerView.Adapter<PointOfContactAdapter.PointOfContactViewHolder>() {
    class PointOfContactViewHolder constructor(val mItemView: PointOfContactBinding): RecyclerView.ViewHolder(mItemView.root)


    /**
     * Adds a blank contact and announces it at the last index; a list that grows to 3 items
     * reports an insert at 2.
     */
    fun addEmptyItem() {
        mItems.add(AddressPoc())
        notifyItemInserted(mItems.size - 1)
    }

    override fun onBindViewHolder(holder: PointOfContactViewHolder, position: Int) {
        val viewBinding = holder.mItemView
        // pos is correct only for this bind; the listeners read bindingAdapterPosition again
        // because rows move after inserts and removals.
        val pos = holder.bindingAdapterPosition

        // Labels count from 1, so pos 0 shows "Point of contact 1".
        viewBinding.tvPointContact.text = String.format("Point of contact " + (pos + 1))

        viewBinding.ivDeletePoc.setSafeOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            mListener.onItemChanged(
                mItems[holder.bindingAdapterPosition],
                holder.bindingAdapterPosition, AppConstants.actionZero
            )
        }

        // INVISIBLE keeps the icon's space, so the first row lines up with the others.
        viewBinding.ivDeletePoc.visibility = if (pos == 0) View.INVISIBLE else View.VISIBLE

        viewBinding.tvPocInfo.visibility = if (pos == 0) View.VISIBLE else View.GONE

        val etName = viewBinding.etPocNameText

        etName.setBackgroundResource(AppUtils.getBackgroundRes(mItems[pos]?.isValidName))
        etName.setText(mItems[pos]?.name)

        //Watch on EditText Change
        etName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                // Stores the field's full text in the item at the row's current position, not in
                // the item captured at bind time.
                mItems[holder.bindingAdapterPosition]
                    ?.name = holder.mItemView.etPocNameText.text.toString()
                // Only a non-empty name clears the error state; clearing the field does not show
                // the error again until validateItems runs.
                if (!TextUtils.isEmpty(s)) {
                    etName.setBackgroundResource(AppUtils.getBackgroundRes(true))
                    holder.mItemView.etPocNameError.visibility = View.INVISIBLE
                }

            }
        })

        // The name field gets AddressUtils' filter only when it gains focus.
        etName.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                applyFilterOnFocus(etName, v, hasFocus)
            }

        // When both fields are invalid, the number field's later requestFocus in this same bind
        // takes the focus.
        if (mItems[pos]?.isValidName != true) {
            etName.requestFocus()
            etName.setSelection(etName.length())
        }

        val etNumber = viewBinding.etPocNumberText
        etNumber.setText(mItems[pos]?.number)
        etNumber.setBackgroundResource(AppUtils.getBackgroundRes(mItems[pos]?.isValidNumber))

        etNumber.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                mItems[holder.bindingAdapterPosition]?.number =
                    holder.mItemView.etPocNumberText.text.toString()

                // The error is cleared only once the text passes isValidIndianMobile.
                if (AppUtils.isValidIndianMobile(s.toString())) {
                    etNumber.setBackgroundResource(AppUtils.getBackgroundRes(true))
                    holder.mItemView.etPocNumberError.visibility = View.INVISIBLE
                }
            }
        })

        if (mItems[pos]?.isValidNumber != true) {
            etNumber.requestFocus()
            etNumber.setSelection(etNumber.length())
        }

        viewBinding.btnContact.setSafeOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            // Removes the name filters before reporting actionOne; they come back the next time
            // the field gains focus.
            holder.mItemView.etPocNameText.filters = emptyArray<InputFilter>()
            mListener.onItemChanged(
                mItems[holder.bindingAdapterPosition],
                holder.bindingAdapterPosition, AppConstants.actionOne
            )
        }

        // A valid name hides its error with GONE, while a valid number uses INVISIBLE and keeps
        // its space.
        viewBinding.etPocNameError.visibility =
            if ((mItems[pos]?.isValidName == true)) View.GONE else View.VISIBLE
        if (mItems[pos]?.isValidNumber == true) {
            holder.mItemView.etPocNumberError.visibility = View.INVISIBLE
        } else {
            holder.mItemView.etPocNumberError.visibility = View.VISIBLE
        }

        // The number's error text is worked out again from the stored number on every bind.
        holder.mItemView.etPocNumberError.text =
            AppUtils.phoneValidationError(mItems[pos]?.number)
    }

    /**
     * Each item can add up to two failures, one for the name and one for the number. A null item
     * counts as an empty name, but its flags are not set because of the safe calls. With two items
     * where only one name is empty, error ends at 1 and the result is false.
     */
    fun validateItems(): Boolean {
        var error = 0
        for (index in 0 until mItems.size) {
            if (TextUtils.isEmpty(mItems[index]?.name)) {
                mItems[index]?.isValidName = false
                error++
            } else {
                mItems[index]?.isValidName = true
            }
            if (!AppUtils.isValidIndianMobile(mItems[index]?.number)) {
                mItems[index]?.isValidNumber = false
                error++
            } else {
                mItems[index]?.isValidNumber = true
            }
        }

        // Every row is rebound so it shows its new flags.
        notifyDataSetChanged()
        return error == 0
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointOfContactViewHolder {
        return PointOfContactViewHolder(PointOfContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun removeItem(index: Int) {
        // An out-of-range index is ignored.
        if (index < 0 || index >= mItems.size) return
        mItems.removeAt(index)
        notifyDataSetChanged()
    }

    fun addItems(items: ArrayList<AddressPoc?>?) {
        // A null argument is ignored; otherwise the items are appended after the existing ones.
        if (items == null) return
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    fun getItems(): ArrayList<AddressPoc?> {
        // Returns the backing list itself, so it holds the text typed so far.
        return mItems
    }

    fun replaceItem(i: Int, item: AddressPoc?) {
        // A null item is ignored and the existing entry stays.
        if (item == null) {
            return
        }
        mItems[i] = item
        notifyItemChanged(i)
    }

    fun getListener():ItemCallback<AddressPoc?>{
        return mListener
    }

    private fun applyFilterOnFocus(editText: AppCompatEditText, view: View?, hasFocus: Boolean) {
        // The filter is only added on focus gain; losing focus leaves it in place.
        if (hasFocus) editText.filters = arrayOf(AddressUtils.getFilter())
    }

}
