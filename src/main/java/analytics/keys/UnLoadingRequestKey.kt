package analytics.keys

/**
 * Calling it returns "un_loading_request", the constant from the delegated lambda.
 */
data object UnLoadingRequestKey:()->String by {"un_loading_request"}
