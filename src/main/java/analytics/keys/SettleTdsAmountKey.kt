package analytics.keys

/**
 * Each invocation returns the fixed key "settle_tds_amount" via delegation.
 */
data object SettleTdsAmountKey:()->String by {"settle_tds_amount"}
