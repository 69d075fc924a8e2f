/*
 * Lists the row kinds of the demand details list. Each kind carries a fixed integer code from 1 to
 * 14 that an adapter can return as its RecyclerView view type.
 */
package viewtype

/**
 * Rows of the demand details list. [type] is the RecyclerView view type; MAP_ITEM is 1, the row
 * whose visibility drives the share button broadcast.
 */
enum class DemandViewType(val type: Int) {
    MAP_ITEM(1),
    DEMAND_ADDRESS_ITEM(2),
    DEMAND_ACTION_ITEM(3),
    FREIGHT_AND_INVOICES_ITEM(4),
    VEHICLE_ASSIGNED_ITEM(5),
    DEMAND_LR_ITEM(6),
    TRIP_SUMMARY_ITEM(7),
    HELP_SUPPORT_ITEM(8),
    FOOTER(9),
    RATTING(10),
    COUPON_WIDGET(11),
    TICKET_ITEM(12),
    DAMAGE_BANNER(13),
    PENDING_EXPENSES(14),
}
