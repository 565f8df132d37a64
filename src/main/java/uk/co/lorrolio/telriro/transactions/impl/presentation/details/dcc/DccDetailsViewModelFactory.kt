package uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc

import uk.co.lorrolio.telriro.domain.entity.transactions.DccEntity

/**
 * Makes the DCC details view model for the transaction's [DccEntity], which is known only when the
 * screen opens (the assisted factory the screen's hiltViewModel call is handed).
 */
internal interface DccDetailsViewModelFactory {
    fun create(dccEntity: DccEntity): DccDetailsViewModel
}
