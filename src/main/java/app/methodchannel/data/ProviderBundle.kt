/*
 * Keeps the context source, parsed call data and responder for one method call together as
 * read-only properties.
 */
package app.methodchannel.data

import app.context.ContextSource

class ProviderBundle(contextProvider : ContextSource, dataProvider : FlutterCallData, methodCallProvider: MethodCallResponder) {

    val contextProvider : ContextSource = contextProvider

    val dataProvider : FlutterCallData = dataProvider

    val methodCallProvider : MethodCallResponder = methodCallProvider
    
}
