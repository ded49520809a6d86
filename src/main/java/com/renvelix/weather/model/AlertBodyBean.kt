/*
 * Describes one alert, with a list of descriptions that each carry their own language.
 */
package com.renvelix.weather.model

/**
 * Only timezone and description are non-nullable; urgency, severity, certainty and sender default
 * to empty strings, and start and end default to zero.
 */
data class AlertBodyBean (
    val categories: List<String>?,
    val urgency: String?= "",
    val severity: String?= "",
    val certainty: String?= "",
    val start: Long?= 0,
    val end: Long?= 0,
    val timezone: Long,
    val sender: String?= "",
    val description: List<AlertDescriptionBean>,
    val Category: String?,
    val Type: String?,
    val Level: String?,
    val MobileLink: String?,
    val Link: String?,
    val alert_id: Long?,
)
