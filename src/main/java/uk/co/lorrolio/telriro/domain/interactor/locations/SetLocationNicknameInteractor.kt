/*
 * Saves a location's nickname, then refreshes what depends on it by clearing cached filters,
 * forcing customers to reload and emitting change events. The secondary constructor unwraps the
 * RepositoryInteractor's delegate as a LocationNickNameGatewayImpl and takes its location events
 * from the locations repository.
 */
package uk.co.lorrolio.telriro.domain.interactor.locations

import app.constants.ConstantsHolder
import app.constants.SuccessResult
import gateway.LocationNickNameGateway
import interactors.RepositoryInteractor
import uk.co.lorrolio.telriro.data.repository.locations.LocationNickNameGatewayImpl
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.locationEvents
import uk.co.lorrolio.telriro.data.repository.locations.LocationStateHolder
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.SelectAccountStateHolder
import uk.co.lorrolio.telriro.domain.interactor.cache.CleanupFiltersInteractor

/**
 * Interactor to update locations nickname
 */
class SetLocationNicknameInteractor(
    private val locationNicknameRepo: LocationNickNameGateway,
    private val locationChangedEventRepo: LocationStateHolder,
    private val cacheInteractor: CleanupFiltersInteractor,
    private val customerChangedEventRepo: SelectAccountStateHolder,
    private val customersRepo: CustomersRepoImpl
) {

    /**
     * The DI form: the nickname repository comes wrapped in a RepositoryInteractor, and the
     * location-changed events are the locations repository's own.
     */
    constructor(
        nicknameRepository: RepositoryInteractor,
        locationsRepo: LocationsRepoImpl,
        cacheInteractor: CleanupFiltersInteractor,
        customerChangedEventRepo: SelectAccountStateHolder,
        customersRepo: CustomersRepoImpl,
    ) : this(
        LocationNickNameGateway(nicknameRepository.delegate as LocationNickNameGatewayImpl),
        locationsRepo.locationEvents,
        cacheInteractor,
        customerChangedEventRepo,
        customersRepo,
    )

    suspend fun setLocationNickName(
        locationId: String,
        nickname: String
    ): ConstantsHolder<Unit> {
        val locationNicknameResult = locationNicknameRepo.repository.setLocationNickname(locationId, nickname)
        // A result that isn't a SuccessResult returns at once, so filters, customers and events
        // are touched only after a successful save.
        if (locationNicknameResult !is SuccessResult<*>) return locationNicknameResult
        with(cacheInteractor) {
            clearFilters()
        }

        // This runs before the events below, so they are emitted only after the reload call has
        // returned.
        customersRepo.forceReloadCustomers()

        // The customer signal carries no data, while the location signal carries the id so
        // collectors know which location changed.
        customerChangedEventRepo.selectionFlow.emit(Unit)
        locationChangedEventRepo.locationFlow.emit(locationId)

        // The save's own SuccessResult goes back to the caller.
        return locationNicknameResult
    }
}
