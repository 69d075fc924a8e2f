package analytics.keys

/**
 * Calling the object returns "selected_reason" from its delegated lambda each time.
 */
data object SelectedReasonKey:()->String by {"selected_reason"}
