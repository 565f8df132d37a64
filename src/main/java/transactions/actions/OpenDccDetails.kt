/*
 * Transaction action that carries the DccEntity whose details are to be opened.
 */
package transactions.actions

import uk.co.lorrolio.telriro.domain.entity.transactions.DccEntity

data class OpenDccDetails(val dccEntity: DccEntity) : TransactionAction()
