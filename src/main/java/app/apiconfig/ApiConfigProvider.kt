/*
 * Contract for supplying default headers, extra headers and a request configuration.
 */
package app.apiconfig

interface ApiConfigProvider {

    fun getDefaultHeaders(): HashMap<String,String>?

    fun getHeaders(): HashMap<String,String>?

    fun getConfig(): ApiRequestConfig
}
