/*
 * Submits the return and the replacement order for one confirmation, then hands both results
 * together to applyCombinedResult; any exception along the way goes to onError.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import model.DorvoNexOrderedEntity
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode

internal suspend fun ReplacementViewModel.executeConfirmationFlow(
    scope: CoroutineScope,
    returnMode: ReturnMode,
    locationId: String,
    addressId: String,
    contactId: String,
    date: String,
    carrierId: String,
    terminalId: String,
    hasAgreedPackingInstructions: Boolean,
    orderAddressId: String,
    orderContactId: String,
    orderedEntity: DorvoNexOrderedEntity
) {
    // Runs the return creation operation
    // and the order creation operation concurrently.
    try {
        // Both async blocks start before either await, so the two requests overlap; the return is
        // awaited first, and applyCombinedResult runs only once both have completed.
        val returnResult = scope.async {
            createReturn(
                returnMode = returnMode,
                locationId = locationId,
                addressId = addressId,
                contactId = contactId,
                date = date,
                carrierId = carrierId,
                terminalId = terminalId,
                hasAgreedPackingInstructions = hasAgreedPackingInstructions
            )
        }
        val orderResult = scope.async {
            createOrder(locationId, orderAddressId, orderContactId, orderedEntity)
        }
        applyCombinedResult(
            returnResult.await(),
            orderResult.await()
        )
    } catch (e: Exception) {
        // Catching Exception also catches CancellationException, so a cancelled await is reported
        // through onError too.
        onError(e)
    }
}
