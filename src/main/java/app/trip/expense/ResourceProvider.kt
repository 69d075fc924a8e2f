/*
 * Stateless helpers for the trip expense screens: they format epoch-second timestamps as readable
 * dates, look up string resources through the shared application context, and start a phone call.
 * The call is started by building a CALL_TO action response and handing it to the deep-link action
 * dispatcher.
 */
package app.trip.expense

import app.deeplink.ActionType
import app.deeplink.BaseAction
import app.deeplink.DeepLinkKey
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.common.action.ActionResponse
import java.text.SimpleDateFormat
import java.util.Locale
import logging.ErrorLogger

object ResourceProvider {
    // time is given in seconds
    fun formatDate(time: Long): String? {
        var date: String? = null
        try {
            val simpleDateFormat = SimpleDateFormat("EEEE, d MMM h:mm a", Locale.getDefault())
            // The input is in seconds but SimpleDateFormat expects milliseconds, so 1700000000
            // becomes 1700000000000 before formatting.
            date = simpleDateFormat.format(time.times(1000))
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
        return date
    }

    fun getStringResource(id: Int): String {
        // Returns an empty string, not null, when no context is held.
        return AppContextHolder.getInstance().getContext()?.getString(id).orEmpty()
    }

    fun getString(id: Int): String = getStringResource(id)

    fun makeCall(mobileNumber: String, actionListener: BaseAction.ActionListener) {
        val actionResponse = ActionResponse().apply {
            actionType = ActionType.CALL_TO.actionType
            actionData = hashMapOf(DeepLinkKey.CALL_TO.mask to mobileNumber)
        }
        ActionType.execute(actionResponse, actionListener)
    }

}
