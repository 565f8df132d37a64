/*
 * An overview item for one location whose title is its locationId; locationName may be null.
 */
package app.homepage

data class SingleLocation(val locationId: String, val locationName: String?) : HomeOverviewItem(locationId) {
    override fun getTitle(): String = locationId
}
