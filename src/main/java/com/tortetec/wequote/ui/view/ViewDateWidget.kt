/*
 * Compound view that shows a pickup date and an optional unloading checkbox with an info dialog.
 * bind must run before any interaction: it stores the listener, demand id, fragment manager and
 * unloading data, then wires the click handlers. Checkbox changes go through onUnloadingChanged,
 * which logs an event, notifies the listener and, the first time, opens the info dialog. A
 * preference flag decides whether that first-time dialog still shows. Because this view is passed
 * to ActionDialogFragment as its listener, the dialog's shown and confirm callbacks come back here
 * as tracking events.
 */
package com.tortetec.wequote.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import app.analytics5.AppStrings
import app.analytics5.ScreenKeys
import app.databinding2.DateWidgetBinding
import app.prefs.AppPreferences
import app.profile.dialog.ActionDialogFragment
import app.query.EventTracker
import clicks.setSafeOnClickListener
import com.tortetec.webase.customDialog.DialogResponse
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.ndc.bean.UnloadingWidget

class ViewDateWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    LinearLayoutCompat(context, attributeSet), ActionDialogFragment.DialogActionListener {

    interface ViewDateWidgetListener {
        fun onUnloadingToggled(on: Boolean)
        fun onEditClicked()
    }

    /**
     * Inflated on first access, which happens in init through initView, and then added to this
     * view as its only child.
     */
    private val mBinding by lazy { DateWidgetBinding.inflate(LayoutInflater.from(context), null, false) }

    var mUnLoadingWidget: UnloadingWidget?= null
    var mListener: ViewDateWidgetListener? = null
    private var mDemandId: Long? = null
    /**
     * Stays null until bind, so showUnloadingDialog does nothing before then.
     */
    private var cfManager: FragmentManager? = null

    init {
        this.initView()
    }

    // set click listeners
    private fun setupClickListeners() {
        mBinding.ivEdit.setSafeOnClickListener { mListener?.onEditClicked() }
        mBinding.ivInfo.setSafeOnClickListener {
            EventTracker.trackUnloadingEvent(AppStrings.apptUnloadingInfo, mDemandId)

            this.showUnloadingDialog()
        }
        mBinding.cbAPUnloading.setSafeOnClickListener { this.onUnloadingChanged() }
        // Tapping the label routes through onRowClicked, so it behaves like tapping the checkbox
        // itself.
        mBinding.tvUnloading.setOnClickListener { this.onRowClicked() }
    }

    // manually check value
    private fun onRowClicked() {
        // Setting isChecked in code does not fire the checkbox's click listener, so
        // onUnloadingChanged is called explicitly here.
        mBinding.cbAPUnloading.isChecked = !mBinding.cbAPUnloading.isChecked
        this.onUnloadingChanged()
    }

    // set view
    private fun initView() {
        this.orientation = VERTICAL
        this.addView(mBinding.root)
    }

    // show unloading info dialog
    private fun showUnloadingDialog() {
        // All three values may be null when no widget or info widget is bound; the dialog is still
        // built with them.
        val title = mUnLoadingWidget?.infoWidget?.title
        val message = mUnLoadingWidget?.infoWidget?.desc
        val iconUrl = mUnLoadingWidget?.infoWidget?.icon
        val infoDialog = DialogResponse(
            title = title,
            description = message,
            buttonText = context.getString(R.string.got_it),
            icon = iconUrl
        )
        cfManager?.let { manager ->
            ActionDialogFragment
                .newInstance(this, infoDialog)
                .show(manager, ActionDialogFragment::class.java.simpleName)
        }
    }

    // handle toggle of unloading checkbox
    private fun onUnloadingChanged() {
        // open the info dialog only while it has not been shown yet
        if (AppPreferences.getRememberMe() == false) {
            AppPreferences.setRememberMe(true)
            this.showUnloadingDialog()
        }
        // Reads isChecked after the change, so both the event and the listener get the new state.
        EventTracker.trackUnloadingEvent(AppStrings.apptUnloading, mDemandId, mBinding.cbAPUnloading.isChecked)

        mListener?.onUnloadingToggled(mBinding.cbAPUnloading.isChecked)
    }


    override fun onDialogShown(response: DialogResponse?) {
        EventTracker.trackUnloadingSourceEvent(
            AppStrings.unloadingSlotInfoBottomSheet,
            null,
            mDemandId
        )
    }

    override fun onConfirm(response: DialogResponse?) {
        EventTracker.trackUnloadingSourceEvent(
            AppStrings.gotItBtn,
            ScreenKeys.unloadingSlotInfoBottomSheet, mDemandId
        )
    }

    // manually change value
    fun toggleUnloadingChecked() {
        mBinding.cbAPUnloading.isChecked = !mBinding.cbAPUnloading.isChecked
    }

    // set unloading view visibility
    fun setUnloadingGroupVisible(visible: Boolean) {
        mBinding.groupUnloading.visibility = if (visible) VISIBLE else GONE
    }

    // bind data on view
    fun bind(
        demandId: Long?,
        pickupDate: String?,
        unloadingWidget: UnloadingWidget?,
        listener: ViewDateWidgetListener,
        cfManager: FragmentManager
    ) {
        mListener = listener
        mDemandId = demandId
        this.cfManager = cfManager
        this.mUnLoadingWidget = unloadingWidget
        mBinding.tvDetails.text = pickupDate
        // A null widget or a null isSelected leaves the box unchecked.
        mBinding.cbAPUnloading.isChecked = mUnLoadingWidget?.isSelected ?: false
        setupClickListeners()
        // Group visibility follows whether unloading data was bound; the event is logged with a
        // null checked state on every bind that has the widget.
        if (mUnLoadingWidget != null) {
            mBinding.groupUnloading.visibility = VISIBLE
            EventTracker.trackUnloadingEvent(
                AppStrings.apptUnloading,
                mDemandId,
                null,
                true
            )
        } else {
            mBinding.groupUnloading.visibility = GONE
        }
    }

    // set edit view visibility
    fun setEditVisibility(show: Boolean?) {
        // Null is treated the same as false, so the edit icon is hidden.
        mBinding.ivEdit.visibility = if (show==true) VISIBLE else GONE

    }


}
