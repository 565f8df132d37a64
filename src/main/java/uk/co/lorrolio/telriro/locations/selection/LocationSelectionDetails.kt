/*
 * Carries the location selection screen's title and optional subtitle.
 */
package uk.co.lorrolio.telriro.locations.selection

data class LocationSelectionDetails(
    val title: String,
    val subTitle: String?
)
