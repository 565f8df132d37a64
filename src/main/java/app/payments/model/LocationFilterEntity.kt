/*
 * Holds a location id and name, plus a multi-location flag.
 */
package app.payments.model

data class LocationFilterEntity(
    val locationId: String,
    val locationName: String,
    val isMultiLocation: Boolean
)
