package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** Schedulers for work off the main thread: io for blocking file and network work, background for computation. */
object WorkerSchedulers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()

    @JvmStatic
    fun background(): Scheduler = Schedulers.computation()
}
