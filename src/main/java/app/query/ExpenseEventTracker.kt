/*
 * Builds and sends analytics events for the expense, extra-charge, GST and trip-status screens.
 * Each log method asks BookTruckEvents.sinks for a sink keyed by this object plus a screen or
 * route key. It then calls fetch with an event name and a lambda that builds the payload by
 * merging withAction(view), withDemandId and one of the param builders below. Those builders wrap
 * BaseEventTracker.params key/value pairs in withParams, so callers can merge them into their own
 * payloads.
 */
package app.query

import android.text.TextUtils
import app.analytics5.AppRoutes
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventNames
import app.analytics5.EventParams
import app.analytics5.ScreenKeys
import app.analytics5.merge

object ExpenseEventTracker : EventParams() {
    /**
     * Because of lazy, the sink lookup runs once, on first access, and later reads reuse the same
     * sink.
     */
    val expenseConsentHomeWidgetView by lazy {
        BookTruckEvents.sinks.sinkFor(this, ScreenKeys.extraChargeWidget, AppRoutes.homePage)
    }

    val addSubsidiaryGSTView by lazy {
        BookTruckEvents.sinks.sinkFor(this, AppRoutes.addSubsidiaryGst)
    }

    /**
     * Unlike the lazy properties, this calls sinkFor again on every call.
     */
    fun trackScreen(screenName: String) =
        BookTruckEvents.sinks.sinkFor(this, ScreenKeys.billingDetailBottomSheet, screenName)

    fun trackCategory(eventCategory: String) =
        BookTruckEvents.sinks.sinkFor(this, eventCategory, AppRoutes.addSubsidiaryGst)

    /**
     * Produces the same single "eta" key as etaParams. Only logExpenseUpdate uses it.
     */
    private fun etaColonParams(eta: String?) = withParams(
        BaseEventTracker.params("eta" to eta),
    )

    private fun etaParams(eta: String?) = withParams(
        BaseEventTracker.params("eta" to eta),
    )

    fun amountOnlyParams(amt: Long?) = withParams(
        BaseEventTracker.params("amt" to amt),
    )

    fun gstModeParams(mode: String?, gstCount: Int?, modeCount: Int?) = withParams(
        BaseEventTracker.params(
            "mode_count" to modeCount,
            "mode" to mode,
            "gst_count" to gstCount,
        ),
    )

    /**
     * Keys and values are paired by position inside paramsFromLists, so both lists must be in the
     * same order.
     */
    fun keyValueParams(keys: ArrayList<String>, values: ArrayList<String>) = withParams(
        BaseEventTracker.paramsFromLists(keys, values),
    )

    private fun statusAndEta(eta: String?, status: String?) = withParams(
        BaseEventTracker.params(
            "status" to status,
            "eta" to eta,
        ),
    )

    /**
     * The reason goes out under the short key "rsn", not "reason" as in reasonWithTime.
     */
    private fun reasonAndType(reason: String?, expType: Long?) = withParams(
        BaseEventTracker.params(
            "rsn" to reason,
            "exp_type" to expType,
        ),
    )

    fun unloadingParams(apptUnloading: Boolean?) = withParams(
        BaseEventTracker.params("appt_unloading" to apptUnloading),
    )

    fun amountParams(index: Int?, amt: String?, expType: Long?) =
        withParams(
            BaseEventTracker.params(
                "index" to index,
                "amt" to amt,
                "exp_type" to expType,
            )
        )

    /**
     * demandId.toString() on a null Long gives the text "null", so the id key is still sent. For
     * example, demandId 42, index 1, amt "250" and expType 3 give action view, demand id "42",
     * index 1, amt "250" and exp_type 3.
     */
    fun viewWithAmountParams(demandId: Long?, index: Int?, amt: String?, expType: Long?) =
        withAction(view).merge(withDemandId(demandId.toString())).merge(amountParams(index, amt, expType))

    fun gstNoParams(gstNo: String?) = withParams(
        BaseEventTracker.params("gst_no" to gstNo),
    )

    fun paymentModeParams(pmntMode: String?) = withParams(
        BaseEventTracker.params("pmnt_mode" to pmntMode),
    )

    fun otpParams(otp: String?) = withParams(
        BaseEventTracker.params("otp" to otp),
    )

    fun customParams(key: String, value: String) = withParams(
        BaseEventTracker.params(key to value),
    )

    /**
     * demandId is already a String? here, so it goes to withDemandId without toString and null is
     * not turned into "null".
     */
    fun logScreenEvent(screenName: String, demandId: String?) {
        BookTruckEvents.sinks.sinkFor(this, screenName).fetch(EventNames.screenView) {
            withAction(view).merge(withDemandId(demandId))
        }
    }

    fun logClearEvent() {
        BookTruckEvents.sinks.sinkFor(this, AppRoutes.priceConfirmation).fetch(EventNames.priceConfirmationView) {
            withAction(view)
        }
    }

    fun logEmptyEvent() {
        BookTruckEvents.sinks.sinkFor(this, AppRoutes.extraChargePolicy).fetch(EventNames.extraChargePolicyView) {
            withAction(view)
        }
    }

    fun logAmountEvent(demandId: Long?) {
        BookTruckEvents.sinks.sinkFor(this, AppRoutes.searchingVehicle).fetch(EventNames.searchingVehicleView) {
            withAction(view).merge(withDemandId(demandId.toString()))
        }
    }

    /**
     * Delegates, so both names emit the same trip-end view event.
     */
    fun logTripEndEvent(demandId: Long?) = logAmountEventAlt(demandId)

    fun logAmountEventAlt(demandId: Long?) {
        BookTruckEvents.sinks.sinkFor(this, AppRoutes.tripEnd).fetch(EventNames.tripEndView) {
            withAction(view).merge(withDemandId(demandId.toString()))
        }
    }

    fun logEventWithDetails(
        screen: String?,
        eventName: String,
        demandId: Long?,
        index: Int?,
        amt: String?,
        expType: Long?
    ) {
        // A null screen becomes an empty route key. This payload has no view action, unlike the
        // other log methods.
        BookTruckEvents.sinks.sinkFor(this, ScreenKeys.extraChargeWidget, screen ?: "").fetch(eventName) {
            withDemandId(demandId.toString()).merge(amountParams(index, amt, expType))
        }
    }

    fun logResetEvent() {
        BookTruckEvents.sinks.sinkFor(this, AppRoutes.searchingPrice).fetch(EventNames.searchingPriceView) {
            withAction(view)
        }
    }

    /**
     * Sends the same payload as logTimedStatusEvent. Only the route and event name differ: going
     * to load here, in transit there.
     */
    fun logStatusEvent(demandId: Long?, eta: String?, status: String?) {
        BookTruckEvents.sinks.sinkFor(this, AppRoutes.goingToLoad).fetch(EventNames.goingToLoadView) {
            withAction(view).merge(withDemandId(demandId.toString()))
                .merge(statusAndEta(eta, status))
        }
    }

    fun logTimedStatusEvent(demandId: Long?, eta: String?, status: String?) {
        BookTruckEvents.sinks.sinkFor(this, AppRoutes.inTransit).fetch(EventNames.inTransitView) {
            withAction(view).merge(withDemandId(demandId.toString()))
                .merge(statusAndEta(eta, status))
        }
    }

    /**
     * Pairs with logExpenseUpdate: same payload shape, but this one is the at-loading event and
     * that one is the at-unloading event.
     */
    fun logExpenseEvent(demandId: Long?, eta: String?) {
        BookTruckEvents.sinks.sinkFor(this, AppRoutes.atLoading).fetch(EventNames.atLoadingView) {
            withAction(view).merge(withDemandId(demandId.toString()))
                .merge(etaParams(eta))
        }
    }

    fun logExpenseUpdate(demandId: Long?, eta: String?) {
        BookTruckEvents.sinks.sinkFor(this, AppRoutes.atUnloading).fetch(EventNames.atUnloadingView) {
            withAction(view).merge(withDemandId(demandId.toString()))
                .merge(etaColonParams(eta))
        }
    }

    /**
     * The time is sent as the raw Long given, with no conversion.
     */
    fun reasonWithTime(reason: String, tmMills: Long) =
        withParams(BaseEventTracker.params("reason" to reason, "time" to tmMills))

    fun logConsentEvent(
        demandId: Long?,
        reason: String?,
        expType: Long?,
        isActionOnly: Boolean,
        screen: String?,
        eventName: String
    ) {
        // The branches are checked in order, so isActionOnly wins even when a reason is present.
        // TextUtils.isEmpty treats both null and "" as empty.
        BookTruckEvents.sinks.sinkFor(this, ScreenKeys.extraChargeBottomSheet, screen ?: "")
            .fetch(eventName) {
                // Without a reason only the demand id is sent.
                if (isActionOnly) {
                    withAction(view).merge(withDemandId(demandId.toString()))
                } else if (!TextUtils.isEmpty(reason)) {
                    // For example, isActionOnly false, reason "late" and expType 2 give the demand
                    // id plus rsn "late" and exp_type 2. With reason "" the same call sends only
                    // the demand id.
                    withDemandId(demandId.toString()).merge(reasonAndType(reason, expType))
                } else {
                    withDemandId(demandId.toString())
                }
            }
    }
}
