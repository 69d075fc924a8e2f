/*
 * Wraps DashboardDataSource: submitData forwards the nullable page, pageSize and query to its
 * zaldaTor call unchanged, and getRemoteData returns its zaldaTorData LiveData for observers.
 */
package repository

import analytics.keys.Resource
import androidx.lifecycle.LiveData
import app.response.ZaldaTorResponse
import appdata.DashboardDataSource

class RemoteRepository(private val mRemoteDataSource: DashboardDataSource) {

    fun getRemoteData(): LiveData<Resource<ZaldaTorResponse>> {
        return mRemoteDataSource.zaldaTorData
    }

    fun submitData(page: Int?, pageSize: Int?, query: String?) {
        mRemoteDataSource.zaldaTor(page, pageSize, query)
    }

}
