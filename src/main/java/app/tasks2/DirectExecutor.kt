package app.tasks2

import java.util.concurrent.Executor

// Runs task callbacks directly on the thread that completes the task.
internal object DirectExecutor : Executor {
    /**
     * Callbacks must not block, since they run on whichever thread completed the task.
     */
    override fun execute(runnable: Runnable) {
        runnable.run()
    }
}
