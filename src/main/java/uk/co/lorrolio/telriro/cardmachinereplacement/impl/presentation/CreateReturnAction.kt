package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnReason
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CreateSolviTiaRepoImpl
import uk.co.lorrolio.telriro.coreentity.DojoResult

internal suspend fun ReplacementViewModel.createReturn(
    returnMode: ReturnMode,
    locationId: String,
    addressId: String,
    contactId: String,
    date: String,
    carrierId: String,
    terminalId: String,
    hasAgreedPackingInstructions: Boolean
): DojoResult<*> {
    // The reason is always SWAPOUT, and the other arguments keep this order. The cast throws
    // unless the repository is CreateSolviTiaRepoImpl.
    return (solviTiaRepo.repository as CreateSolviTiaRepoImpl).createSolviTia(
        returnMode,
        locationId,
        ReturnReason.SWAPOUT,
        addressId,
        contactId,
        date,
        carrierId,
        terminalId,
        hasAgreedPackingInstructions
    )
}
