/*
 * Makes AnalyticsSink instances whose events are tagged with the "book_truck" product and the
 * Android platform. The companion has two real builders, one taking a category and one sending an
 * empty category, and every other companion member forwards to one of them. tracker, sinks and
 * navigation all hand back the Factory object, whose members forward to the same two builders, so
 * every path ends in BaseEventTracker.buildEvent.
 */
package app.analytics5

import app.analytics7.AnalyticsParamKeys

class BookTruckEvents : BaseEventTracker() {

    companion object {
        /**
         * The product name is read through targetProductName, so both builders tag events with the
         * same string.
         */
        private val TARGET_PRODUCT_BOOK_TRUCK: Lazy<String> = lazy { "book_truck" }
        private val targetProductName: String
            get() = TARGET_PRODUCT_BOOK_TRUCK.value

        /**
         * Same as the generic sink from BaseEventTracker except that the product is "book_truck"
         * rather than the generic product name.
         */
        fun <T> createEvent(
            item: T,
            eventCategory: String,
            screenName: String
        ): AnalyticsSink<T> {
            return EventBuilder.buildEvent(
                item,
                eventCategory,
                screenName,
                targetProductName,
                AnalyticsParamKeys.platformAndroid
            )
        }

        /**
         * The category is the empty string, so these events carry only the screen name.
         */
        fun <T> createScreenEvent(
            item: T,
            screenName: String
        ): AnalyticsSink<T> {
            return EventBuilder.buildEvent(
                item,
                "",
                screenName,
                targetProductName,
                AnalyticsParamKeys.platformAndroid
            )
        }

        // The same two sinks under the names the screens use.
        fun <T> screenSink(item: T, eventCategory: String, screenName: String) = createEvent(item, eventCategory, screenName)
        fun <T> create(item: T, eventCategory: String, screenName: String) = createEvent(item, eventCategory, screenName)
        fun <T> routeSink(item: T, screenName: String) = createScreenEvent(item, screenName)
        fun <T> forScreen(item: T, screenName: String) = createScreenEvent(item, screenName)
        fun <T> createForCategory(item: T, screenName: String) = createScreenEvent(item, screenName)

        /**
         * All three properties return the same Factory object, so calls through any of them behave
         * alike.
         */
        val tracker get() = Factory
        val sinks get() = Factory
        val navigation get() = Factory
    }

    /**
     * Unqualified createEvent here resolves to this class's own companion before the inherited
     * one, so three-argument forms keep the book_truck product; two-argument forms use
     * createScreenEvent with an empty category. In create, parent is the category and route the
     * screen.
     */
    object Factory {
        fun <T> create(instance: T, parent: String, route: String) = createEvent(instance, parent, route)
        fun <T> element(item: T, eventCategory: String, screenName: String) = createEvent(item, eventCategory, screenName)
        fun <T> sink(item: T, eventCategory: String, screenName: String) = createEvent(item, eventCategory, screenName)
        fun <T> sinkFor(item: T, eventCategory: String, screenName: String) = createEvent(item, eventCategory, screenName)
        fun <T> sinkFor(item: T, screenName: String) = createScreenEvent(item, screenName)
        fun <T> screen(item: T, screenName: String) = createScreenEvent(item, screenName)
        fun <T> screenSink(item: T, screenName: String) = createScreenEvent(item, screenName)
        fun <T> open(item: T, screenName: String) = createScreenEvent(item, screenName)
    }
}
