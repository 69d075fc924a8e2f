/*
 * Turns the name and headers properties into an ActionResponse once an activity is ready, then
 * hands it to ActionType.execute on the main thread with this object as the listener. The listener
 * callbacks act on the current activity: they start intents, route intents to an IntentHandler, or
 * send the user to login and finish the activity.
 */
package app.action.redirect

import android.app.Activity
import android.content.Intent
import app.activities.ActivityIntents
import app.activities.LoginTarget
import app.deeplink.BaseAction.ActionListener
import app.deeplink.ActionType
import channel.ActivityChannelHandler
import com.tortetec.webase.common.action.ActionResponse
import fragment.result.IntentHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ActionResponseActionExecutor : ActivityChannelHandler(), ActionListener {

	override fun startActivity(intent: Intent) {
		activity?.startActivity(intent)
	}

	override fun setLoggedOut(value: Boolean) {
		val loginIntent = ActivityIntents.intentFor(LoginTarget)
		// CLEAR_TOP brings an existing login activity in the task forward and clears the
		// activities above it, rather than stacking a new one.
		loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		startActivity(loginIntent)
		activity?.finish()
	}

	override fun launchIntent(intent: Intent) {
		// Intents reach the activity only if it implements IntentHandler; otherwise they are
		// dropped.
		if (activity is IntentHandler) {
			(activity as IntentHandler).handleIntent(intent)
		}
	}

	override fun onActivityReady(activity: Activity) {
		try {
			val name = name
			val headers = headers
			var hashMap : HashMap<String, String>? = null
			// hashMap stays null when headers is null, so ActionResponse gets null rather than an
			// empty map.
			if (headers != null) {
				hashMap = HashMap<String, String>()
				val it: Iterator<Map.Entry<String, Any?>> = headers.entries.iterator()
				while (it.hasNext()) {
					val next: Map.Entry<String, Any?> = it.next()
					// Each value is converted with toString, so a null header value becomes the
					// text "null" rather than being dropped.
					hashMap.put(next.key, next.value.toString())
				}
			}
			val actionResponse = ActionResponse(name, hashMap)
			// ActionType.execute runs on the main dispatcher after this method returns, outside
			// the surrounding try.
			MainScope().launch {
				ActionType.execute(actionResponse, this@ActionResponseActionExecutor)
			}
		} catch (e: Throwable) {
		}
	}
}
