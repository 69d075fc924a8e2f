package app.eventreport

import app.common.Resource
import androidx.lifecycle.LiveData
import app.sheetdata.SheetDashBoardDataSource
import app.sheets.MasterSheetInfo
import app.sheets.SheetTab
import com.tortetec.eventLogger.internal.ui.report.model.EventReportsInfo

/**
 * Thin delegate over SheetDashBoardDataSource; every call forwards one to one and holds no state
 * of its own.
 */
class EventReportRepository(private val mDataSource: SheetDashBoardDataSource) {
    /**
     * Despite the name, this only triggers a sheet version fetch and clears nothing locally.
     */
    fun clear() {
        mDataSource.fetchSheetVersion()
    }

    fun refresh() {
        mDataSource.fetchMasterSheetId()
    }

    /**
     * The input is passed through unchecked, null included, as the version to fetch events for.
     */
    fun search(input: String?) {
        mDataSource.fetchSheetEventDataByVersion(input)
    }

    fun getEventReports(): LiveData<Resource<java.util.ArrayList<EventReportsInfo>>> {
        return mDataSource.getObserverSheetEventData()
    }

    fun getEventReportsByType(): LiveData<Resource<java.util.ArrayList<EventReportsInfo>>> {
        return mDataSource.getObserverValidateEvent()
    }

    fun getSummaries(): LiveData<Resource<ArrayList<SheetTab>>> {
        return mDataSource.getObserverAppVersion()
    }

    fun getAlertReports(): LiveData<Resource<ArrayList<MasterSheetInfo>>> {
        return mDataSource.getObserverMasterSheetId()
    }

    /**
     * Results feed back into validation; the outcome arrives through getEventReportsByType.
     */
    fun publishResult(result: java.util.ArrayList<EventReportsInfo>) {
        mDataSource.validateEventList(result)
    }

}
