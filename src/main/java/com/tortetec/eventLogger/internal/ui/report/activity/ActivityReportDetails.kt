/*
 * Lists the event reports for the report id in the launch intent, with summary counts above the
 * list. initView requests the reports for that id. The event-reports observer fills the list and
 * counts, then shows loading again and asks the view model to save the events. The cached-reports
 * observer fills the same list and counts without saving. Failures in either observer go to
 * showError.
 */
package com.tortetec.eventLogger.internal.ui.report.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.tortetec.eventLogger.R
import adapter.EventReportsAdapter
import app.ui3.BaseActivity
import app.ui3.Resource
import databinding.ActivityReportDetailsBinding
import eventreport.EventReportViewModel
import com.tortetec.eventLogger.internal.ui.report.model.EventReportsInfo
import util.IntentKeys

class ActivityReportDetails :
    BaseActivity<ActivityReportDetailsBinding, EventReportViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_report_details

    override val viewModelClass: Class<EventReportViewModel>
        get() = EventReportViewModel::class.java

    /**
     * Shared by both observers, so whichever result arrives last decides what the list shows.
     */
    private val adapterSheetEvent: EventReportsAdapter by lazy {
        EventReportsAdapter(
            ArrayList()
        )
    }
    override fun setupListeners() = Unit

    override fun observeData() {
        super.observeData()
        viewModel.getEventReports().observe(this) {
            hideLoading()
            if (it.status == Resource.Status.SUCCESS) {
                (it.data as? ArrayList<EventReportsInfo>)?.let { events ->
                    adapterSheetEvent.setList(events)
                    bindCounts(events)
                    // Loading shows again during the save and is hidden only by the next emission
                    // from either observer.
                    showLoading()
                    viewModel.saveReports(events)
                }
            } else {
                showError(it.message)
            }
        }
        viewModel.getCachedReports().observe(this) {
            hideLoading()
            if (it.status == Resource.Status.SUCCESS) {
                (it.data as? ArrayList<EventReportsInfo>)?.let { events ->
                    adapterSheetEvent.setList(events)
                    bindCounts(events)
                }
            } else {
                showError(it.message)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar()
        intent?.let {
            showLoading()
            // A missing reportIdKey extra passes null to fetchReports as it is.
            viewModel.fetchReports(it.getStringExtra(IntentKeys.reportIdKey))
        }
        initViews()
    }

    /**
     * Assigned counts events that have a dev event, and unassigned is total minus assigned.
     * Correct counts isCorrect, and incorrect counts events found but not correct. For 10 events
     * with 7 assigned, 5 correct and 2 found-but-wrong, this shows 10, 7, 3, 5, 2.
     */
    private fun bindCounts(it: ArrayList<EventReportsInfo>) {
        val assignedNumberCount = countAssigned(it)
        binding.counts.apply {
            tvTotal.text = it.size.toString()
            tvAssigned.text = assignedNumberCount.toString()
            tvUnassigned.text = (it.size - assignedNumberCount).toString()
            tvCorrect.text = it.count { item -> item.isCorrect }.toString()
            tvIncorrect.text =
                it.count { item -> !item.isCorrect && item.isFound }.toString()
        }
    }

    private fun countAssigned(it: ArrayList<EventReportsInfo>) = it.count { item ->
        item.devEvent != null
    }

    private fun initViews() {
        binding.rvEvents.adapter = adapterSheetEvent
        // Gives all four header columns the primary text color.
        val headerText = ContextCompat.getColor(this, R.color.loggerTextColorPrimary)
        binding.header.apply {
            tvColumn1.setTextColor(headerText)
            tvColumn2.setTextColor(headerText)
            tvColumn3.setTextColor(headerText)
            tvColumn4.setTextColor(headerText)
        }
    }

    override val screenTitle: String
        get() = "Event List"
    override val menuId: Int
        get() = 0

}
