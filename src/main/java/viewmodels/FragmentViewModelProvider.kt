/*
 * Gets a DashboardViewModel scoped to the fragment, not shared with the activity's instance.
 */
package viewmodels

import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import app.viewmodel.DashboardViewModel
import base.BaseFragment

class FragmentViewModelProvider(private val fragment: BaseFragment<*, *>) {

    fun getViewModel(): DashboardViewModel =
        ViewModelProvider(fragment, ViewModelFactory(DashboardViewModel::class) {
            DashboardViewModel()
        }).get(DashboardViewModel::class.java)
}
