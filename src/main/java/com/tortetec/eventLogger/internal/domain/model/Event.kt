package com.tortetec.eventLogger.internal.domain.model

/**
 * One logged event as the logger screens show it: the stored key, row id, raw date, the date as
 * shown, the platform it was sent to and its payload.
 */
data class Event(
    val eventKey: String?,
    val id: Int,
    val date: String?,
    val label: String?,
    val eventType: String?,
    val payload: String?,
) {
    /** Rows are coloured by the platform the event went to. */
    val colorKey: String? get() = eventType
}
