package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import analytics.keys.Resource
import app.prefs.AppPreferences
import app.remote.config.AppUpdateInfo2
import appdata.AppSettingsRemoteDataSource
import base.DisposableViewModel
import repository.DataRepository

/**
 * Exposes app settings from a remote data source and saves each successful result into
 * AppPreferences as it passes to observers. clearRepository asks the repository to refresh, which
 * can lead to new emissions.
 */
class ResultViewModel : DisposableViewModel() {
    private val mRepository: DataRepository = DataRepository(AppSettingsRemoteDataSource())

    fun clearRepository() {
        mRepository.refresh()
    }

    private fun saveResult(REMOTE_DATA: AppUpdateInfo2) {
        val preferences = AppPreferences
        preferences.saveAppSettings(REMOTE_DATA)
    }

    fun observeResult(): LiveData<Resource<AppUpdateInfo2>> {
        // Every call wraps the repository data in a new mapped LiveData. The save step runs only
        // while that mapped LiveData has an active observer.
        val observableData = mRepository.getData()

        // Stores the settings whenever a successful result passes through
        return observableData.map { response ->
            if (response.status == Resource.Status2.SUCCESS) {
                val value = response.data
                // A successful response without data is passed on but not saved.
                if (value != null) {
                    saveResult(value)
                }
            }
            response
        }
    }
}
