/*
 * Shows one event report row and opens its details. bind copies the sheet event's title and
 * description and the dev event's description into the row, colouring the status green only when
 * isCorrect is true. openEventDetails starts ActivityEventDetailsReport with the whole info as an
 * extra.
 */
package app.ui.eventlog

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortetec.eventLogger.R
import com.tortetec.eventLogger.internal.ui.report.activity.ActivityEventDetailsReport
import com.tortetec.eventLogger.internal.ui.report.model.EventReportsInfo
import extras.EventExtraKeys
import com.tortetec.eventLogger.internal.databinding.ItemEventReportBinding

class EventReportViewHolder(var mViewItem: ItemEventReportBinding)  : RecyclerView.ViewHolder(
    mViewItem.getRoot()
) {

    fun bind(info: EventReportsInfo?) {
        mViewItem.titleText.text=info?.sheetEvent?.title
        mViewItem.subtitleText.text=info?.sheetEvent?.description
        mViewItem.statusText.text=info?.devEvent?.description

        mViewItem.statusText.setTextColor(ContextCompat.getColor(mViewItem.getRoot().context,
            if (info?.isCorrect == true) {
                R.color.loggerColorGreen
            } else {
                R.color.loggerColorAccent
            }))

    }

    fun openEventDetails(info: EventReportsInfo?) {
        mViewItem.getRoot().context?.let {
            val intent = Intent(it, ActivityEventDetailsReport::class.java)
            intent.putExtra(EventExtraKeys.eventInfoKey(), info)
            it.startActivity(intent)
        }
    }


}
