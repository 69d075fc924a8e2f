/*
 * Callbacks for the results of GST list operations: add, update or remove by position, reload, and
 * status messages.
 */
package app.telvivia

import com.tortetec.weaccount.feature.profileEdit.bean.Gst

interface GstActionCallback {

    fun onRemoveGst(position: Int)

    fun onUpdateGst(gst: Gst?, position: Int)

    fun showMessage(msg: String?, status: Int)

    fun onSylaViaLoaded(list: java.util.ArrayList<Gst>)

    fun onRefresh()

    fun onAddGst(gst: Gst?)
}
