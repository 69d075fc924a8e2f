package app.sheetdata

import app.ui3.Resource
import app.ui3.SheetsProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.analytics6.ServiceLocator
import app.sheets.MasterSheetInfo
import app.sheets.SheetTab
import app.sheetutils.Contexts
import app.sheetutils.SheetConfig
import app.sheetutils.toEventReports
import app.sheetutils.toMasterSheets
import app.sheetutils.toSheetTabs
import app.sheetutils.validate

import com.google.api.services.sheets.v4.Sheets
import com.tortetec.eventLogger.internal.ui.report.model.EventReportsInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Data source responsible for interacting with Google Sheets API
 * and transforming spreadsheet data into domain models.
 */
class SheetDashBoardDataSource {

    // Google Sheets API service instance
    private val sheetService: Sheets? = SheetsProvider.createSheetsService()

    // Event logging container from service locator
    private val eventLoggerContainer by lazy {
        // Resolved lazily so the container is only looked up on the first validation request.
        ServiceLocator.eventLoggerContainer
    }

    // LiveData holder for master sheet ID
    private val _observerMasterSheetId =
        MutableLiveData<Resource<ArrayList<MasterSheetInfo>>>()

    // Provides master sheet metadata
    val observerMasterSheetId: LiveData<Resource<ArrayList<MasterSheetInfo>>>
        get() = _observerMasterSheetId

    /**
     * Fetches the master sheet ID and related metadata
     */
    fun getMasterSheetId() {

        // Each call starts a new scope whose context comes from this LiveData; repeated calls run
        // concurrently and the last one to finish decides the posted value.
        CoroutineScope(Contexts.forLiveData(_observerMasterSheetId)).launch {
            try {

                // Fetch spreadsheet values using configured sheet ID and range
                val values = sheetService
                    ?.spreadsheets()
                    ?.values()
                    ?.get(SheetConfig.spreadsheetId, SheetConfig.range)
                    ?.execute()

                // Map raw value response into domain model
                val sheetsData = values?.toMasterSheets()

                // Success is posted even when sheetService is null, so observers must handle a
                // success Resource whose data is null.
                _observerMasterSheetId.postValue(Resource.success(sheetsData))

            } catch (exception: Exception) {
                // Any exception from the fetch or mapping is turned into an error Resource, so
                // observers see a failure state rather than the coroutine failing. A null message
                // becomes the text "null" via toString().
                _observerMasterSheetId.postValue(
                    Resource.error(exception.message.toString(), null, 0)
                )
            }
        }
    }

    private val _observerSheetEventData =
        MutableLiveData<Resource<ArrayList<EventReportsInfo>>>()

    // Provides sheet event data
    val observerSheetEventData: LiveData<Resource<ArrayList<EventReportsInfo>>>
        get() = _observerSheetEventData

    /**
     * Fetches sheet event data for a specific app version
     */
    fun getSheetEventDataByVersion(appVersion: String?) {

        // The version string is prefixed directly to the configured range, so the range is built
        // from appVersion followed by the base range text. A null appVersion gives a null range.
        CoroutineScope(Contexts.forLiveData(_observerSheetEventData)).launch {
            try {

                // Build dynamic range using app version and base sheet configuration
                val values = sheetService
                    ?.spreadsheets()
                    ?.values()
                    ?.get(
                        ServiceLocator.baseSheetId?.sheetId,
                        appVersion?.plus(ServiceLocator.baseSheetId?.range)
                    )
                    ?.execute()

                // Convert sheet response into event report models
                val sheetsData = values?.toEventReports()

                // When sheetService, the base sheet id or appVersion is null, the safe-call chain
                // yields null and this posts success with null data, not an error.
                _observerSheetEventData.postValue(Resource.success(sheetsData))

            } catch (exception: Exception) {
                _observerSheetEventData.postValue(
                    Resource.error(exception.message.toString(), null, 0)
                )
            }
        }
    }

    private val _observerAppVersion =
        MutableLiveData<Resource<ArrayList<SheetTab>>>()

    // Provides available app version tabs
    val observerAppVersion: LiveData<Resource<ArrayList<SheetTab>>>
        get() = _observerAppVersion

    /**
     * Fetches spreadsheet tab metadata (versions)
     */
    fun getSheetVersion() {

        // Only title, sheetId and index of each tab are requested, keeping the response small;
        // toSheetTabs can rely on no other fields.
        CoroutineScope(Contexts.forLiveData(_observerAppVersion)).launch {
            try {

                // Fetch spreadsheet tabs with limited fields
                val spreadsheet = sheetService
                    ?.spreadsheets()
                    ?.get(ServiceLocator.baseSheetId?.sheetId)
                    ?.setFields("sheets(properties(title,sheetId,index))")
                    ?.execute()

                // Convert spreadsheet response into sheet tabs
                val sheetTabs = spreadsheet?.toSheetTabs()

                _observerAppVersion.postValue(Resource.success(sheetTabs))

            } catch (exception: Exception) {
                _observerAppVersion.postValue(
                    Resource.error(exception.message.toString(), null, 0)
                )
            }
        }
    }

    private val _observerValidateEvent =
        MutableLiveData<Resource<ArrayList<EventReportsInfo>>>()

    // Provides validation results for events
    val observerValidateEvent: LiveData<Resource<ArrayList<EventReportsInfo>>>
        get() = _observerValidateEvent

    /**
     * Validates event list against the events held by the event logger
     */
    fun validateEventList(result: ArrayList<EventReportsInfo>) {

        // The passed list is checked against the events the logger holds at the moment of this
        // call, not a later snapshot.
        CoroutineScope(Contexts.forLiveData(_observerValidateEvent)).launch {
            try {

                // Fetch current events from logger
                val events = eventLoggerContainer.eventManager.getAll()

                // Perform validation logic
                val validatedList = events.validate(result)

                _observerValidateEvent.postValue(Resource.success(validatedList))

            } catch (exception: Exception) {
                _observerValidateEvent.postValue(
                    Resource.error(exception.message.toString(), null, 0)
                )
            }
        }
    }
}
