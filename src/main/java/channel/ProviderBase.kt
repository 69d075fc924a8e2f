/*
 * Root contract: a handler receives its provider bundle through attachProvider.
 */
package channel

import app.methodchannel.data.ProviderBundle

abstract class ProviderBase {

	abstract fun attachProvider(provider: ProviderBundle)

}
