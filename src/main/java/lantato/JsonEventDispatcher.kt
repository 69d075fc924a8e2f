package lantato

import app.analytics10.ScreenAnalytics
import app.analytics5.merge
import com.google.gson.Gson
import model.AnalyticsEvent

object JsonEventDispatcher {

	/**
	 * Malformed JSON and any thrown error are swallowed, so a bad payload logs nothing.
	 */
	fun parseAndDispatch(jsonString: String?) {
		runCatching {
			val data = Gson().fromJson(jsonString, AnalyticsEvent::class.java)
			data?.let(::dispatch)
		}
	}

	fun dispatch(data: AnalyticsEvent?) {
		// The event is dropped silently if its name, category, action or screen is missing.
		data ?: return
		val eventName = data.eventName ?: return
		val entity = data.eventCategory ?: return
		val op = data.eventAction ?: return
		val screen = data.screenName ?: return
		val targetProduct = data.targetProduct

		ScreenAnalytics.instance.buildScreenEvent(entity, screen, targetProduct).logEvent(eventName) {
			val filter = data.miscellaneous ?: ""
			val miscEvent = buildMiscEvent(filter)
			val demandFilter = withDemandId(data.demandId)
			val actionFilter = withAction(op)
			val entityFilter = withEntity(data.entity ?: "")
			// Filters are merged in this fixed order: misc, demand id, action, then entity.
			val merged = merge(merge(merge(miscEvent, demandFilter), actionFilter), entityFilter)
			merged
		}
	}
}
