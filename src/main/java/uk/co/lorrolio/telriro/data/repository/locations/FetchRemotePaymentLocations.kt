/*
 * Looks up the selected customer's id, then asks the gateway for that customer's remote-payment
 * locations.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import app.dorvonex.data.LocationEntity
import app.constants.ErrorResult
import app.constants.SuccessResult

internal suspend fun LocationsRepoImpl.loadRemotePaymentLocations(): List<LocationEntity> {
    val customerId = selectAccountRepository.customerId()
    // A success result yields the list, and an error result is rethrown as its exception.
    return when (val result = gateway.getAllRemotePaymentLocationsForSelectedUser(customerId = customerId)) {
        is SuccessResult -> result.data
        is ErrorResult -> throw result.error
    }
}
