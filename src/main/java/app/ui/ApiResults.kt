package app.ui

import analytics.keys.Resource
import androidx.lifecycle.MutableLiveData
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

/** The response as a Resource (ApiResultUtil.toApiResult). */
fun <T> Response<T>?.toApiResult(): Resource<T> = ApiResultUtil.toApiResult(this)

/** The IO dispatcher that posts an uncaught failure to the given LiveData as an error. */
fun <T> ioDispatcherWith(error: MutableLiveData<Resource<T>>): CoroutineContext = ApiResultUtil.ioDispatcherWith(error)

/** The same as toApiResult(), for callers that read it as a property. */
val <T> Response<T>?.toApiResult: Resource<T>
    get() = ApiResultUtil.toApiResult(this)

/** The same as ApiResultUtil.toApiResult(response), for callers that pass the response. */
@JvmName("toApiResultFor")
fun <T> toApiResult(response: Response<T>?): Resource<T> = ApiResultUtil.toApiResult(response)
