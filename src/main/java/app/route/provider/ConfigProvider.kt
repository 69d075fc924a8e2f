/*
 * Declares a single getter for the ApplicationInitializer held by the implementer.
 */
package app.route.provider

import app.init.ApplicationInitializer

interface ConfigProvider {
    fun getConfig(): ApplicationInitializer
}
