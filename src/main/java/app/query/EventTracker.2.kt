package app.query

import app.analytics10.RatingAnalytics
import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

/**
 * Each nested type is a Function1 that builds EventParams from a receiver; invoking it twice with
 * the same receiver calls the receiver's builders twice, so nothing here caches a result.
 */
object EventTracker {
    class IdListCriteria(
        private val id: Long?,
        private val first: ArrayList<String>,
        private val second: ArrayList<String>
    ) : Function1<EventTracker, EventParams> {
        /**
         * A null id reaches demandParams as the four-character text "null", because
         * Long?.toString() never returns null; callers that need an absent id must check before
         * constructing this.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.demandParams(id.toString()),
                ExpenseEventTracker.keyValueParams(first, second)
            )
    }

    /**
     * Branch order matters: useBase wins even when unloading is set, so unloading params are only
     * merged when useBase is false and unloading is non-null.
     */
    class ConditionalIdCriteria(
        private val useBase: Boolean,
        private val id: Long?,
        private val unloading: Boolean?
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(tracker: EventTracker): EventParams =
            if (useBase) {
                // The base params come first and the demand params second in mergeDefaults; keep
                // this order consistent with the other base-plus-id criteria so merged results
                // agree.
                EventParamsMerger.mergeDefaults(
                    tracker.withBase(tracker.baseParams()),
                    tracker.demandParams(id.toString())
                )
            } else if (unloading != null) {
                // Only a non-null unloading reaches unloadingParams, so that call never receives
                // null; false and true both add unloading params.
                EventParamsMerger.mergeDefaults(
                    tracker.demandParams(id.toString()),
                    ExpenseEventTracker.unloadingParams(unloading)
                )
            } else {
                // With useBase false and unloading null, the result carries only the id params,
                // rendered as "null" when id is null.
                tracker.demandParams(id.toString())
            }
    }

    class IdAndHeightCriteria(
        private val id: Long?
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.withBase(tracker.baseParams()),
                tracker.demandParams(id.toString())
            )
    }

    class IdReasonCriteria(
        private val id: Long?,
        private val reason: String?
    ) : Function1<EventTracker, EventParams> {
        /**
         * A null reason is sent as an empty string, so the "reason" key is always present in the
         * merged params.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.demandParams(id.toString()),
                ExpenseEventTracker.customParams("reason", reason ?: "")
            )
    }

    class IdReasonCriteria2(
        private val id: Long?,
        private val reason: String?
    ) : Function1<EventTracker, EventParams> {
        /**
         * Same result as IdReasonCriteria, including the empty-string reason when reason is null.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.demandParams(id.toString()),
                ExpenseEventTracker.customParams("reason", reason ?: "")
            )
    }

    /**
     * Stateless, so a single object serves every call; it only wraps the screen's base params.
     */
    object HeightCriteria : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams =
            screen.withBase(screen.baseParams())
    }

    class FourPartCriteria(
        private val first: String,
        private val size: Int,
        private val second: String,
        private val third: Int
    ) : Function1<PointSelectionScreen, EventParams> {
        override fun invoke(screen: PointSelectionScreen): EventParams =
            screen.buildPointsPayload(first, size, second, third)
    }

    class PairFilter(
        private val first: String,
        private val second: String
    ) : Function1<RouteInputScreen, EventParams> {
        override fun invoke(screen: RouteInputScreen): EventParams =
            screen.routeByIndex(first, second)
    }

    class IdRangeCriteria(
        private val id: Long?,
        private val first: String,
        private val second: String
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.demandParams(id.toString()),
                RatingAnalytics.instance.buildRateEvent(first, second)
            )
    }

    class ConditionalCriteria(
        private val useBase: Boolean,
        private val id: Long?
    ) : Function1<EventTracker, EventParams> {
        override fun invoke(tracker: EventTracker): EventParams =
            if (useBase) {
                EventParamsMerger.mergeDefaults(
                    tracker.withBase(tracker.baseParams()),
                    tracker.demandParams(id.toString())
                )
            } else {
                tracker.demandParams(id.toString())
            }
    }

    /**
     * IdCriteria through IdCriteria4 produce the same params; each still turns a null id into the
     * text "null".
     */
    class IdCriteria(private val id: Long?) : Function1<EventTracker, EventParams> {
        override fun invoke(tracker: EventTracker): EventParams =
            tracker.demandParams(id.toString())
    }

    class IdCriteria2(private val id: Long?) : Function1<EventTracker, EventParams> {
        override fun invoke(tracker: EventTracker): EventParams =
            tracker.demandParams(id.toString())
    }

    class IdCriteria3(private val id: Long?) : Function1<EventTracker, EventParams> {
        override fun invoke(tracker: EventTracker): EventParams =
            tracker.demandParams(id.toString())
    }

    class IdCriteria4(private val id: Long?) : Function1<EventTracker, EventParams> {
        override fun invoke(tracker: EventTracker): EventParams =
            tracker.demandParams(id.toString())
    }

    /**
     * IdHeightCriteria and its two numbered variants match IdAndHeightCriteria: base params first,
     * then the id params.
     */
    class IdHeightCriteria(private val id: Long?) : Function1<EventTracker, EventParams> {
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.withBase(tracker.baseParams()),
                tracker.demandParams(id.toString())
            )
    }

    class IdHeightCriteria2(private val id: Long?) : Function1<EventTracker, EventParams> {
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.withBase(tracker.baseParams()),
                tracker.demandParams(id.toString())
            )
    }

    class IdHeightCriteria3(private val id: Long?) : Function1<EventTracker, EventParams> {
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                tracker.withBase(tracker.baseParams()),
                tracker.demandParams(id.toString())
            )
    }

    class TruckConfSetter(private val value: String) : Function1<VehicleScreen, EventParams> {
        override fun invoke(screen: VehicleScreen): EventParams =
            screen.filterByKeyValue("truck_conf", value)
    }

    class ValueSetter(private val value: String) : Function1<AddSavedScreen, EventParams> {
        override fun invoke(screen: AddSavedScreen): EventParams =
            screen.demandParams(value)
    }

    class ValueSetter2(private val value: String) : Function1<AddSavedScreen, EventParams> {
        override fun invoke(screen: AddSavedScreen): EventParams =
            screen.demandParams(value)
    }

    class ValueSetter3(private val value: String) : Function1<AddSavedScreen, EventParams> {
        override fun invoke(screen: AddSavedScreen): EventParams =
            screen.demandParams(value)
    }

    class ValueSetter4(private val value: String) : Function1<AddSavedScreen, EventParams> {
        override fun invoke(screen: AddSavedScreen): EventParams =
            screen.demandParams(value)
    }

    class ValueSetter5(private val value: String) : Function1<AddSavedScreen, EventParams> {
        override fun invoke(screen: AddSavedScreen): EventParams =
            screen.demandParams(value)
    }

    class ValueFilter(private val value: String) : Function1<DemandScreen, EventParams> {
        override fun invoke(screen: DemandScreen): EventParams =
            screen.buildQuotationPayload(value)
    }

    class ValueFilter2(private val value: String) : Function1<DemandScreen, EventParams> {
        override fun invoke(screen: DemandScreen): EventParams =
            screen.buildQuotationPayload(value)
    }

    class ValueFilter3(private val value: String) : Function1<DemandScreen, EventParams> {
        override fun invoke(screen: DemandScreen): EventParams =
            screen.buildQuotationPayload(value)
    }

    class ValueFilter4(private val value: String) : Function1<DemandScreen, EventParams> {
        override fun invoke(screen: DemandScreen): EventParams =
            screen.buildQuotationPayload(value)
    }

    /**
     * The base params from baseParams are merged ahead of the quotation payload built from value.
     */
    class HeightValueFilter(private val value: String) : Function1<DemandScreen, EventParams> {
        override fun invoke(screen: DemandScreen): EventParams =
            EventParamsMerger.mergeDefaults(
                screen.withBase(screen.baseParams()),
                screen.buildQuotationPayload(value)
            )
    }

    /**
     * The first string feeds demandParams and the second feeds addSaved; swapping them changes
     * which value lands under each builder.
     */
    class ValuePairCriteria(
        private val first: String,
        private val second: String
    ) : Function1<AddSavedScreen, EventParams> {
        override fun invoke(screen: AddSavedScreen): EventParams =
            EventParamsMerger.mergeDefaults(
                screen.demandParams(first),
                screen.addSaved(second)
            )
    }

    class HeightSetter(private val value: String) : Function1<VehicleScreen, EventParams> {
        override fun invoke(screen: VehicleScreen): EventParams =
            screen.filterByKeyValue("height", value)
    }

    /**
     * The base here comes from apiParams rather than baseParams, unlike the tracker-based
     * criteria.
     */
    class HeightQueryFilter(private val value: String) : Function1<InputScreen, EventParams> {
        override fun invoke(screen: InputScreen): EventParams =
            EventParamsMerger.mergeDefaults(
                screen.withBase(screen.apiParams()),
                screen.filterBySearchText(value)
            )
    }

    class HeightParamCriteria(
        private val value: String,
        private val size: Int
    ) : Function1<InputScreen, EventParams> {
        /**
         * Both source arguments are passed as null, so this criteria fills in only the search
         * value and size.
         */
        override fun invoke(screen: InputScreen): EventParams =
            screen.filterByLeftAndRightSources(
                null,
                null,
                value,
                size
            )
    }

    class ThreePartSetter(
        private val first: String,
        private val second: String,
        private val third: String
    ) : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams =
            screen.sendTypeInfo(first, second, third)
    }

    class VehicleSizeSetter(private val value: String) : Function1<VehicleScreen, EventParams> {
        override fun invoke(screen: VehicleScreen): EventParams =
            screen.filterByKeyValue("veh_size", value)
    }

    class TonSetter(private val value: String) : Function1<VehicleScreen, EventParams> {
        override fun invoke(screen: VehicleScreen): EventParams =
            screen.filterByKeyValue("ton", value)
    }

    class SubBodySetter(private val value: String) : Function1<VehicleScreen, EventParams> {
        override fun invoke(screen: VehicleScreen): EventParams =
            screen.filterByKeyValue("sub_body", value)
    }

    /**
     * As in HeightQueryFilter, the base is built from apiParams and is merged ahead of the search
     * payload.
     */
    class HeightQueryCriteria(private val value: String) : Function1<PointSelectionScreen, EventParams> {
        override fun invoke(screen: PointSelectionScreen): EventParams =
            EventParamsMerger.mergeDefaults(
                screen.withBase(screen.apiParams()),
                screen.buildSearchPayload(value)
            )
    }

    class VehicleSizeCriteria(
        private val value: String,
        private val size: Int
    ) : Function1<PointSelectionScreen, EventParams> {
        override fun invoke(screen: PointSelectionScreen): EventParams =
            screen.buildPointsPayload(value, size)
    }

    /**
     * SubBodyFilter, TonFilter and VehicleSizeFilter write one fixed key each through putParam;
     * the VehicleScreen setters with the same key names go through filterByKeyValue instead.
     */
    class SubBodyFilter(private val value: String) : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams =
            screen.putParam("sub_body", value)
    }

    class TonFilter(private val value: String) : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams =
            screen.putParam("ton", value)
    }

    class VehicleSizeFilter(private val value: String) : Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams =
            screen.putParam("veh_size", value)
    }

    class IdHeightRangeCriteria(
        private val id: Long?,
        private val first: String,
        private val second: String
    ) : Function1<EventTracker, EventParams> {
        /**
         * This merge is nested: base and id params are merged first, and that result is then
         * merged with the rate event built from first and second.
         */
        override fun invoke(tracker: EventTracker): EventParams =
            EventParamsMerger.mergeDefaults(
                EventParamsMerger.mergeDefaults(
                    tracker.withBase(tracker.baseParams()),
                    tracker.demandParams(id.toString())
                ),
                RatingAnalytics.instance.buildRateEvent(first, second)
            )
    }

    class IdHeightWeightCriteria(
        private val id: Long?,
        private val height: Int
    ) : Function1<DemandScreen2, EventParams> {
        /**
         * Unlike the tracker criteria, id?.toString() passes a real null to demandParams when id
         * is null. The id params also come before the base params here, which reverses the usual
         * order.
         */
        override fun invoke(screen: DemandScreen2): EventParams =
            EventParamsMerger.mergeDefaults(
                EventParamsMerger.mergeDefaults(
                    screen.demandParams(id?.toString()),
                    screen.withBase(screen.baseParams())
                ),
                screen.filterByType(height)
            )
    }
}
