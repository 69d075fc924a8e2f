/*
 * Gets the dashboard and demand view models scoped to one activity, each created by a no-argument
 * constructor through ViewModelFactory.
 */
package viewmodels

import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import app.viewmodel.DashboardViewModel
import app.viewmodel.DemandViewModel
import base.BaseActivity

class ActivityViewModelProvider(private val activity: BaseActivity<*, *>) {

    /**
     * ViewModelProvider returns the instance already held for this activity if one exists.
     */
    fun getPrimaryViewModel(): DashboardViewModel =
        ViewModelProvider(activity, ViewModelFactory(DashboardViewModel::class) {
            DashboardViewModel()
        }).get(DashboardViewModel::class.java)

    fun getSecondaryViewModel(): DemandViewModel =
        ViewModelProvider(activity, ViewModelFactory(DemandViewModel::class) {
            DemandViewModel()
        }).get(DemandViewModel::class.java)

}
