/*
 * Serves as a pass-through screen for notification actions. It reads the notification extras,
 * builds an ActionResponse from them, runs the matching deep-link action, then cancels the
 * full-screen notification and closes itself. prepare connects the DemandViewModel through
 * ViewModelBuilder, and initData does the routing.
 */
package com.tortetec.consigner.notification.activity

import android.app.NotificationManager
import android.os.Bundle
import app.base2.BaseActivity
import app.databinding.ActivityNotificationTransparentBinding
import app.deeplink.ActionType
import app.deeplink.DeepLinkKey
import app.di.ApplicationComponentAccess
import app.viewmodel.DemandViewModel
import analytics.keys.AppConstants.READER
import com.tortetec.consigner.R
import com.tortetec.webase.common.action.ActionResponse
import viewmodels.ActivityViewModelProvider
import viewmodels.ViewModelBuilder
import java.util.HashMap

class ActivityNotificationTransparent : BaseActivity<ActivityNotificationTransparentBinding, DemandViewModel>() {
    override fun provideLayoutId(): Int = R.layout.activity_notification_transparent

    override fun getVariableId(): Int = 19

    override fun prepare() {
        ViewModelBuilder.builder().appComponent(ApplicationComponentAccess.getApplicationComponent(getApplicationContext()))
            .viewModelProvider(ActivityViewModelProvider(this)).build().into(this)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val intent = getIntent()
        if (intent != null) {
            // A missing demand id becomes the string "0", so the action map always holds a demand
            // id entry.
            val demandId = intent.getStringExtra(DeepLinkKey.DEMAND_ID.mask) ?: "0"
            val bidId = intent.getStringExtra(READER.bidId)
            val truckType: String? = intent.getStringExtra(READER.truckType)
            val action: String? = intent.getStringExtra(READER.notificationActionType)
            val templateId: String? = intent.getStringExtra(READER.templateId)
            val response = ActionResponse()

            val map = HashMap<String, String>()

            map[DeepLinkKey.DEMAND_ID.mask] = demandId
            map[READER.action] = action ?: ""
            map[READER.templateId] = templateId ?: ""

            // The map passes the demand id, action and template id on to the deep-link action, and
            // a missing action or template id is sent as an empty string.
            response.actionData = map

            // Cancel and confirm both open demand detail, viewing a bidding quote opens demand
            // creation, and any other or missing action runs nothing.
            if (action == READER.actionNtCancelBooking) {
                response.actionType = ActionType.DEMAND_DETAIL.actionType
                ActionType.execute(response, this)
            } else if (action == READER.actionNtConfirmBooking) {
                response.actionType = ActionType.DEMAND_DETAIL.actionType
                ActionType.execute(response, this)
            } else if (action == READER.actionNtViewBiddingQuote) {
                response.actionType = ActionType.DEMAND_CREATE.actionType
                ActionType.execute(response, this)
            }
        }

        // This runs even when the intent is null or no action matched, so the notification is
        // always cancelled and the activity always finishes.
        cancelNotification()
        finish()
    }

    private fun cancelNotification() {
        // The as? cast leaves nm null when the service cannot be cast, and then nothing is
        // cancelled. Only the notification with id READER.fullScreenNotificationId is cleared.
        val nm = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        nm?.cancel(READER.fullScreenNotificationId)
    }
}
