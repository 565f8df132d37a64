package uk.co.lorrolio.telriro.payments.impl.domain.interactor

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.constants.Results
import java.math.BigDecimal
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.domain.repository.DataStrategy

/**
 * Resolves the location payment config: returns an error result with
 * `IllegalStateException("Location not found for id: $id")` if the location id is not found in the
 * user's locations; otherwise delegates to the remote payment app config repository.
 */
internal class GetLocationPaymentConfigInteractor(
    private val locationsRepo: LocationsRepoImpl,
    private val remoteConfig: RemotePaymentAppConfigHolder
) {

    /**
     * The success value joins the matched location's currency and the fetched config's maximum
     * amount (given in minor units, shown in major units).
     */
    suspend operator fun invoke(locationId: String): Results<LocationPaymentConfig> {
        // A failing locations flow is caught and turned into an empty list, so it yields the
        // not-found error instead of throwing. Only the first emission is checked.
        val locations = locationsRepo.getLocationsForSelectedUserFlow(DataStrategy.CACHE_FIRST)
            .catch { emit(emptyList()) }
            .map { list -> list.firstOrNull { it.id == locationId } }
            .first()
            ?: return Results.error(IllegalStateException("Location not found for id: $locationId"))
        return remoteConfig.remotePaymentAppConfigRepo.getAppConfig(locationId).map {
            // A location without a remote payment config allows no amount.
            val maxAmount = it?.maxPaymentAmount?.toBigDecimal()?.movePointLeft(2) ?: BigDecimal.ZERO
            LocationPaymentConfig(locations.currencyType, maxAmount)
        }
    }
}
