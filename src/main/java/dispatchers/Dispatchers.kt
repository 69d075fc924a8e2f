package dispatchers

import app.ui.ApiResultUtil
import kotlin.coroutines.CoroutineContext

/** The IO dispatcher of the app's coroutines; an uncaught failure is logged. */
fun getIoThread(): CoroutineContext = ApiResultUtil.ioThread

/** The main-thread dispatcher of the app's coroutines; an uncaught failure is logged. */
fun getMainThread(): CoroutineContext = ApiResultUtil.mainThread
