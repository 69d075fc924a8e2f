/*
 * Callback contract for a multi-select chat list: reports item toggles with optional position,
 * detail updates by type, and clearing.
 */
package app.chatselect

import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.ChatRelatedMultiSelectDetails

interface ChatRelatedMultiSelectListener {
    fun onItemSelected(
        position: Int?,
        item: ChatRelatedMultiSelectDetails,
        isSelected: Boolean
    )

    fun onDetailsUpdated(type: String, details: String)

    fun onSelectionCleared()
}
