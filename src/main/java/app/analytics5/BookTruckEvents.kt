package app.analytics5

import app.analytics7.AnalyticsParamKeys

class BookTruckEvents : BaseEventTracker() {

    companion object {
        /**
         * Every event built here carries this product name.
         */
        private val TARGET_PRODUCT_BOOK_TRUCK: Lazy<String> = lazy { "book_truck" }
        private val targetProductName: String
            get() = TARGET_PRODUCT_BOOK_TRUCK.value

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

        fun <T> createScreenEvent(
            item: T,
            screenName: String
        ): AnalyticsSink<T> {
            // Screen events use an empty category, since they have no interaction category.
            return EventBuilder.buildEvent(
                item,
                "",
                screenName,
                targetProductName,
                AnalyticsParamKeys.platformAndroid
            )
        }
    }
}
