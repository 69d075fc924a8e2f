/*
 * Passes the stored key and value lists to withKeyValues; this class holds the lists by reference
 * and does not copy them.
 */
package app.query

import app.analytics5.EventParams
import java.util.ArrayList

class RouteInputListParams(
    private val keys: ArrayList<String>,
    private val values: ArrayList<String>,
) : (RouteInputScreen) -> EventParams {
    override fun invoke(screen: RouteInputScreen): EventParams =
        screen.withKeyValues(keys, values)
}
