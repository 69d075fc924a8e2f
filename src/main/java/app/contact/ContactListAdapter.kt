/*
 * Shows contacts in a RecyclerView, where each row has a name, a phone number, a one-letter avatar
 * tinted by row position, and a click that reports the contact. updateContacts replaces the
 * adapter's own list and redraws every row. onCreateViewHolder inflates the row through data
 * binding, and bind then fills text, avatar and click handler. The click callback comes from the
 * constructor context, and only when that context implements ContactCardListener.
 */
package app.contact

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import clicks.setSafeOnClickListener
import com.tortetec.webase.R
import contact.ContactBean
import databinding.ContactListAdapterBinding as ContactListItemBinding

class ContactListAdapter(private val context: Context?) :
    RecyclerView.Adapter<ContactListAdapter.ContactViewHolder>() {

    override fun getItemCount(): Int {
        return contactList.size
    }

    /**
     * Assigned only in bindClickListener, from a context that implements ContactCardListener;
     * otherwise it is never set.
     */
    private lateinit var mCallBack: ContactCardListener

    /**
     * Shared by every holder, so each bind overwrites it and it holds only the last bound row's
     * background.
     */
    private var tvInitialDrawable: GradientDrawable? = null

    /**
     * Copies the items into the adapter's own list, so later add or remove calls on newList show
     * nothing until this is called again; notifyDataSetChanged rebinds every row with no per-item
     * animation.
     */
    fun updateContacts(newList: ArrayList<ContactBean>) {
        contactList.clear()
        contactList.addAll(newList)
        notifyDataSetChanged()
    }

    private val contactList: ArrayList<ContactBean> = ArrayList()
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(contactList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val view = DataBindingUtil.inflate<ContactListItemBinding>(LayoutInflater.from(parent.context),
            R.layout.contact_list_adapter,parent,false)
        return ContactViewHolder(view)

    }

    /**
     * Implemented by the host context to receive the tapped row's contact.
     */
    interface ContactCardListener {
        fun onContactCardClick(contact: ContactBean)
    }

    inner class ContactViewHolder(private val binding: ContactListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        private fun bindAvatar(contact: ContactBean) {
            // --- Avatar Logic ---
            val nameInitial = contact.name?.takeIf { it.isNotEmpty() }?.get(0)?.toString() ?: "-"
            // Takes the first character of the name, or "-" when the name is null or empty, so
            // "Anna" shows "A".
            binding.tvInitial.text = nameInitial


            val colors = intArrayOf(
                R.color.contact_1,
                R.color.contact_2,
                R.color.contact_3
            )
            // Cycles through three colours by row position, so position 4 gives 4 % 3 = 1, which
            // is contact_2; with a null context the colour stays null and the background keeps its
            // old tint.
            val color = context?.let { ContextCompat.getColor(it, colors[bindingAdapterPosition % colors.size]) }

            // The layout must give tvInitial a GradientDrawable background, or this cast throws.
            tvInitialDrawable = binding.tvInitial.background as GradientDrawable
            color?.let { tvInitialDrawable!!.setColor(it) }


        }


        /**
         * mCallBack stays uninitialised unless context is a ContactCardListener, so a click then
         * is ignored.
         */
        private fun bindClickListener(contact: ContactBean) {
            if (context is ContactCardListener) {
                mCallBack = context
            }

            binding.clContainer.setSafeOnClickListener {
                if (this@ContactListAdapter::mCallBack.isInitialized) mCallBack.onContactCardClick(contact)
            }
        }

        /**
         * Runs on every bind, including recycled rows, so text, tint and listener are all reset
         * for the new contact.
         */
        fun bind(contactBean: ContactBean) {
            bindNameAndSubtitle(contactBean)
            bindAvatar(contactBean)
            bindClickListener(contactBean)
        }

        private fun bindNameAndSubtitle(contact: ContactBean) {
            val number = contact.phoneNumber
            // A null name or phone number shows as empty text.
            binding.tvName.text = contact.name ?: ""
            binding.tvPhone.text = String.format( number?:"")

        }
    }
}
