/*
 * Holds a host URL together with a map of header names to values.
 */
package app.apiconfig

class ApiRequestConfig (val hostUrl: String, val header: HashMap<String,String>)
