package com.tortetec.wequote.ui.view

import app.places.PlaceListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import app.databinding2.ViewAddressListBinding
import app.galratro.GalraTro
import app.ui.BalooFont

/**
 * Shows an ordered list of places and forwards item changes, edit taps and via-point taps to
 * mListener.
 */
class ViewAddressList(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs), ItemCallback<Places?> {

    interface Listener {

        /**
         * Called when a place changes in the address list.
         * @param place The updated place item.
         * @param position The item position in the adapter.
         */
        fun onPlaceSelected(place: Places?, position: Int, source: Int)

        /**
         * Called when the Edit address button is clicked.
         */
        fun onAddressEdit()

        /**
         * Called when user taps the "Via Points" button/field.
         */
        fun onViaPointsClick(places: ArrayList<Places>?)
    }

    var mListener: Listener? = null

    private var userFlowType: UserFlowType = UserFlowType.CREATE_DEMAND_V3
    private var mAddressAdapter: PlaceListAdapter? = null
    private val mBinding: ViewAddressListBinding by lazy {
        ViewAddressListBinding.inflate(LayoutInflater.from(context), null, false)
    }

    init {
        initLayout();
    }

    private fun initLayout() {
        orientation = VERTICAL;
        addView(mBinding.root)
         setupClickListeners()
    }

    /**
     * Sets the address list and listens for place changes inside the list.
     * @param from Determines which UI parts should be visible.
     */
    fun setAddresses(
        addresses: ArrayList<Places>? = null,
        listener: Listener? = null,
        from: UserFlowType,
        laneName: String? = null,
        isAnyViaPointSelected: Boolean? = null
    ) {

        // The listener is replaced on every call, so passing null silently stops all callbacks,
        // including the click listeners set up in init.
        this.mListener = listener
        this.userFlowType = from
        // The header is hidden for CREATE_DEMAND_V3 and REPEAT_DEMAND; other flows keep whatever
        // visibility they already had, because nothing here turns it back on.
        this.hideHeaderForFlow()
        if (addresses != null) {
            visibility = VISIBLE
            // The same list instance is handed to the adapter and to onViaPointsClick, so any
            // change to one is seen by the other.
            mAddressList = addresses
            // A fresh layout manager and adapter are created on each call, which resets the scroll
            // position.
            mBinding.recyclerAddress.layoutManager = LinearLayoutManager(context)
            mBinding.recyclerAddress.isNestedScrollingEnabled = false
            mAddressAdapter = PlaceListAdapter(
                mPlaceList = addresses,
                userFlowType = from,
                mListener = this,
                consignmentState = laneName
            )
            mBinding.recyclerAddress.adapter = mAddressAdapter
            setUpAddressWidget(laneName);
        } else {
            // A null list hides the whole widget, but the via-point views below are still updated.
            visibility = GONE
        }
        //showing view under condition of boolean for via points
        mBinding.tvViaPoints.visibility = if (isAnyViaPointSelected ?: false) VISIBLE else GONE
        mBinding.viewViaPoint.visibility = if (isAnyViaPointSelected ?: false) VISIBLE else GONE
    }


    private fun setupClickListeners() {

        mBinding.tvAddressEdit.setOnClickListener { mListener?.onAddressEdit() }

        mBinding.tvViaPoints.setSafeOnClickListener {
            // mAddressList stays null until setAddresses receives a non-null list, so this can
            // pass null.
            mListener?.onViaPointsClick(mAddressList)
        }
    }

    private fun hideHeaderForFlow() {
        when (userFlowType) {
            UserFlowType.CREATE_DEMAND_V3, UserFlowType.REPEAT_DEMAND -> {
                mBinding.tvTitle.isVisible = false
                mBinding.tvAddressEdit.isVisible = false
                mBinding.viewTop.isVisible = false
            }

            else -> Unit
        }
    }

    private fun setUpAddressWidget(laneName: String?) {
        // Styling is applied only when a lane name is given; once applied it is never undone.
        laneName?.let {
            with(GalraTro) { mBinding.root.applyStyledDrawable() }
            with(AppUtils) { mBinding.tvTitle.applyFont(BalooFont.SEMI_BOLD) }
        }
    }


    override fun onItemChanged(place: Places?, position: Int, source: Int) {
        mListener?.onPlaceSelected(place, position, source)
    }

    /**
     * Updates a single address item directly in the adapter.
     */
    fun updateAddressItem(places: Places?, position: Int) {
        // This is a no-op until setAddresses has created an adapter.
        mAddressAdapter?.updatePlace(places, position)
    }

    /**
     * Updates top heading title.
     */
    @Suppress("UNUSED")
    fun setLaneName(title: String?) {
        mBinding.tvTitle.text = title
    }

    /**
     * Address list currently shown.
     */
    private var mAddressList: ArrayList<Places>? = null

}
