/*
 * Collects the repository's refund-reason flow, passing each emitted list with the payment amount
 * and currency to onRefundReasonsLoaded, and suspends until the flow completes.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund

import java.math.BigDecimal
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

internal suspend fun PaymentRefundViewModel.startPresenting(
    paymentAmount: BigDecimal,
    currencyType: CurrencyType
) {
    refundRepository
        .getRefundReasons()
        .map { reasons ->
            onRefundReasonsLoaded(reasons, paymentAmount, currencyType)
        }
        .collect()
}
