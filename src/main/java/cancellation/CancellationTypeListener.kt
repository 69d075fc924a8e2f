/*
 * Receives a cancellation type when it is selected or deselected, and either may be null.
 */
package cancellation

import com.tortetec.wequote.feature.cancellation.eNum.CancellationEnum

interface CancellationTypeListener {
    fun onTypeSelected(type: CancellationEnum?)
    fun onTypeDeselected(type: CancellationEnum?)
}
