/*
 * Shows one event report as a side-by-side comparison of a sheet event and a dev event, one row
 * per field. initView reads an EventReportsInfo from the launch intent and then calls
 * populateDetails. That method sets the header from the sheet event and appends one row per field
 * to llDetails, in a fixed order. createRow colors each dev value green when it matches the sheet
 * value and accent when it differs.
 */
package com.tortetec.eventLogger.internal.ui.report.activity

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.tortetec.eventLogger.R
import app.ui3.BaseActivity
import databinding.ActivityEventDetailsReportBinding
import databinding.ItemReportRowBinding
import eventreport.EventReportViewModel
import com.tortetec.eventLogger.internal.ui.report.model.EventReportsInfo
import util.IntentKeys
import android.os.Bundle

class ActivityEventDetailsReport :
    BaseActivity<ActivityEventDetailsReportBinding, EventReportViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_event_details_report

    override val viewModelClass: Class<EventReportViewModel>
        get() = EventReportViewModel::class.java

    /**
     * Stays null when the intent carries no extra under eventReportsKey, and then populateDetails
     * draws neither header nor rows.
     */
    private var eventReportsInfo: EventReportsInfo? = null
    override fun setupListeners() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar()
        intent?.let {
            // From API 33 (TIRAMISU) the class-typed getParcelableExtra overload is used; older
            // versions use the deprecated untyped call with the same key.
            eventReportsInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(
                    IntentKeys.eventReportsKey,
                    EventReportsInfo::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<EventReportsInfo>(IntentKeys.eventReportsKey)
            }

            // Runs only when an intent is present, so a missing intent leaves the screen empty.
            populateDetails()
        }
    }

    private fun populateDetails() {
        // Returns before touching any view when no report was passed.
        val eventReports = eventReportsInfo ?: return
        val sheetEvent = eventReports.sheetEvent
        val devEvent = eventReports.devEvent

        // Header info
        binding.tvTitle.text = sheetEvent?.name
        // A null sheetEvent sets both header texts to null, leaving them blank.
        binding.tvSubtitle.text = sheetEvent?.description

        // Add dynamic rows
        binding.llDetails.addView(createRow("Name", sheetEvent?.name, devEvent?.name))
        binding.llDetails.addView(createRow("Action", sheetEvent?.action, devEvent?.action))
        binding.llDetails.addView(createRow("Category", sheetEvent?.category, devEvent?.category))
        binding.llDetails.addView(createRow("Screen", sheetEvent?.screen, devEvent?.screen))
        binding.llDetails.addView(createRow("DemandId", sheetEvent?.demandId, devEvent?.demandId))
        binding.llDetails.addView(createRow("Entity", sheetEvent?.entity, devEvent?.entity))
        binding.llDetails.addView(
            createRow(
                "Miscellaneous",
                sheetEvent?.miscellaneous,
                devEvent?.miscellaneous
            )
        )
        binding.llDetails.addView(createRow("Target", sheetEvent?.target, devEvent?.target))
    }

    /**
     * value1 is the sheet value and value2 the dev value; either may be null.
     */
    private fun createRow(label: String, value1: String?, value2: String?): View {
        // Inflated with no parent and attachToRoot false, so the unattached root is returned and
        // the caller adds it with addView.
        val rowBinding = ItemReportRowBinding.inflate(
            LayoutInflater.from(this),
            null,
            false
        )
        val devEventStr = value2
        val sheetEventStr = value1

        rowBinding.apply {
            tvRowLabel.text = label
            tvRowSheetValue.text = sheetEventStr
            tvRowDevValue.text = devEventStr
            // Uses Kotlin's nullable String.equals, which is case-sensitive and treats two nulls
            // as equal. Both null gives green, "Login" against "login" gives accent, and "Login"
            // against null gives accent.
            val isValueSame = sheetEventStr.equals(devEventStr)
            tvRowDevValue.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (isValueSame) R.color.loggerColorGreen else R.color.loggerColorAccent
                )
            )
        }
        return rowBinding.root
    }

    override val screenTitle: String
        get() = "Event Details"
    override val menuId: Int
        get() = 0

}
