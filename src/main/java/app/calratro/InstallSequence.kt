/*
 * Resolves, in order, what one channel call needs: the context, a bridge class found from that
 * context, a path from the call's data, and an executor resolved from that class and path. It then
 * attaches the bundle to that executor. Steps pass results to each other through the lateinit
 * fields. The first missing value reports an error on the call and turns every later step into a
 * no-op.
 */
package app.calratro

import android.content.Context
import app.methodchannel.data.ProviderBundle
import app.module.bridge.ModuleBridgeResolver
import app.reflect.ProviderResolver
import channel.ProviderBase

internal class InstallSequence(private val provider: ProviderBundle) {

    /**
     * Set to null on the first failed step; each step's safe-call apply then skips its body.
     */
    private var nextStepPossible: Boolean? = true

    lateinit var context: Context
    lateinit var flutterActionProviders: Class<*>
    lateinit var path: String
    lateinit var actionExecutor: ProviderBase

    // A missing value stops all remaining steps and reports the failure.
    fun <T> checkStepValue(name: String, value: T?): T? {
        if (value == null) {
            nextStepPossible = null
            provider.methodCallProvider.error(name, "No $name for this call", null)
        }
        return value
    }

    fun runAction() {
        nextStepPossible?.apply {
            actionExecutor.attachProvider(provider)
        }
    }

    fun resolveContext() {
        nextStepPossible?.apply {
            context = checkStepValue("context", provider.contextProvider.getContext()) ?: return
        }
    }

    fun resolveProviders() {
        nextStepPossible?.apply {
            flutterActionProviders = checkStepValue("flutterActionProviders", ModuleBridgeResolver.getBridgeClass(context)) ?: return
        }
    }

    fun resolvePath() {
        nextStepPossible?.apply {
            path = checkStepValue("path", provider.dataProvider.path) ?: return
        }
    }

    fun resolveActionExecutor() {
        nextStepPossible?.apply {
            actionExecutor = checkStepValue("actionExecutor", with(ProviderResolver) { flutterActionProviders.resolve(path) })
                    ?: return
        }
    }

    /**
     * Order matters: each step reads the fields set by the steps before it.
     */
    fun runSteps() {
        resolveContext()
        resolveProviders()
        resolvePath()
        resolveActionExecutor()
        runAction()
    }
}
