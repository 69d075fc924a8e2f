/*
 * Supplies coroutine contexts whose exception handlers log failures or post them into LiveData,
 * and turns a Retrofit Response into a Resource. mainThread and ioThread pair a dispatcher with a
 * logging handler, while ioDispatcherWith sends uncaught failures to a given LiveData. toApiResult
 * maps 200 and 204 to success, 201 to create and 401 to a local logout broadcast; other codes
 * yield an error parsed from the error body, with the com_err4 text as fallback.
 */
package app.ui

import android.content.Intent
import android.text.TextUtils
import analytics.keys.AppConfig
import analytics.keys.BroadcastConstants
import analytics.keys.ErrorResponse
import analytics.keys.ErrorType
import analytics.keys.Resource
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.AppUtils
import com.google.gson.Gson
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils as BaseAppUtils
import com.tortetec.webase.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object ApiResultUtil {

    /**
     * Logs only: the default block does nothing, so each failure is wrapped in an Exception and
     * handed to AppUtils.logException.
     */
    @JvmStatic
    val reportError: CoroutineExceptionHandler = createExceptionHandler()

    /**
     * The logged Exception is built from the throwable's message and cause only, so the throwable
     * itself is not attached, unlike createExceptionHandler.
     */
    private val exceptionHandle: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),CoroutineExceptionHandler{

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppUtils.logException(Exception(exception.message,exception.cause))
        }

    }
    /**
     * A coroutine launched on this context runs on the main dispatcher, and an exception it leaves
     * uncaught is logged instead of reaching the thread's default handler.
     */
    @JvmStatic
     val mainThread: CoroutineContext = Dispatchers.Main.plus(exceptionHandle)

    private val defaultThread: CoroutineContext = Dispatchers.Default.plus(exceptionHandle)

    @JvmStatic
      val ioThread: CoroutineContext = Dispatchers.IO.plus(exceptionHandle)

    /**
     * Returns a handler that turns an uncaught failure into Resource.error with the throwable's
     * message, or an empty string when it has none, null data and ErrorType.UNKNOWN.
     */
    @JvmStatic
    fun <T> createLiveDataErrorHandler(error: MutableLiveData<Resource<T>>): CoroutineExceptionHandler {
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) , CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // The handler runs on the failing coroutine's (background) thread, so the error is
                // posted.
                error.postValue(Resource.error(exception.message ?: "", null,ErrorType.UNKNOWN))
            }

        }

    }

    /**
     * The throwable becomes the cause of a new Exception, which goes first to block and then to
     * the log; if block throws, the log call is skipped.
     */
    @JvmStatic
    fun createExceptionHandler(block: (Exception) -> Unit = {}): CoroutineExceptionHandler {
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) , CoroutineExceptionHandler{
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                val exceptionAsException = Exception(exception)
                block(exceptionAsException)
                AppUtils.logException(exceptionAsException)
            }

        }
    }

    /**
     * A fresh IO context per call whose failures land in error as a Resource rather than in the
     * log.
     */
    @JvmStatic
     fun <T> ioDispatcherWith(error: MutableLiveData<Resource<T>>): CoroutineContext {
        return Dispatchers.IO.plus(createLiveDataErrorHandler(error))
    }

    /** The same as toApiResult(response), called on the response. */
    @JvmStatic
    @JvmName("toApiResultOf")
    fun <T> Response<T>?.toApiResult(): Resource<T> = toApiResult(this)

    /**
     * Statuses not listed are errors, even another 2xx such as 202. Example: a 500 whose error
     * body is an empty string yields Resource.error with the com_err4 text and
     * ErrorType.WITH_MESSAGE.
     */
    @JvmStatic
    fun <T> toApiResult(response: Response<T>?): Resource<T> {
        val intent = Intent(AppConfig.networkBrodcast)
        if (response != null) {
            when (response.code()) {
                200 -> return Resource.success(response.body())
                201 -> return Resource.create(response.body())
                // Retrofit gives a 204 response a null body, so this success carries null data.
                204 -> return Resource.success(response.body())
                // Broadcasts the LOGOUT event, then leaves the when and returns the generic error;
                // AppContextHolder must hold an instance or the !! throws.
                401 -> {
                    intent.putExtra(BroadcastConstants.EVENT_TYPE, BroadcastConstants.LOGOUT)
                    LocalBroadcastManager.getInstance(AppContextHolder.getInstance()!!.getApplicationContext()).sendBroadcast(intent)
                }
                else -> {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        try {
                            val error = errorBody.string()
                            if (!TextUtils.isEmpty(error)) {
                                // fromJson returns null for JSON null or blank text, which the
                                // else branch handles; malformed JSON throws and ends in the catch
                                // below.
                                val errorResponse: ErrorResponse? = Gson().fromJson(error, ErrorResponse::class.java)
                                return if (errorResponse != null) {

                                    Resource.error(errorResponse.message, null, ErrorType.WITH_MESSAGE)

                                } else {
                                    Resource.error(BaseAppUtils.resolveString(R.string.com_err4), null, ErrorType.WITH_MESSAGE)
                                }
                            } else {
                                return Resource.error(BaseAppUtils.resolveString(R.string.com_err4), null, ErrorType.WITH_MESSAGE)
                            }
                        } catch (e: Exception) {
                            AppUtils.logException(e)
                            return Resource.error(BaseAppUtils.resolveString(R.string.com_err4), null, ErrorType.WITH_MESSAGE)
                        }
                    }
                }
            }
        }
        // Reached for a null response, after a 401, and for a failure code whose error body is
        // null.
        return Resource.error(BaseAppUtils.resolveString(R.string.com_err4), null, ErrorType.WITH_MESSAGE)
    }
}
