/*
 * Callback reporting which trip count, possibly null, was selected at which position.
 */
package ixvoria

import com.tortetec.login.bean.TripCount

interface TripCountListener {
    fun onTripCountSelected(tripCount: TripCount?, position: Int)
}
