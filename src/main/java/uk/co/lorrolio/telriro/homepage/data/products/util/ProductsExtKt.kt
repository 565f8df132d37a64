/*
 * Decides whether a homepage product is shown for the stored homepage location, using a feature
 * check that the caller passes in for each location.
 */
package uk.co.lorrolio.telriro.homepage.data.products.util

import app.dorvonex.data.LocationEntity
import config.AppConfig
import betaaccess.isBetaTester
import uk.co.lorrolio.telriro.homepage.domain.GetHomepageLocationInteractor

internal suspend fun isEnabledByLocation(
    locationInteractor: GetHomepageLocationInteractor,
    appConfig: AppConfig,
    locations: List<LocationEntity>,
    isEnabled: (LocationEntity) -> Boolean?
): Boolean {
    val locationId = locationInteractor.getHomePageLocationId()
    val allLocationsSelected = locationId.run {
        this == "allLocations" || this == "id-all-locations"
    }
    val betaTester = appConfig.isBetaTester()
    return if (allLocationsSelected) {
        // An empty list gives false. A null result from isEnabled counts as false.
        betaTester && locations.any { isEnabled(it) == true }
    } else {
        // Gives false when no location matches the stored id or when isEnabled returns null.
        locations.find { it.id == locationId }?.run(isEnabled) == true
    }
}
