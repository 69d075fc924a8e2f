package demand

import viewtype.DemandViewType

/**
 * One row of the demand details list: its id, a readable name, the row type and the part of the
 * demand that the row shows.
 */
data class DemandItems(
    val id: Int,
    val title: String?,
    val viewType: DemandViewType? = null,
    val data: Any? = null,
)
