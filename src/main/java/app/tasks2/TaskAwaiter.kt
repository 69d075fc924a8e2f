/*
 * Suspends a coroutine until a Play services Task finishes, then returns its result or throws its
 * exception. An already-finished task is handled at once. Otherwise a completion listener resumes
 * the coroutine.
 */
@file:JvmName("TaskAwaiter")

package app.tasks2

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T {
    return awaitInternal(null)
}

private suspend fun <T> Task<T>.awaitInternal(source: CancellationTokenSource?): T {
    // For a finished task, a stored exception takes precedence over the cancelled flag, which
    // takes precedence over the result.
    if (isComplete) {
        val e = exception
        if (e != null) {
            throw e
        } else if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        } else {
            return result
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor) {
            val e = it.exception
            if (e == null) {
                if (it.isCanceled) {
                    cont.cancel()
                } else {
                    cont.resume(it.result)
                }
            } else {
                cont.resumeWithException(e)
            }
        }
        // await passes null, so cancelling the coroutine never cancels a token source through this
        // path.
        source?.let { tokenSource ->
            cont.invokeOnCancellation {
                tokenSource.cancel()
            }
        }
    }
}
