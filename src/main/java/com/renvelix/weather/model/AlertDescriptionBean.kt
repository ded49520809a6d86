/*
 * Holds the text of an alert in one language; every field is nullable.
 */
package com.renvelix.weather.model

class AlertDescriptionBean (
    val language: String?,
    val event: String?,
    val headline: String?,
    val description: String?,
    val instruction: String?
)
