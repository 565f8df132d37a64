package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor

import app.callbacks.DorvoNexMapper
import app.callbacks.UiDorvoNexItem
import kotlinx.coroutines.flow.first
import mapper.ReturnDetailMapper
import outcome.Outcome
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.LogoutSignalRepository
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnReason
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex.ReturnablePriveDexInteractor

/**
 * The replacement flow's card machine side: the machines of the chosen location that can be sent
 * back, and the return of the machine being replaced (the one the reason screen saved).
 */
class DorvoNexReplacementInteractor(
    private val returnablePriveDex: ReturnablePriveDexInteractor,
    private val dorvoNexMapper: DorvoNexMapper,
    private val returnDetailMapper: ReturnDetailMapper,
    private val terminal: LogoutSignalRepository,
) {
    /** The chosen location's card machines with no collection booked, as rows; a failed search throws. */
    suspend fun getPriveDex(): List<UiDorvoNexItem> = dorvoNexMapper.mapToItems(returnablePriveDex().first())

    /**
     * Books the return of the machine being replaced, as the return flow does (a swap-out): the
     * machine chosen in the flow ([terminalId]; else the one the reason screen saved); gives the
     * return's reference, or the failure (also when no machine was chosen or saved).
     */
    suspend fun createReturn(
        returnMode: ReturnMode,
        locationId: String,
        addressId: String,
        contactId: String,
        date: String,
        carrierId: String,
        terminalId: String? = terminal.logoutSignals.replayCache.lastOrNull() as String?,
    ): Outcome<String> {
        if (terminalId.isNullOrEmpty()) {
            return Outcome.Failure(IllegalStateException("No card machine chosen for the return"))
        }
        return returnDetailMapper.createReturn(
            mode = returnMode,
            locationId = locationId,
            returnReason = ReturnReason.SWAPOUT,
            addressId = addressId,
            contactId = contactId,
            dateTimeStr = date,
            carrierId = carrierId,
            dorvoNexId = terminalId,
            isTestMode = false,
        ).fold(onSuccess = { Outcome.Success(it) }, onFailure = { Outcome.Failure(it) })
    }
}
