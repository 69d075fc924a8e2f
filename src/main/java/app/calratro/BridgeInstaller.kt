/*
 * Runs a new install sequence for each provider bundle it receives.
 */
package app.calratro

import app.methodchannel.data.ProviderBundle

object BridgeInstaller {

    fun install(provider: ProviderBundle) {
        InstallSequence(provider).runSteps()
    }
}
