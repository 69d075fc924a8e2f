package ixvoria

import com.tortetec.login.bean.LoadType
import com.tortetec.login.bean.TripChoice
import com.tortetec.login.bean.TripCount

interface ItemSelectionListener {
    fun onChoiceSelected(choice: TripChoice, position: Int)
    /**
     * isSelected is nullable, so handle null as well as true and false.
     */
    fun onTripCountChanged(choice: TripChoice, tripCount: TripCount, isSelected: Boolean?)
    fun onLoadTypeSelected(loadType: LoadType, position: Int)
}
