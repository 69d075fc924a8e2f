/*
 * Groups three executors: a single thread that runs disk tasks in submission order, a cached pool
 * for other background work, and one that posts tasks to the main looper. Only ioExecutor is
 * exposed.
 */
package app.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors private constructor(
    private val diskIO: Executor,
    val ioExecutor: Executor,
    private val mainThread: Executor
) {
    constructor() : this(
        Executors.newSingleThreadExecutor(),
        Executors.newCachedThreadPool(),
        MainThreadExecutor()
    )

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        // Null runnables are dropped without error.
        override fun execute(runnable: Runnable?) {
            if (runnable != null) {
                mainThreadHandler.post(runnable)
            }
        }
    }
}
