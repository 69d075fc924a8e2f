/*
 * Forwards each call to one EventReportRepository built over a SheetDashBoardDataSource, adding no
 * logic of its own. The getters hand back the repository's LiveData streams of Resource-wrapped
 * lists, and saveReports passes a list on to the repository's publishResult.
 */
package eventreport

import app.ui3.BaseViewModel
import app.ui3.Resource
import androidx.lifecycle.LiveData
import app.eventreport.EventReportRepository
import app.sheetdata.SheetDashBoardDataSource
import app.sheets.MasterSheetInfo
import app.sheets.SheetTab
import com.tortetec.eventLogger.internal.ui.report.model.EventReportsInfo

class EventReportViewModel : BaseViewModel() {

    /**
     * Created once per view model, so all its methods share the same repository and data source.
     */
    private val mRepo = EventReportRepository(SheetDashBoardDataSource())

    fun deleteReport(reportId: String?) = mRepo.clear()

    fun clearReports() = mRepo.refresh()

    fun fetchReports(query: String?) = mRepo.search(query)

    fun getEventReports(): LiveData<Resource<ArrayList<EventReportsInfo>>> = mRepo.getEventReports()

    fun getCachedReports(): LiveData<Resource<ArrayList<EventReportsInfo>>> = mRepo.getEventReportsByType()

    fun getChatReports(): LiveData<Resource<ArrayList<SheetTab>>> = mRepo.getSummaries()

    fun getSourceReports(): LiveData<Resource<ArrayList<MasterSheetInfo>>> = mRepo.getAlertReports()

    fun saveReports(result : ArrayList<EventReportsInfo>) = mRepo.publishResult(result)


}
