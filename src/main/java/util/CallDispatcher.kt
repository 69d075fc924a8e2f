package util

import analytics.keys.Resource
import androidx.lifecycle.MutableLiveData
import app.ui.ApiResultUtil
import kotlin.coroutines.CoroutineContext

/** The IO dispatcher whose uncaught failures are posted to this LiveData as an error. */
val <T> MutableLiveData<Resource<T>>.toCallDispatcher: CoroutineContext
    get() = ApiResultUtil.ioDispatcherWith(this)
