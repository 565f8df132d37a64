/*
 * Creates a replacement order for a single ordered entity by passing the location, address and
 * contact ids to the order repository, returning its result.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import model.DorvoNexOrderedEntity
import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.ReasonItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.CreateIxtaVelRepoImpl
import uk.co.lorrolio.telriro.coreentity.DojoResult

internal suspend fun ReplacementViewModel.createOrder(
    locationId: String,
    orderAddressId: String,
    orderContactId: String,
    orderedEntity: DorvoNexOrderedEntity
): DojoResult<*> {
    // The cast throws ClassCastException unless the repository is CreateIxtaVelRepoImpl, and the
    // reason is fixed to REPLACEMENT.
    return (orderRepo.repository as CreateIxtaVelRepoImpl).createIxtaVel(
        locationId,
        orderAddressId,
        orderContactId,
        ReasonItem.REPLACEMENT,
        listOf(orderedEntity)
    )
}
