package specialrequest

import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest

/**
 * Choices in the special request list of the vehicle requirement step.
 */
interface SpecialRequestListener {
    /** An unselected request was tapped; it is now selected. */
    fun onSpecialRequestSelected(request: SpecialRequest?, position: Int)

    /** A selected request was tapped; the screen confirms before it is removed. */
    fun onSpecialRequestRemoved(request: SpecialRequest?, position: Int)
}
