/*
 * Shows a nullable list of Addresses as cards, each with one row per point of contact built in
 * code, and reports edit and delete taps to the ItemCallback with an action code. The code depends
 * only on addressType: "LOADING" gives the LOADING_ actions, and any other value, null included,
 * gives the CONSIGNEE_ actions. A null list shows zero cards. Binding also writes completeAddress
 * back into each model, so the list items change while they are being shown.
 */
package address.book

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import com.tortetec.webase.response.AddressPoc
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.addressBook.bean.Addresses
import com.tortetec.wequote.feature.addressBook.ui.activity.ActivityAddressBook
import uikit.applyShapeDrawable
import app.databinding2.AddressItemBindingBase
import app.databinding2.ItemPocBinding

class AddressListAdapter(addressType: String?, mList: ArrayList<Addresses?>?, mListener: ItemCallback<Addresses?>) : RecyclerView.Adapter<AddressListAdapter.AddressViewHolder>() {
    private val addressType: String? = addressType

    /**
     * Read by adapter position when a card is bound and when it is tapped, so its contents must
     * match the changes the adapter was last notified of.
     */
    private var mList: ArrayList<Addresses?>? = mList
    private val mListener: ItemCallback<Addresses?> = mListener

    inner class AddressViewHolder constructor(val binding: AddressItemBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Method for creating a poc view.
         *
         * @param poc     data model for [AddressPoc]
         * @param context context used to inflate the view
         * @return [View][android.view.View].
         */
        private fun createPocView(poc: AddressPoc?, context: Context): View {
            // A fresh row is inflated for every contact on every bind, so rows are never reused
            // between cards.
            val layout = ItemPocBinding.inflate(LayoutInflater.from(context), null, true)

            layout.titleText.text = poc?.name
            layout.valueText.text = poc?.number

            /*setup styling*/
            layout.root.applyShapeDrawable {
                solidColor(ContextCompat.getColor(layout.root.context, R.color.white))
                cornerRadius(8)
                strokeWidth(3)
                strokeColor(
                    ContextCompat.getColor(
                        layout.root.context,
                        R.color.color_grey_ternary
                    )
                )
            }

            /*setup layout params*/
            val margin =
                layout.root.context.resources.getDimension(R.dimen.secondary_margin).toInt()
            val params = layout.root.layoutParams
            // Margins are set only when the root has ConstraintLayout params; any other params are
            // left as inflated.
            if (params is ConstraintLayout.LayoutParams) {
                val marginParams: ViewGroup.MarginLayoutParams? = if (layout.root.layoutParams is ViewGroup.MarginLayoutParams) {
                    layout.root.layoutParams as ViewGroup.MarginLayoutParams
                } else {
                    null
                }

                // Left and right margins both take the secondary_margin dimension, cut to whole
                // pixels by toInt (16.7 becomes 16); the top keeps any existing top margin, or 0
                // when there are no margin params.
                params.setMargins(margin, marginParams?.topMargin ?: 0, margin, layout.root.bottom)
                layout.root.layoutParams = params
            }
            return layout.root
        }

        fun bindAddress(address: Addresses?) {
            binding.address = address
            // The four fields are joined with single spaces, and a null field shows as the text
            // "null"; when address itself is null the safe call skips the assignment.
            address?.completeAddress =
                "${address?.addressLineOne} ${address?.city} ${address?.state} ${address?.pincode}"

            // A recycled holder still holds the rows of the card it showed before, so the rows
            // must be cleared before new ones are added, or they would pile up.
            binding.pocLayout.removeAllViews()
            // Size is 0 when the address or its contact list is null, so the loop adds nothing.
            val length:Int = address?.addressPocs?.size ?: 0
            for(i in 0 until length){
                binding.pocLayout.addView(createPocView(address?.addressPocs?.get(i), binding.pocLayout.context))
            }
        }
    }

    fun getListener(): ItemCallback<Addresses?>{
        return mListener
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // Reads the current bindingAdapterPosition instead of the position argument.
        holder.bindAddress(mList?.get(holder.bindingAdapterPosition))

        holder.binding.tvEdit.setSafeOnClickListener {
            // NO_POSITION means the holder is no longer tied to an item, so the tap is ignored.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            if(addressType == "LOADING"){
                getListener().onItemChanged(
                    mList?.get(holder.bindingAdapterPosition),
                    holder.bindingAdapterPosition,
                    ActivityAddressBook.LOADING_EDIT
                )
            }
            else{
                getListener().onItemChanged(
                    mList?.get(holder.bindingAdapterPosition),
                    holder.bindingAdapterPosition,
                    ActivityAddressBook.CONSIGNEE_EDIT
                )
            }
        }

        // Follows the edit handler, but with the delete action codes.
        holder.binding.tvDelete.setSafeOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            if(addressType == "LOADING"){
                getListener().onItemChanged(
                    mList?.get(holder.bindingAdapterPosition),
                    holder.bindingAdapterPosition,
                    ActivityAddressBook.LOADING_DELETE
                )
            }
            else{
                getListener().onItemChanged(
                    mList?.get(holder.bindingAdapterPosition),
                    holder.bindingAdapterPosition,
                    ActivityAddressBook.CONSIGNEE_DELETE
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        return AddressViewHolder(AddressItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }
}
