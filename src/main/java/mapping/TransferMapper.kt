package mapping

import model.Transfer
import uk.co.lorrolio.telriro.spending.impl.data.network.response.transfer.StartTransferResponse

/**
 * Maps the transfer-start response: a missing body, or one without amount, currency or status,
 * gives null (the repository treats that as a failed transfer).
 */
class TransferMapper {
    fun map(response: StartTransferResponse?): Transfer? {
        val amount = response?.amount ?: return null
        val currency = response.currency ?: return null
        val status = response.status ?: return null
        return Transfer(amount, currency, status)
    }
}
