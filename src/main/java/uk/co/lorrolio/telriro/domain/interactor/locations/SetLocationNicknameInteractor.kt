package uk.co.lorrolio.telriro.domain.interactor.locations

import app.constants.ConstantsHolder
import app.constants.SuccessResult
import gateway.LocationNickNameGateway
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
    suspend fun setLocationNickName(
        locationId: String,
        nickname: String
    ): ConstantsHolder {
        val locationNicknameResult = locationNicknameRepo.repository.setLocationNickname(locationId, nickname)
        // On failure, the failure result is returned as is, and filters, customers and events stay
        // untouched.
        if (locationNicknameResult !is SuccessResult) return locationNicknameResult
        with(cacheInteractor) {
            clearFilters()
        }

        // Runs before the emits below, so both events fire only after this reload call has
        // returned.
        customersRepo.forceReloadCustomers()

        customerChangedEventRepo.selectionFlow.emit(Unit)
        // Selection listeners are notified before location listeners. This event carries the
        // changed location id.
        locationChangedEventRepo.locationFlow.emit(locationId)

        return locationNicknameResult
    }
}
