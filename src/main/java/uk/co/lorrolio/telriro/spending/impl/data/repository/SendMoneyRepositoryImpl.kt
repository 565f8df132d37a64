/*
 * Starts a money transfer and returns a ConstantsHolder success holding the mapped Transfer, or an
 * error, catching every exception. The request ID survives failed or throwing attempts, so a retry
 * resends the same ID; only a successful response clears it.
 */
package uk.co.lorrolio.telriro.spending.impl.data.repository

import mapping.TransferMapper
import model.Transfer
import app.constants.ConstantsHolder
import java.math.BigDecimal
import java.util.UUID
import uk.co.lorrolio.telriro.spending.impl.data.network.SpendingApi
import uk.co.lorrolio.telriro.spending.impl.data.network.response.transfer.StartTransferRequest

class SendMoneyRepositoryImpl(
    private val networkService: SpendingApi, private val mapper: TransferMapper
) {

    private var transferId: String? = null

    suspend fun initiateTransfer(amount: BigDecimal, reference: String): ConstantsHolder<Transfer> {
        return try {
            if (transferId == null) {
                transferId = UUID.randomUUID().toString()
            }
            // An empty reference is sent as null, and the BigDecimal amount is sent as a Double.
            val request = StartTransferRequest(
                reference = reference.ifEmpty { null }, amount = amount.toDouble(), requestID = transferId
            )
            val response = networkService.startTransfer(request)
            if (response.isSuccessful) {
                // Throwing transferID out if the request was successful
                transferId = null
                // The ID is already cleared here, so a body that maps to null still gives the next
                // attempt a fresh ID.
                val transfer = mapper.map(response.body()) ?: throw IllegalArgumentException("initiate transfer error")
                ConstantsHolder.success(transfer)
            } else {
                ConstantsHolder.error(Exception("Initiate transfer error: " + (response.body()?.message ?: "")))
            }
        } catch (e: Exception) {
            ConstantsHolder.error(e)
        }
    }
}
