/*
 * Turns a JSON analytics event into a logged screen event. parseAndDispatch deserializes with Gson
 * and hands a non-null result to dispatch; parse failures and any exception thrown while
 * dispatching are swallowed by runCatching.
 */
package lantato

import app.analytics10.ScreenAnalytics
import app.analytics5.merge
import com.google.gson.Gson
import model.AnalyticsEvent

object JsonEventDispatcher {

	fun parseAndDispatch(jsonString: String?) {
		runCatching {
			val data = Gson().fromJson(jsonString, AnalyticsEvent::class.java)
			data?.let(::dispatch)
		}
	}

	fun dispatch(data: AnalyticsEvent?) {
		// Drops the event without logging when it or its name, category, action or screen name is
		// null.
		data ?: return
		val eventName = data.getEventName() ?: return
		val entity = data.getEventCategory() ?: return
		val op = data.getEventAction() ?: return
		val screen = data.getScreenName() ?: return
		val targetProduct = data.getTargetProduct()

		ScreenAnalytics.instance.buildScreenEvent(entity, screen, targetProduct).logEvent(eventName) {
			val filter = data.getMiscellaneous() ?: ""
			val miscEvent = it.buildMiscEvent(filter)
			val demandFilter = it.withDemandId(data.getDemandId())
			val actionFilter = it.withAction(op)
			val entityFilter = it.withEntity(data.getEntity() ?: "")
			val merged = miscEvent.merge(demandFilter).merge(actionFilter).merge(entityFilter)
			merged
		}
	}
}
