/*
 * Passes app-settings work to AppSettingsRemoteDataSource: refresh calls its fetchAppSettings, and
 * getData returns its appServicesDataEvent LiveData of Resource<AppUpdateInfo2> for observers.
 */
package repository

import analytics.keys.Resource
import androidx.lifecycle.LiveData
import app.remote.config.AppUpdateInfo2
import appdata.AppSettingsRemoteDataSource

class DataRepository(private val mRemoteDataSource: AppSettingsRemoteDataSource) {

    fun refresh() {
        mRemoteDataSource.fetchAppSettings()
    }

    fun getData(): LiveData<Resource<AppUpdateInfo2>> {
        return mRemoteDataSource.appServicesDataEvent
    }

}
