/*
 * Groups alert bodies with the place they apply to, all fields nullable.
 */
package com.renvelix.weather.model

class AlertBean (
    val body: List<AlertBodyBean>?,
    val country: String?,
    val city: String?,
    val district: String?,
    val street: String?,
    val local_location_uid: String?,
)
