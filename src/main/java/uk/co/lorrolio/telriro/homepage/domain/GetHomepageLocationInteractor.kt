/*
 * Keeps the homepage's chosen location id in a ValueHolder and resolves it against the selectable
 * locations. The id is set to null on account sync and on logout, so every reader must handle
 * null. selectedLocation writes to the same store that getHomePageLocationId reads. Locations are
 * mapped to HomeOverviewItem through PaymentMapper, with AllLocationsItem as the fallback.
 */
package uk.co.lorrolio.telriro.homepage.domain

import app.homepage.AllLocationsItem
import app.homepage.HomeOverviewItem
import app.mapper.PaymentMapper
import app.model3.ValueHolder
import logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.account.AccountSyncInteractor
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

class GetHomepageLocationInteractor(
    private val locationsInteractor: GetSelectableLocationsInteractor,
    private val locationMapper: PaymentMapper,
    private val homePageLocationRepo: ValueHolder
) : AccountSyncInteractor, LogoutHandler {
    /**
     * Clears the cached homepage location id.
     */
    override suspend fun syncAccount() {
        homePageLocationRepo.value = null
    }

    override suspend fun clear() {
        homePageLocationRepo.value = null
    }

    /**
     * Maps a location only when exactly one comes back. No locations, several locations or a
     * failed load all give AllLocationsItem.
     */
    suspend fun getFirstLocation(): HomeOverviewItem = locationsInteractor
        .getLocations()
        .getOrNull()
        ?.singleOrNull()
        ?.let(locationMapper::map)
        ?: AllLocationsItem()

    override fun getLogoutPriority() = LogoutPriority.Mid

    fun getHomePageLocationId() = homePageLocationRepo.value

    /**
     * The location the homepage shows, as the view model sets it: the stored homepage location id.
     */
    val selectedLocation = SelectedLocation(homePageLocationRepo)

    /**
     * Shares the store with the interactor, so setting locationId changes what the products see.
     */
    class SelectedLocation(private val store: ValueHolder) {
        var locationId: String?
            get() = store.value
            set(value) {
                store.value = value
            }
    }

    suspend fun getHomePageLocationOrFirstPaymentLocation(): String? {
        // A stored "allLocations" becomes null, so no location matches and the first payment
        // location is used instead.
        val defaultLocation = getHomePageLocationId().takeIf { it != "allLocations" }
        val locations = locationsInteractor.getRemotePaymentLocations().getOrNull().orEmpty()
        // The stored id wins if it is one of the remote payment locations. Otherwise the first one
        // is used. The result is null if the list is empty or the load failed.
        return locations.find { it.id == defaultLocation }?.id ?: locations.firstOrNull()?.id
    }

    /**
     * Searches only the cached locations. An id that is not found gives AllLocationsItem.
     */
    suspend fun getLocationFromId(locationId: String?) = locationsInteractor.getAllCachedLocations()
        .find { it.id == locationId }
        ?.let(locationMapper::map)
        ?: AllLocationsItem()
}
