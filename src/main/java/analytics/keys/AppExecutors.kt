/*
 * Holds three executors: a single-thread one for serial disk work, a cached thread pool exposed as
 * io, and one that runs tasks on the Android main thread.
 */
package analytics.keys

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors private constructor(private val mDiskIO: Executor, val io: Executor, private val mMainThread: Executor)
{

    constructor()
            : this(Executors.newSingleThreadExecutor(), Executors.newCachedThreadPool(), MainThreadExecutor())

    private class MainThreadExecutor : Executor {
        // Bound to the main looper, so posted commands run on the UI thread in posting order,
        // after the current message finishes.
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
