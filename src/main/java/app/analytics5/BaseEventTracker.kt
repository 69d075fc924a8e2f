/*
 * Builds analytics sinks and key/value parameter text, and sends events through
 * AnalyticsEventBuilder. buildEvent captures an item, category, screen, product and platform in an
 * AnalyticsSink whose two overrides both end in sendEvent. The many named helpers in the companion
 * only forward to buildEvent or to the two ParamBuilder methods. sendEvent is the single exit, and
 * exceptions thrown while building or sending there are logged instead of reaching the caller.
 */
package app.analytics5

import app.analytics3.AnalyticsEventBuilder
import app.analytics7.AnalyticsParamKeys
import app.analytics7.InteractionEventTypes
import app.analytics7.ServiceTypeKeys
import app.analytics8.ParamBuilder
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils

open class BaseEventTracker {

    companion object EventBuilder {

        /**
         * Nothing is sent here: the returned sink holds the arguments until logEvent or fetch is
         * called, possibly many times.
         */
        fun <T> buildEvent(
            item: T,
            eventCategory: String,
            screenName: String,
            targetProduct: String,
            platform: String?
        ): AnalyticsSink<T> {
            return object : AnalyticsSink<T>() {
                /**
                 * Sends with all four EventParams-derived arguments null, so the event source
                 * falls back to the click interaction type.
                 */
                override fun logEvent(eventName: String) = sendEvent(
                    eventName, eventCategory, screenName, null, null, null,
                    null, targetProduct, platform
                )

                override fun fetch(
                    eventName: String,
                    extraData: ((T) -> EventParams)
                ) {
                    // The mapping runs on the captured item at each fetch call, not when the sink
                    // is built, so it sees the item's state at that moment.
                    val eventParams = extraData(item)
                    // Field mapping: miscellaneous becomes eventScreenName, entity becomes
                    // eventEntity, demandId becomes eventLabel and action becomes eventSource; a
                    // null action again means click.
                    sendEvent(
                        eventName, eventCategory, screenName, eventParams.miscellaneous,
                        eventParams.entity, eventParams.demandId, eventParams.action, targetProduct, platform
                    )
                }
            }
        }

        /**
         * Joins the two strings with a colon, for example ("page", "home") gives "page:home".
         */
        fun formatPair(pair: Pair<String, String>): String {
            return "${pair.first}:${pair.second}"
        }

        fun buildQueryFromLists(
            keys: ArrayList<String>,
            values: ArrayList<String>
        ): String {
            val queryBuilder = ParamBuilder()

            // zip stops at the shorter list, so keys [a, b, c] with values [1, 2] add only a=1 and
            // b=2; the unmatched key is dropped silently.
            keys.zip(values)
                .forEach { pair -> queryBuilder.add(pair.first, pair.second) }

            return queryBuilder.build()
        }

        /**
         * Pairs are added in argument order; a second value may be null or any type and is handed
         * to ParamBuilder.add unchanged.
         */
        fun buildQueryFromPairs(vararg pairs: Pair<String, *>): String {
            val queryBuilder = ParamBuilder()

            pairs.forEach { pair -> queryBuilder.add(pair.first, pair.second) }

            return queryBuilder.build()
        }

        /**
         * Sinks for screens outside the book-truck product; their events carry the generic
         * product name. The one-name forms have no category.
         */
        fun <T> sinkFor(item: T, eventCategory: String, screenName: String): AnalyticsSink<T> =
            buildEvent(item, eventCategory, screenName, ServiceTypeKeys.GENERIC, AnalyticsParamKeys.platformAndroid)
        fun <T> sinkFor(item: T, screenName: String) = sinkFor(item, "", screenName)
        fun <T> sinkOf(item: T, eventCategory: String, screenName: String) = sinkFor(item, eventCategory, screenName)
        fun <T> createEvent(item: T, eventCategory: String, screenName: String) = sinkFor(item, eventCategory, screenName)
        fun <T> sinkForRoute(item: T, screenName: String) = sinkFor(item, "", screenName)
        fun <T> dispatch(item: T, screenName: String) = sinkFor(item, "", screenName)
        /**
         * Unlike the sinkFor forms, this lets the caller choose the product and a possibly null
         * platform.
         */
        fun <T> createSink(item: T, eventCategory: String, screenName: String, targetProduct: String, platform: String?) =
            buildEvent(item, eventCategory, screenName, targetProduct, platform)

        // Key/value text under the names the screens use.
        fun params(vararg pairs: Pair<String, *>): String = buildQueryFromPairs(*pairs)
        fun paramsOf(vararg pairs: Pair<String, *>): String = buildQueryFromPairs(*pairs)
        fun buildParams(vararg pairs: Pair<String, *>): String = buildQueryFromPairs(*pairs)
        fun encodeParams(vararg pairs: Pair<String, *>): String = buildQueryFromPairs(*pairs)
        fun encode(vararg pairs: Pair<String, *>): String = buildQueryFromPairs(*pairs)
        fun create(vararg pairs: Pair<String, *>): String = buildQueryFromPairs(*pairs)
        fun keyedEvent(vararg pairs: Pair<String, *>): String = buildQueryFromPairs(*pairs)
        fun questionEvent(vararg pairs: Pair<String, *>): String = buildQueryFromPairs(*pairs)
        /**
         * Same zip behaviour as buildQueryFromLists, so unequal lists lose their extra entries.
         */
        fun paramsFromLists(keys: ArrayList<String>, values: ArrayList<String>): String = buildQueryFromLists(keys, values)

        // A missing event source falls back to the default interaction type.
        fun sendEvent(
            eventName: String,
            eventCategory: String,
            screenName: String,
            eventScreenName: String? = null,
            eventEntity: String? = null,
            eventLabel: String? = null,
            eventSource: String? = null,
            targetProduct: String? = null,
            eventPlatform: String? = null
        ) {
            try {
                // Besides the three constructor values, targetProduct goes to setSessionId and
                // eventPlatform to setValue, and the send uses the application context from
                // AppContextHolder.
                AnalyticsEventBuilder(
                    eventSource ?: InteractionEventTypes.click,
                    eventCategory,
                    screenName
                )
                    .setScreenName(eventScreenName)
                    .setCategory(eventEntity)
                    .setLabel(eventLabel)
                    .setSessionId(targetProduct)
                    .setValue(eventPlatform)
                    .send(
                        AppContextHolder.getInstance().applicationContext,
                        eventName
                    )
            } catch (ex: Exception) {
                // The event is then dropped without retry, and the caller carries on as if it had
                // been sent.
                AppUtils.logException(ex)
            }
        }
    }
}
