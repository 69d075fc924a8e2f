/*
 * Holds an item in LiveData for a view holder, and postData sets it synchronously.
 */
package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel<T>() : ViewModel() {

    private val data = MutableLiveData<T>()


    fun releaseResources() {
        onCleared()
    }

    fun postData(data: T) {
        this.data.value = data
    }

}
