package uk.co.lorrolio.telriro.transactions.impl.domain.interactor

import config.AppConfig
import com.google.android.gms.measurement.internal.B_2
import app.constants.ConstantsHolder
import transaction.CollectionDateItem
import app.payment.TransactionDetailsFlags
import app.payment.TransactionDetailsSummaryEntity
import transactionquery.TransactionQueryHelper
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionDetailsRepoImpl

class GetTransactionItemInteractor(
        val transactionsRepository: TransactionDetailsRepoImpl,
        private val appConfig: AppConfig,
        transactionQueryHelper: TransactionQueryHelper,
        measurementHelper: B_2) {

    /** The charges of the transaction come with its details summary. */
    suspend fun getTransactionDetailsCharges(transactionId: String, locationId: String): ConstantsHolder<TransactionDetailsSummaryEntity> =
            getTransactionDetailsSummary(locationId, transactionId)

    suspend fun getTransactionDetailsSummary(merchantLocationId: String,
                                             transactionId: String): ConstantsHolder<TransactionDetailsSummaryEntity> {
        val summaryResult = transactionsRepository.getTransactionDetailsSummaryEntity(
                merchantLocationId, transactionId)
        val includeAppleCharges = appConfig.includeAppleCharges()
        val includeNonAppleCharges = appConfig.includeNonAppleCharges()
        return summaryResult.map { summary ->
            // Passes down a copy of this model with updated flags
            var showRefund = false
            val isSourceDorvoNex = B_2.f(summary.source)
            if (summary.displayStatus.refundStatus != CollectionDateItem.NONE && summary.flags.showRefund) {
                // Refund is offered only if the refund status is not NONE and the summary flag
                // allows it. Card-machine sources follow includeAppleCharges for "Apple" terminals
                // and includeNonAppleCharges otherwise. Other sources follow includeAppleCharges.
                showRefund = (isSourceDorvoNex && summary.terminalType == "Apple" && includeAppleCharges) ||
                        (isSourceDorvoNex && summary.terminalType != "Apple" && includeNonAppleCharges) ||
                        (!isSourceDorvoNex && includeAppleCharges)
            }

            var showReversal = false
            if (summary.flags.showReversal) {
                // Reversal needs both the summary flag and the config switch.
                showReversal = appConfig.canReverseTransactions()
            }

            // Only the refund and reversal flags are recomputed; fees and receipt flags pass
            // through as received.
            summary.copy(
                    flags = TransactionDetailsFlags(
                            summary.flags.showFeesAndCharges,
                            showRefund,
                            showReversal,
                            summary.flags.showReceipt))
        }
    }
}
