package app.query

import android.text.TextUtils
import app.analytics5.EventParams
import app.analytics5.EventParamsMerger
import kotlin.jvm.internal.Lambda

/**
 * Each nested type is a one-argument function object that captures its arguments at construction
 * and, on invoke, builds EventParams from the screen it is handed. The function type names the
 * only screen type each one accepts.
 */
internal object EventTracker {
    internal class LongIdCondition(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            // With a null id, Long?.toString() gives the text "null", so withId gets that
            // four-letter string rather than null. Compare the DemandScreen2 conditions, which use
            // id?.toString() and pass a real null.
            return screen.withId(id.toString())
        }
    }

    internal class ColumnStringCondition(
        private val id: String,
    ) : Lambda<EventParams> (1), Function1<BillingScreen, EventParams> {
        override fun invoke(screen: BillingScreen): EventParams {
            // Defaults built from baseParams come first and the id params second. Keep this
            // argument order, because mergeDefaults may resolve a repeated key by position.
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.withId(id)
            )
        }
    }

    internal class ColumnPairCondition(
        private val price: String,
        private val value: String,
    ) : Lambda<EventParams> (1), Function1<QuareVexScreen, EventParams> {
        override fun invoke(screen: QuareVexScreen): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.filterByPriceAndValue(price, value)
            )
        }
    }

    internal class LongIdConditionCopy(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return screen.withId(id.toString())
        }
    }

    internal class TypeCondition(
        private val value: String,
    ) : Lambda<EventParams> (1), Function1<TruckScreen, EventParams> {
        override fun invoke(screen: TruckScreen): EventParams {
            // The key is the literal "type". A screen that reads another key will not see this
            // value.
            return screen.filterByKeyValue("type", value)
        }
    }

    internal class MatCondition(
        private val value: String,
    ) : Lambda<EventParams> (1), Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams {
            // This writes under the literal key "mat". By contrast, ValueCondition uses "value"
            // and the Type conditions use "type" through the same putParam.
            return screen.putParam("mat", value)
        }
    }

    internal class StringCondition(
        private val id: String,
    ) : Lambda<EventParams> (1), Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            return screen.withId(id)
        }
    }

    internal class LongIdColumnCondition(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.withId(id.toString())
            )
        }
    }

    internal class StringFilterCondition(
        private val id: String,
    ) : Lambda<EventParams> (1), Function1<BillingScreen, EventParams> {
        override fun invoke(screen: BillingScreen): EventParams {
            return screen.withId(id)
        }
    }

    internal class IntStringCondition(
        private val text: String,
        private val index: Int,
    ) : Lambda<EventParams> (1), Function1<InputScreen, EventParams> {
        override fun invoke(screen: InputScreen): EventParams {
            return screen.filterByIndexAndSource(text, index)
        }
    }

    internal class LongIdConditionTwo(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return screen.withId(id.toString())
        }
    }

    internal class IntLongCondition(
        private val index: Int,
        private val count: Long,
    ) : Lambda<EventParams> (1), Function1<TruckScreen, EventParams> {
        override fun invoke(screen: TruckScreen): EventParams {
            // index and count are passed through as they are, with no bounds check here.
            return screen.filterByDemandIndexAndCount(index, count)
        }
    }

    internal class IntegerStringCondition(
        private val index: Int?,
        private val value: String,
    ) : Lambda<EventParams> (1), Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams {
            // index is nullable and is handed to selectIndex unchecked, so that method decides
            // what a null index means.
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.selectIndex(index, value)
            )
        }
    }

    internal class StringPairCondition(
        private val id: String,
        private val gstNo: String,
    ) : Lambda<EventParams> (1), Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            // The id params are merged with the gst params only. baseParams defaults are not
            // included.
            return EventParamsMerger.mergeDefaults(
                screen.withId(id),
                screen.gstNoParams(gstNo)
            )
        }
    }

    internal class StringFilterTwo(
        private val id: String,
    ) : Lambda<EventParams> (1), Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            return screen.withId(id)
        }
    }

    internal class WidthStringCondition(
        private val value: String,
    ) : Lambda<EventParams> (1), Function1<DemandScreen, EventParams> {
        override fun invoke(screen: DemandScreen): EventParams {
            return screen.buildQuotationPayload(value)
        }
    }

    internal class ColumnValueCondition(
        private val value: String,
    ) : Lambda<EventParams> (1), Function1<InputScreen, EventParams> {
        override fun invoke(screen: InputScreen): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.apiParams()),
                screen.filterBySearchText(value)
            )
        }
    }

    internal class LongIdConditionThree(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return screen.withId(id.toString())
        }
    }

    internal class LongCondition(
        private val count: Long,
    ) : Lambda<EventParams> (1), Function1<TruckScreen, EventParams> {
        override fun invoke(screen: TruckScreen): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.filterByDemandCount(count)
            )
        }
    }

    internal class ValueCondition(
        private val value: String,
    ) : Lambda<EventParams> (1), Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams {
            return screen.putParam("value", value)
        }
    }

    internal class StringFilterThree(
        private val id: String,
    ) : Lambda<EventParams> (1), Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            return screen.withId(id)
        }
    }

    internal class StringPairColumnCondition(
        private val id: String,
        private val mode: String,
    ) : Lambda<EventParams> (1), Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withId(id),
                screen.paymentModeParams(mode)
            )
        }
    }

    internal class WidthQuadCondition(
        private val quotation: String,
        private val truckNumber: String,
        private val truckName: String,
        private val truckType: String,
    ) : Lambda<EventParams> (1), Function1<DemandScreen, EventParams> {
        override fun invoke(screen: DemandScreen): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.buildQuotationPayload(quotation),
                screen.buildTruckPayload(truckNumber, truckName, truckType)
            )
        }
    }

    internal class IntStringIntCondition(
        private val left: String,
        private val leftIndex: Int,
        private val right: String,
        private val rightIndex: Int,
    ) : Lambda<EventParams> (1), Function1<InputScreen, EventParams> {
        override fun invoke(screen: InputScreen): EventParams {
            // The left and right pairs are passed in the declared order, so swapping the arguments
            // swaps the sources.
            return screen.filterByLeftAndRightSources(left, leftIndex, right, rightIndex)
        }
    }

    internal class LongIdConditionFour(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return screen.withId(id.toString())
        }
    }

    internal class NullableLongCondition(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<DemandScreen2, EventParams> {
        override fun invoke(screen: DemandScreen2): EventParams {
            // The safe call keeps null as null, so withId must accept a nullable String here. This
            // differs from the EventTracker conditions, which turn a null id into the text "null".
            return screen.withId(id?.toString())
        }
    }

    internal class TypeStringCondition(
        private val value: String,
    ) : Lambda<EventParams> (1), Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams {
            return screen.putParam("type", value)
        }
    }

    internal class ColumnStringFilter(
        private val id: String,
    ) : Lambda<EventParams> (1), Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.withId(id)
            )
        }
    }

    internal class StringFilterFour(
        private val id: String,
    ) : Lambda<EventParams> (1), Function1<ExpenseEventTracker, EventParams> {
        override fun invoke(screen: ExpenseEventTracker): EventParams {
            return screen.withId(id)
        }
    }

    internal class NullableLongFilter(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<DemandScreen2, EventParams> {
        override fun invoke(screen: DemandScreen2): EventParams {
            return screen.withId(id?.toString())
        }
    }

    internal class SlashPairCondition(
        private val current: Int,
        private val total: Int,
    ) : Lambda<EventParams> (1), Function1<InputScreen, EventParams> {
        override fun invoke(screen: InputScreen): EventParams {
            // The two ints are joined as "current/total". For example, 2 and 5 give "2/5". No
            // range check is done, so 0 or a negative value passes through as it is.
            return screen.filterByAddIndex("$current/$total")
        }
    }

    internal class LongIdConditionFive(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return screen.withId(id.toString())
        }
    }

    internal class LongStringIntegerCondition(
        private val id: Long?,
        private val gstNo: String,
        private val modeFrom: Int?,
        private val modeTo: Int?,
    ) : Lambda<EventParams> (1), Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withId(id.toString()),
                ExpenseEventTracker.gstModeParams(gstNo, modeFrom, modeTo)
            )
        }
    }

    internal class TypeStringFilter(
        private val value: String,
    ) : Lambda<EventParams> (1), Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams {
            return screen.putParam("type", value)
        }
    }

    internal class ConditionalLongCondition(
        private val merge: Boolean,
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            // When merge is true, the defaults are combined with the id. When it is false, only
            // the id params are sent. Either way a null id becomes "null".
            return if (merge) {
                EventParamsMerger.mergeDefaults(
                    screen.withDefaults(screen.baseParams()),
                    screen.withId(id.toString())
                )
            } else {
                screen.withId(id.toString())
            }
        }
    }

    internal class ConditionalStringCondition(
        private val merge: Boolean,
        private val id: String,
        private val otp: String,
    ) : Lambda<EventParams> (1), Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            // The merge flag is checked before otp, so when merge is true the otp is dropped even
            // if it is non-empty.
            if (merge) {
                return EventParamsMerger.mergeDefaults(
                    screen.withDefaults(screen.baseParams()),
                    screen.withId(id)
                )
            }
            // TextUtils.isEmpty is true for both null and "", so the otp params are added only
            // when there is at least one character.
            if (!TextUtils.isEmpty(otp)) {
                return EventParamsMerger.mergeDefaults(
                    screen.withId(id.toString()),
                    ExpenseEventTracker.otpParams(otp)
                )
            }
            // This is reached when merge is false and otp is empty, and it sends the id alone.
            return screen.withId(id.toString())
        }
    }

    internal class NullableLongColumnCondition(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<DemandScreen2, EventParams> {
        override fun invoke(screen: DemandScreen2): EventParams {
            // The argument order here is the reverse of the other merges: the id params come first
            // and the defaults second. If mergeDefaults favours one side, a key present in both
            // resolves differently than in the other conditions.
            return EventParamsMerger.mergeDefaults(
                screen.withId(id?.toString()),
                screen.withDefaults(screen.baseParams())
            )
        }
    }

    internal class BodyStringCondition(
        private val value: String,
    ) : Lambda<EventParams> (1), Function1<VehicleScreen, EventParams> {
        override fun invoke(screen: VehicleScreen): EventParams {
            // The literal key is "body", on VehicleScreen rather than TruckScreen.
            return screen.filterByKeyValue("body", value)
        }
    }

    internal class LongIdColumnFilter(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.withId(id.toString())
            )
        }
    }

    internal class NullableLongStringCondition(
        private val id: Long?,
        private val ticket: String,
        private val status: String,
        private val index: Int,
    ) : Lambda<EventParams> (1), Function1<DemandScreen2, EventParams> {
        override fun invoke(screen: DemandScreen2): EventParams {
            // This merges in two stages. The id is merged with the ticket filter first, and that
            // result is then merged with the status and index filter, so the later stage sits on
            // the right in the outer merge.
            return EventParamsMerger.mergeDefaults(
                EventParamsMerger.mergeDefaults(
                    screen.withId(id?.toString()),
                    screen.filterByTicketId(ticket)
                ),
                screen.filterByStatusIndex(status, index)
            )
        }
    }

    /**
     * This is a singleton because it captures no state, so every caller shares one instance. It
     * returns only the defaults.
     */
    internal object ColumnOnlyCondition : Lambda<EventParams> (1), Function1<TruckConfigScreen, EventParams> {
        override fun invoke(screen: TruckConfigScreen): EventParams {
            return screen.withDefaults(screen.baseParams())
        }
    }

    internal class LongIdColumnPlain(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return EventParamsMerger.mergeDefaults(
                screen.withDefaults(screen.baseParams()),
                screen.withId(id.toString())
            )
        }
    }

    internal class LongIdPlainCondition(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<EventTracker, EventParams> {
        override fun invoke(screen: EventTracker): EventParams {
            return screen.withId(id.toString())
        }
    }

    internal class NullableLongPlainCondition(
        private val id: Long?,
    ) : Lambda<EventParams> (1), Function1<DemandScreen2, EventParams> {
        override fun invoke(screen: DemandScreen2): EventParams {
            return screen.withId(id?.toString())
        }
    }
}
