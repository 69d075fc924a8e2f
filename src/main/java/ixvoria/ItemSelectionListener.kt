/*
 * Callback contract for reporting trip choice and load type bindings at list positions, and trip
 * count submissions with a nullable selection flag.
 */
package ixvoria

import com.tortetec.login.bean.LoadType
import com.tortetec.login.bean.TripChoice
import com.tortetec.login.bean.TripCount

interface ItemSelectionListener {
    fun onTripChoiceBound(choice: TripChoice?, position: Int)
    fun onTripCountSubmitted(choice: TripChoice?, tripCount: TripCount?, isSelected: Boolean?)
    fun onLoadTypeBound(loadType: LoadType?, position: Int)
}
