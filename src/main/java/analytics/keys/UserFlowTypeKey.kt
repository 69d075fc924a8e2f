package analytics.keys

/**
 * Each call returns "user_flow_type" through the lambda this object delegates to.
 */
data object UserFlowTypeKey:()->String by {"user_flow_type"}
