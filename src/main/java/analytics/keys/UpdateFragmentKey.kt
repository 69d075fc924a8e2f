package analytics.keys

/**
 * Invoking this object returns "update_fragment" from its delegated lambda.
 */
data object UpdateFragmentKey:()->String by {"update_fragment"}
