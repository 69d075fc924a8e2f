/*
 * Shows a vertical list of special requests with an optional edit action. The view adds its
 * inflated layout to itself once, when it is constructed, and each bind call rebuilds the inner
 * container from the given list and routes edit taps to the listener passed in that call.
 */
package com.tortetec.wequote.feature.specialRequest.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import clicks.setSafeOnClickListener
import com.tortetec.wequote.feature.ndc.bean.SpecialRequestView
import app.databinding2.ItemSpecialRequestBinding3 as SpecialRequestItemBinding
import databinding.ViewSpecialRequestBinding

class ViewSpecialRequest(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {
    /**
     * Inflated without a parent, so initView has to add the root itself; the first access, in
     * init, triggers the inflation.
     */
    private val mBinding: ViewSpecialRequestBinding by lazy {
        ViewSpecialRequestBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }
    private var mListener: SpecialRequestListener? = null
    private var mSpecialRequest: ArrayList<SpecialRequestView>? = null

    init {
        initView()
    }

    private fun createItemView(data: SpecialRequestView): View {
        val itemBinding = SpecialRequestItemBinding.inflate(
            LayoutInflater.from(mBinding.root.context),
            null,
            true
        )
        itemBinding.setSpecialRequest(data)
        return itemBinding.root
    }

    private fun initView() {
        orientation = LinearLayout.VERTICAL
        addView(mBinding.root)
    }

    fun bind(
        listener: SpecialRequestListener?,
        specialRequests: ArrayList<SpecialRequestView>?,
        showEdit: Boolean?
    ) {
        this.mSpecialRequest = specialRequests
        this.mListener = listener
        // A null showEdit counts as false, and GONE also frees the space the edit text would take.
        mBinding.tvEdit.visibility = if (showEdit == true) View.VISIBLE else View.GONE
        // Clearing first keeps repeated bind calls from stacking old rows; a null list leaves the
        // container empty.
        mBinding.container.removeAllViews()
        specialRequests?.forEachIndexed { index, specialRequest ->
            mBinding.container.addView(createItemView(specialRequest))
        }
        // The handler reads mListener at tap time, so the latest bind's listener is the one
        // called, and a null one makes the tap do nothing.
        mBinding.tvEdit.setSafeOnClickListener {
            mListener?.onEditClick()
        }
    }

    interface SpecialRequestListener {
        fun onEditClick()
    }
}
