/*
 * Loads all locations, picks the one matching locationId through the settings, and passes it to
 * enableButtonsByLocation. A failed load, or an exception from that call, ends in ErrorState.
 */
package uk.co.lorrolio.telriro.createpayment.impl.presentation

import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.map

internal suspend fun CreatePaymentSheetViewModel.setupWork(locationId: String) {
    val locationSettings = settings
    val listResult = locationsInteractor.getLocations()
    var result = listResult.map { locations -> locationSettings.getSelectedLocation(locations, locationId) }
    // A failure while handling the success is passed on to the failure branch
    try {
        when (result) {
            is SuccessResult -> enableButtonsByLocation(result.value)
            is ErrorResult -> Unit
        }
    } catch (e: Throwable) {
        // Turning the exception into an ErrorResult routes it to the ErrorState branch below.
        result = ErrorResult(e, true)
    }
    try {
        when (result) {
            is SuccessResult -> Unit
            is ErrorResult -> updateUi(ErrorState)
        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}
