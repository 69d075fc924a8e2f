package analytics.keys

/**
 * Calling the object returns the short constant "url" every time.
 */
data object UrlKey:()->String by {"url"}
