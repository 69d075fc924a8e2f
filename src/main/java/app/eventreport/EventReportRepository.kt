/*
 * Thin repository over a SheetDashBoardDataSource. Its four trigger methods each make one call on
 * the data source and return nothing. The getters hand back the data source's LiveData streams, so
 * callers read results there rather than from the triggers.
 */
package app.eventreport

import app.ui3.Resource
import androidx.lifecycle.LiveData
import app.sheetdata.SheetDashBoardDataSource
import app.sheets.MasterSheetInfo
import app.sheets.SheetTab
import com.tortetec.eventLogger.internal.ui.report.model.EventReportsInfo

class EventReportRepository(private val mDataSource: SheetDashBoardDataSource) {
    fun clear() {
        mDataSource.getSheetVersion()
    }

    fun refresh() {
        mDataSource.getMasterSheetId()
    }

    fun search(input: String?) {
        mDataSource.getSheetEventDataByVersion(input)
    }

    fun getEventReports(): LiveData<Resource<java.util.ArrayList<EventReportsInfo>>> {
        return mDataSource.observerSheetEventData
    }

    fun getEventReportsByType(): LiveData<Resource<java.util.ArrayList<EventReportsInfo>>> {
        return mDataSource.observerValidateEvent
    }

    fun getSummaries(): LiveData<Resource<ArrayList<SheetTab>>> {
        return mDataSource.observerAppVersion
    }

    fun getAlertReports(): LiveData<Resource<ArrayList<MasterSheetInfo>>> {
        return mDataSource.observerMasterSheetId
    }

    /**
     * Hands the given list of event reports to the data source's validateEventList and keeps no
     * copy of it here.
     */
    fun publishResult(result: java.util.ArrayList<EventReportsInfo>) {
        mDataSource.validateEventList(result)
    }

}
