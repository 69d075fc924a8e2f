package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

/**
 * Combines a demand id with a page number and page size.
 */
class DemandPreviewPagedParams(
    private val demandId: String,
    private val page: Int,
    private val pageSize: Int,
) : (DemandPreviewScreen) -> EventParams {
    /**
     * The page's first position (page times size) and the size are passed through unchecked, and
     * the paging request is merged after the id.
     */
    override fun invoke(screen: DemandPreviewScreen): EventParams =
        EventParamsMerger.mergeDefaults(
            screen.demandIdParams(demandId),
            screen.pagedRequest(page * pageSize, pageSize),
        )
}
