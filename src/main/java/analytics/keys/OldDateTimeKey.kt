package analytics.keys

/**
 * Each call returns the constant "old_date_time" from the delegated lambda.
 */
data object OldDateTimeKey:()->String by {"old_date_time"}
