/*
 * Maps Google Sheets API responses to the event-logger models and checks planned events against
 * logged ones. The master sheet's rows give each app's sheet, and its tabs list the versions.
 * toEventReports reads a tab's rows and drops those with no name in the first column. validate
 * then pairs each planned row with the newest logged Event of that name, read through toEventInfo.
 */
package app.sheetutils

import androidx.lifecycle.LiveData
import app.analytics6.ServiceLocator
import app.sheets.MasterSheetInfo
import app.sheets.SheetTab
import com.google.api.services.sheets.v4.model.Spreadsheet
import com.google.api.services.sheets.v4.model.ValueRange
import com.tortetec.consigner.R
import com.tortetec.eventLogger.internal.domain.model.Event
import com.tortetec.eventLogger.internal.domain.model.WeEventInfo
import com.tortetec.eventLogger.internal.ui.report.model.EventReportsInfo
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/** Where the master sheet (one row per app: s_n, package name, sheet id, range, field) lives. */
object SheetConfig {
    /**
     * Read from resources on every access, so ServiceLocator.appContext must be set first.
     */
    val spreadsheetId: String
        get() = ServiceLocator.appContext.getString(R.string.event_logger_master_sheet_id)

    /** Every row below the header, five columns. */
    const val range = "A2:E"
}

/**
 * The argument is not used; every caller gets Dispatchers.IO.
 */
object Contexts {
    /** Sheets calls block on the network, so the work that fills a LiveData runs on the IO pool. */
    fun forLiveData(liveData: LiveData<*>): CoroutineContext = Dispatchers.IO
}

/**
 * Blank or absent cells read as null: for the row [" x ", "  "], cell(0) is "x", while cell(1) and
 * cell(5) are null, so short rows never throw.
 */
private fun List<Any?>.cell(index: Int): String? = getOrNull(index)?.toString()?.trim()?.ifEmpty { null }

/** Rows of the master sheet. */
fun ValueRange.toMasterSheets(): ArrayList<MasterSheetInfo> =
    ArrayList(getValues().orEmpty().map { row ->
        MasterSheetInfo(row.cell(0), row.cell(1), row.cell(2), row.cell(3), row.cell(4))
    })

/** Tabs of an app's sheet; each tab holds the events planned for one app version. */
fun Spreadsheet.toSheetTabs(): ArrayList<SheetTab> =
    ArrayList(sheets.orEmpty().map { sheet ->
        SheetTab().apply {
            index = sheet.properties?.index
            sheetId = sheet.properties?.sheetId
            title = sheet.properties?.title
        }
    })

/**
 * Rows of a version tab, one planned event each, in the columns name, title, description,
 * action, category, screen, demand id, entity, miscellaneous, target.
 */
fun ValueRange.toEventReports(): ArrayList<EventReportsInfo> =
    ArrayList(getValues().orEmpty().filter { it.cell(0) != null }.map { row ->
        EventReportsInfo(
            sheetEvent = WeEventInfo(
                row.cell(0), row.cell(1), row.cell(2), row.cell(3), row.cell(4),
                row.cell(5), row.cell(6), row.cell(7), row.cell(8), row.cell(9)
            )
        )
    })

/** An event the app logged, in the sheet's columns; its parameters were stored as JSON. */
private fun Event.toEventInfo(): WeEventInfo {
    // A null payload parses as {}, and malformed JSON falls back to an empty object, so every
    // param then reads as null instead of failing.
    val params = try {
        JSONObject(payload ?: "{}")
    } catch (e: Exception) {
        JSONObject()
    }
    // optString gives "" for a missing key, and ifEmpty turns that into null so the next key is
    // tried: with only screen = home, param("screen_name", "screen") returns home.
    fun param(vararg keys: String) = keys.firstNotNullOfOrNull { key -> params.optString(key).ifEmpty { null } }
    return WeEventInfo(
        name = eventKey,
        title = eventKey,
        description = label,
        action = param("action"),
        category = param("category"),
        screen = param("screen_name", "screen"),
        demandId = param("demand_id", "demandId"),
        entity = param("entity"),
        miscellaneous = param("miscellaneous"),
        target = param("target"),
    )
}

/**
 * Checks the planned events against the events the app logged: a planned event is found when an
 * event with its name was logged (the newest one counts), and correct when every column the
 * sheet fills in has the same value in the logged event.
 */
fun List<Event>.validate(result: ArrayList<EventReportsInfo>): ArrayList<EventReportsInfo> {
    // The highest id for each eventKey counts as the newest; groupBy never makes an empty group,
    // so maxBy cannot throw.
    val newestByName = groupBy { it.eventKey }.mapValues { (_, events) -> events.maxBy { it.id } }
    return ArrayList(result.map { report ->
        val planned = report.sheetEvent
        val logged = newestByName[planned?.name]?.toEventInfo()
        // Only these seven columns are compared; name, title and description are not.
        val fields = listOf<(WeEventInfo) -> String?>(
            { it.action }, { it.category }, { it.screen }, { it.demandId },
            { it.entity }, { it.miscellaneous }, { it.target }
        )
        // isCorrect needs both events present, and a column the sheet leaves null always passes.
        // For example, planned action click with a null category matches a logged action click
        // with any category.
        EventReportsInfo(
            sheetEvent = planned,
            devEvent = logged,
            isFound = logged != null,
            isCorrect = logged != null && planned != null &&
                fields.all { field -> field(planned) == null || field(planned) == field(logged) },
        )
    })
}
