/*
 * Shows a report tab's title in a row and opens ActivityReportDetails, passing only that title as
 * an extra under reportTitleKey.
 */
package app.ui.eventlog

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.sheets.SheetTab
import com.tortetec.eventLogger.internal.ui.report.activity.ActivityReportDetails
import extras.EventExtraKeys
import com.tortetec.eventLogger.internal.databinding.ItemReportBinding

class ReportDetailsViewHolder(var mViewItem: ItemReportBinding)  : RecyclerView.ViewHolder(
    mViewItem.getRoot()
) {

    fun bind(info: SheetTab?) {
        mViewItem.countText.text=info?.title
    }

    fun openReportDetails(info: SheetTab?) {
        mViewItem.getRoot().context?.let {
            val intent = Intent(it, ActivityReportDetails::class.java)
            // A null info still launches the screen, with a null title extra.
            intent.putExtra(EventExtraKeys.reportTitleKey(), info?.title)
            it.startActivity(intent)
        }
    }


}
