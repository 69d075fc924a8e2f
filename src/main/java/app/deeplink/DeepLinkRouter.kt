/*
 * Turns incoming intents into an ActionResponse (an action type plus a string map of parameters)
 * and passes it to ActionType.execute. handleIntent picks one of three sources: a JSON
 * notification payload, a VIEW Uri whose query parameters routeUri copies, or a Bundle of extras
 * that handleBundle copies. For the demand detail and document actions, the listener is first told
 * to open the demand detail url, and only then is execute called. Missing parameters become empty
 * strings, so every key written for an action is present in the map.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.gson.Gson
import com.tortetec.webase.common.action.ActionResponse
import analytics.keys.AppConstants
import app.deeplink.DeepLinkKey.ACCOUNT_TYPE
import app.deeplink.DeepLinkKey.DEMAND_ID
import app.deeplink.DeepLinkKey.DEMAND_LANE
import app.deeplink.DeepLinkKey.DEMAND_STATUS_ENUM
import app.deeplink.DeepLinkKey.DOCUMENT_TYPE_ENUM
import app.deeplink.DeepLinkKey.SCROLL_TO_SECTION
import app.deeplink.BaseAction.ActionListener
import app.deeplink.BaseAction.NavigationListener
import app.ui2.NotificationHelper
import app.prefs.AppPreferences
import logging.ExceptionLogger

/**
 * Deep-link / notification payload router. Composes:
 * [ActionType] (the action) + [DeepLinkKey] (the params).
 *
 * URI deep links are read from their query parameters; notification payloads arrive
 * either as a JSON action extra or as a Bundle of extras.
 */
object DeepLinkRouter {

    /**
     * Entry point for a deep-link Uri.
     */
    fun onUri(uri: Uri?, listener: NavigationListener?) {
        // Delegates straight to handleUri, so public Uri callers get the same pre-navigation as
        // VIEW intents.
        handleUri(uri, listener)
    }

    private fun handleUri(uri: Uri?, listener: NavigationListener?) {
        // A null Uri is ignored: no url is opened and nothing is executed.
        uri ?: return
        val action = uri.getQueryParameter(AppConstants.action)
        // Both demand actions open the same detail url here, before routeUri runs the action
        // itself.
        if (action == ActionType.DEMAND_DETAIL.actionType) {
            listener?.openUrl(AppConstants.BottomMenu.demandDetailUrl)
        } else if (action == ActionType.DEMAND_DOCUMENT.actionType) {
            listener?.openUrl(AppConstants.BottomMenu.demandDetailUrl)
        }
        // The cast yields null when the listener does not also implement ActionListener; execute
        // still runs but receives no listener.
        routeUri(uri, listener as? ActionListener)
    }

    /**
     * Bundle shape — intents that are neither notification taps nor VIEW actions. Reads the
     * action extra and gathers per-action payload fields into the response's action data.
     */
    private fun handleBundle(bundle: Bundle?, listener: NavigationListener?) {
        bundle ?: return
        // A missing action extra leaves action null, so no branch matches; execute still runs with
        // a null action type and only the new-task-stack entry.
        val action = bundle.getString(AppConstants.action)
        val response = ActionResponse()
        response.actionType = action
        // A fresh map is built per call, and each branch fills only the keys its action reads.
        val actionData = HashMap<String, String>()

        when (action) {
            ActionType.DEMAND_DETAIL.actionType -> {
                actionData[DEMAND_ID.mask] = bundle.getString(DEMAND_ID.mask) ?: ""
                actionData[DEMAND_LANE.mask] = bundle.getString(DEMAND_LANE.mask) ?: ""
                actionData[DEMAND_STATUS_ENUM.mask] = bundle.getString(DEMAND_STATUS_ENUM.mask) ?: ""
                actionData[SCROLL_TO_SECTION.mask] = bundle.getString(SCROLL_TO_SECTION.mask) ?: ""
                // The url is opened before execute runs, in the same order as the Uri path.
                listener?.openUrl(AppConstants.BottomMenu.demandDetailUrl)
            }
            ActionType.DEMAND_DOCUMENT.actionType -> {
                actionData[DEMAND_ID.mask] = bundle.getString(DEMAND_ID.mask) ?: ""
                actionData[DEMAND_LANE.mask] = bundle.getString(DEMAND_LANE.mask) ?: ""
                actionData[DEMAND_STATUS_ENUM.mask] = bundle.getString(DEMAND_STATUS_ENUM.mask) ?: ""
                actionData[DOCUMENT_TYPE_ENUM.mask] = bundle.getString(DOCUMENT_TYPE_ENUM.mask) ?: ""
                listener?.openUrl(AppConstants.BottomMenu.demandDetailUrl)
            }
            ActionType.REFER.actionType -> {
                // The source is fixed rather than read from the bundle, which lets executors tell
                // a notification referral from a deep-link one.
                actionData[DeepLinkKey.SOURCE.mask] = "notification_refer"
            }
            ActionType.ACCOUNT.actionType -> {
                actionData[ACCOUNT_TYPE.mask] = bundle.getString(ACCOUNT_TYPE.mask) ?: ""
            }
            ActionType.DEMAND_CREATE.actionType -> {
                actionData[DEMAND_ID.mask] = bundle.getString(DEMAND_ID.mask) ?: ""
            }
            ActionType.EXTERNAL_URL.actionType -> {
                actionData[DeepLinkKey.LINK_URL.mask] = bundle.getString(DeepLinkKey.LINK_URL.mask) ?: ""
                actionData[AppConstants.eventSource] = bundle.getString(AppConstants.eventSource) ?: ""
            }
        }
        // Written after the when for every action, including unknown ones, so the key is always
        // present; an absent extra gives an empty string.
        actionData[DeepLinkKey.NEW_TASK_STACK.mask] = bundle.getString(DeepLinkKey.NEW_TASK_STACK.mask) ?: ""
        response.actionData = actionData
        ActionType.execute(response, listener)
    }

    /**
     * URI shape — builds an [ActionResponse] from the query parameters and hands it off to
     * [ActionType.execute].
     */
    fun routeUri(uri: Uri?, listener: ActionListener?) {
        uri ?: return
        val action = uri.getQueryParameter(AppConstants.action)
        // Runs before the action is checked, so every routed link, even one with an unknown
        // action, overwrites the stored source; a link without the utm parameter stores an empty
        // string.
        AppPreferences.setSource(uri.getQueryParameter(AppConstants.utmSource) ?: "")
        val response = ActionResponse()
        response.actionType = action
        val actionData = HashMap<String, String>()
        when (action) {
            ActionType.DEMAND_DETAIL.actionType -> {
                actionData[DEMAND_ID.mask] = uri.getQueryParameter(DEMAND_ID.mask) ?: ""
                actionData[DEMAND_LANE.mask] = uri.getQueryParameter(DEMAND_LANE.mask) ?: ""
                actionData[DEMAND_STATUS_ENUM.mask] = uri.getQueryParameter(DEMAND_STATUS_ENUM.mask) ?: ""
                actionData[SCROLL_TO_SECTION.mask] = uri.getQueryParameter(SCROLL_TO_SECTION.mask) ?: ""
                // Defaults to "false" when the link omits the key.
                actionData[AppConstants.needBilti] = uri.getQueryParameter(AppConstants.needBilti) ?: "false"
                actionData[DeepLinkKey.NEW_TASK_STACK.mask] = uri.getQueryParameter(DeepLinkKey.NEW_TASK_STACK.mask) ?: ""
            }
            ActionType.DEMAND_DOCUMENT.actionType -> {
                actionData[DEMAND_ID.mask] = uri.getQueryParameter(DEMAND_ID.mask) ?: ""
                actionData[DEMAND_LANE.mask] = uri.getQueryParameter(DEMAND_LANE.mask) ?: ""
                actionData[DEMAND_STATUS_ENUM.mask] = uri.getQueryParameter(DEMAND_STATUS_ENUM.mask) ?: ""
                actionData[DOCUMENT_TYPE_ENUM.mask] = uri.getQueryParameter(DOCUMENT_TYPE_ENUM.mask) ?: ""
            }
            ActionType.REFER.actionType -> {
                // A fixed source marks deep-link referrals, as opposed to the notification value
                // set in handleBundle.
                actionData[DeepLinkKey.SOURCE.mask] = "deep_link_refer"
            }
            ActionType.DEMAND_DUE_PAYMENT.actionType -> {
                // The value is read from the demandId query parameter but stored under the
                // newDemandId key; e.g. demandId=42 yields newDemandId → "42" and no demandId
                // entry.
                actionData[AppConstants.newDemandId] = uri.getQueryParameter(AppConstants.demandId) ?: ""
                actionData[AppConstants.duePaymentKey] = uri.getQueryParameter(AppConstants.duePaymentKey) ?: ""
            }
            ActionType.ACCOUNT.actionType -> {
                actionData[ACCOUNT_TYPE.mask] = uri.getQueryParameter(ACCOUNT_TYPE.mask) ?: ""
            }
            ActionType.DEMAND_CREATE.actionType -> {
                actionData[DEMAND_ID.mask] = uri.getQueryParameter(DEMAND_ID.mask) ?: ""
                actionData[DeepLinkKey.NEW_TASK_STACK.mask] = uri.getQueryParameter(DeepLinkKey.NEW_TASK_STACK.mask) ?: ""
            }
            ActionType.EXTERNAL_URL.actionType -> {
                actionData[DeepLinkKey.LINK_URL.mask] = uri.getQueryParameter(DeepLinkKey.LINK_URL.mask) ?: ""
                actionData[AppConstants.eventSource] = uri.getQueryParameter(AppConstants.eventSource) ?: ""
            }
        }
        // Written again for every action, so the value set in the detail and create branches is
        // replaced by the same query value, and unknown actions also carry the key.
        actionData[DeepLinkKey.NEW_TASK_STACK.mask] = uri.getQueryParameter(DeepLinkKey.NEW_TASK_STACK.mask) ?: ""
        response.actionData = actionData
        // execute receives the map even when the action matched no branch.
        ActionType.execute(response, listener)
    }

    // Unified top-level intent handler. An incoming intent has three shapes:
    //   - notification tap: the from-notification extra is true → record the click, parse the
    //     JSON action data and dispatch it.
    //   - ACTION_VIEW → the deep-link Uri path.
    //   - anything else → the Bundle path.
    fun handleIntent(intent: Intent, listener: NavigationListener?) {
        // The flag defaults to false, so intents without it fall through to the VIEW and Bundle
        // checks.
        if (intent.getBooleanExtra(AppConstants.fromNotification, false)) {
            try {
                val `object` = intent.getStringExtra(AppConstants.actionData)
                val templateId = intent.getStringExtra(AppConstants.templateId)

                // Record the notification click.
                val channelId = intent.getStringExtra(AppConstants.channelId) ?: ""
                val templateName = intent.getStringExtra(AppConstants.templateName) ?: ""
                val notificationId = intent.getStringExtra(AppConstants.notificationId) ?: ""
                // The click is tracked before the payload is parsed, so it is recorded even when
                // the action data is empty or fails to parse; missing ids are sent as empty
                // strings.
                NotificationHelper.trackClick(channelId, templateName, notificationId)

                // Null or empty action data ends the notification path without any navigation.
                if (!`object`.isNullOrEmpty()) {
                    val actionResponse = Gson().fromJson(
                        intent.getStringExtra(AppConstants.actionData), ActionResponse::class.java
                    )
                    // The template id is added only when the parsed response has a non-null
                    // actionData map; a missing template id is stored as an empty string.
                    actionResponse?.actionData?.put(AppConstants.templateId, templateId ?: "")

                    // Demand-detail notifications open the detail screen, except for this template.
                    if (actionResponse.actionType == "d_detail" &&
                        templateId != null && templateId != "mp_consigner_price_added_reminder_1"
                    ) {
                        listener?.openUrl(AppConstants.BottomMenu.demandDetailUrl)
                    }
                    ActionType.execute(actionResponse, listener)
                }
            } catch (e: Exception) {
                // Any failure, such as malformed JSON, is logged and swallowed, so no navigation
                // happens.
                ExceptionLogger.logException(e)
            }
        } else if (Intent.ACTION_VIEW == intent.getAction()) {
            // The intent data may be null, which handleUri ignores.
            handleUri(intent.getData(), listener)
        } else {
            // Null extras are ignored by handleBundle.
            handleBundle(intent.getExtras(), listener)
        }
    }
}
