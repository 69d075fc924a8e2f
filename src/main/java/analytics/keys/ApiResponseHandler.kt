/*
 * Runs a Retrofit Observable request when the network is available and turns its outcome into a
 * Resource posted to a MutableLiveData. The extension subscribes a DisposableObserver and adds it
 * to the caller's CompositeDisposable, so disposing that container cancels the request. In onNext
 * the HTTP status picks the path: 401 sends a local logout broadcast, 200 and 201 post success or
 * create, and other codes post an error read from the JSON error body, with a generic message as
 * fallback. Errors raised by the stream itself go to handleError, and the object exposes the
 * extension as a static call for Java.
 */
package analytics.keys

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import com.tortetec.webase.R
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Response
import app.util.CommonUtils
import java.net.HttpURLConnection

/**
 * Both schedulers default to io, so results usually arrive off the main thread, which is why every
 * branch delivers through postValue rather than setValue.
 */
fun <D> Observable<Response<D>>.executeRequestWithSchedulers(
    compositeDisposable: CompositeDisposable,
    liveDataObserver: MutableLiveData<Resource<D>>,
    subscribeOn: Scheduler = Schedulers.io(),
    observeOn: Scheduler = Schedulers.io()
) {
    val context = AppContextHolder.getInstance().applicationContext
    // The !! throws a NullPointerException when the application context is null, so
    // AppContextHolder must hold a context before any request runs.
    val isNetworkAvailable = context?.let { CommonUtils.isNetworkAvailable(it) }!!
    if (isNetworkAvailable) {
        // The intent is created once per call but is only filled and sent on a 401.
        val networkBroadcastIntent = Intent(AppConfig.networkBrodcast)
        compositeDisposable.add(this.subscribeOn(subscribeOn).observeOn(observeOn).subscribeWith(object : DisposableObserver<Response<D>>() {


            override fun onNext(response: Response<D>) {
                when (response.code()) {
                    // A 401 posts nothing to the LiveData, so its observers get no value for this
                    // request; logout is signalled only by the broadcast, which is skipped when
                    // the context is null.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        networkBroadcastIntent.putExtra(BroadcastConstants.EVENT_TYPE, BroadcastConstants.LOGOUT)
                        AppContextHolder.getInstance().applicationContext?.let { context ->
                            LocalBroadcastManager.getInstance(context).sendBroadcast(networkBroadcastIntent)
                        }
                    }
                    HttpURLConnection.HTTP_OK -> {
                        // body() can be null, for example on an empty 200 reply, and is passed
                        // through as is.
                        liveDataObserver.postValue(Resource.success(response.body()))
                    }
                    HttpURLConnection.HTTP_CREATED -> {
                        liveDataObserver.postValue(Resource.create(response.body()))
                    }
                    else -> {
                        response.errorBody()?.let { errorBody ->
                            try {
                                // string() reads and closes the body, so it can be consumed only
                                // once.
                                val jsonError = errorBody.string()
                                if (!TextUtils.isEmpty(jsonError)) {
                                    // For a 400 with body {"message":"x"}, "x" is posted as
                                    // WITH_MESSAGE; Gson can return null, for example for the JSON
                                    // literal null, which takes the default error.
                                    val errorResponse = Gson().fromJson(jsonError, ErrorResponse::class.java)
                                    if (errorResponse != null) {
                                        liveDataObserver.postValue(Resource.error(
                                            errorResponse.message,
                                            null,
                                            ErrorType.WITH_MESSAGE
                                        ))
                                    } else {
                                        emitDefaultError()
                                    }
                                } else {
                                    emitDefaultError()
                                }
                            } catch (e: Exception) {

                                // A parse or read failure is logged and falls to the default
                                // error.
                                CommonUtils.logException(e)
                                emitDefaultError()
                            }
                        } ?: emitDefaultError()
                    }
                }
            }

            // Shared fallback for every non-2xx path that yields no readable message.
            private fun emitDefaultError() {
                liveDataObserver.postValue(Resource.error(
                    AppUtils.resolveString(R.string.com_err4),
                    null,
                    ErrorType.WITH_MESSAGE
                ))
            }

            // Failures from the Observable itself, such as an IOException or HttpException, go to
            // handleError with only the LiveData target set.
            override fun onError(e: Throwable) {
                handleError(e, liveDataObserver)
            }

            override fun onComplete() {

            }

        }))
    } else {
        // With no network the request is never subscribed and a NO_CONNECTION_ERROR is posted at
        // once.
        liveDataObserver.postValue(Resource.error(AppUtils.resolveString(R.string.com_network_error), null, ErrorType.NO_CONNECTION_ERROR))
    }
}

/**
 * Maps a Throwable to an error Resource and hands the same result to each non-null target among
 * the LiveData, callback and lambda. An HttpException whose code is not one of the six listed
 * ErrorCode values reaches no target at all.
 */
private fun <D : Any?> handleError(
    e1: Throwable,
    liveData: MutableLiveData<Resource<D>>? = null,
    resultCallback: ResultCallback<D>? = null,
    onResult: ((Resource<D>) -> Unit)? = null
) {
    val resource = Resource
    when (e1) {
        is HttpException -> {
            val code = e1.code()
            if (code == ErrorCode.BAD_REQUEST.errorCode || code == ErrorCode.NOT_AUTHORIZED.errorCode
                || code == ErrorCode.FORBIDDEN.errorCode || code == ErrorCode.NOT_FOUND.errorCode
                || code == ErrorCode.INTERNAL_SERVER_ERROR.errorCode || code == ErrorCode.SERVICE_UNAVAILABLE.errorCode) {
                // A missing response or error body reads as "", which gives an UNKNOWN error
                // carrying the exception's HTTP message.
                val stringBuilder = e1.response()?.errorBody()?.string() ?: ""
                if (stringBuilder.isEmpty()) {
                    val result = resource.error<D>(e1.message(), null, ErrorType.UNKNOWN)
                    liveData?.postValue(result)
                    resultCallback?.onResult(result)
                    onResult?.invoke(result)
                } else {
                    try {
                        // A parsed body posts its message, or "" when absent; a parse failure, or
                        // a null parse result that throws on .message, lands in the catch and uses
                        // the exception message.
                        val siverErrorResponse = Gson().fromJson(stringBuilder, NetworkCommonModel::class.java)
                        val result = resource.error<D>(siverErrorResponse.message ?: "", null, ErrorType.WITH_MESSAGE)
                        liveData?.postValue(result)
                        resultCallback?.onResult(result)
                        onResult?.invoke(result)
                    } catch (ee: Exception) {
                        val result = resource.error<D>(e1.message ?: "", null, ErrorType.WITH_MESSAGE)
                        liveData?.postValue(result)
                        resultCallback?.onResult(result)
                        onResult?.invoke(result)
                    }
                }
            }
        }
        else -> {
            // Any non-HTTP throwable, such as a timeout, gives an UNKNOWN error with an empty
            // message.
            val result = resource.error<D>("", null, ErrorType.UNKNOWN)
            liveData?.postValue(result)
            resultCallback?.onResult(result)
            onResult?.invoke(result)
        }
    }
}

object ApiResponseHandler {
    /** Runs the request on the io scheduler and posts its Resource to the LiveData. */
    @JvmStatic
    fun <D> executeRequest(
        request: Observable<Response<D>>,
        compositeDisposable: CompositeDisposable,
        liveData: MutableLiveData<Resource<D>>
    ) = request.executeRequestWithSchedulers(compositeDisposable, liveData)
}
