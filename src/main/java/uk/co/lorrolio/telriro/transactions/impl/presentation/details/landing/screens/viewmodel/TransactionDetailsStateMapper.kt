/*
 * Maps each DataResult onto the charges screen's state held by the given
 * TransactionChargesViewModel, then emits Unit downstream. A success builds the state from the
 * summary entity captured at construction, not from the result. It takes the refund and failed
 * flags from the entity's status, plus its surcharge flag and fee amounts formatted with the view
 * model's formatter. An error goes to the view model's applyError.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import app.payment.TransactionDetailsSummaryEntity
import kotlinx.coroutines.flow.FlowCollector
import app.model2.UiTransactionCharges
import app.model2.UiTransactionChargesGroup
import app.download.RefundState
import result.DataResult
import app.constants.ErrorResult
import app.constants.SuccessResult

class TransactionDetailsStateMapper(
    val downstream: FlowCollector<Unit>,
    val viewModel: TransactionChargesViewModel,
    val transactionDetailsSummaryEntity: TransactionDetailsSummaryEntity
) : FlowCollector<DataResult> {

    override suspend fun emit(value: DataResult) {
        when (value) {
            is SuccessResult -> {
                val formatter = viewModel.formatter
                val entity = transactionDetailsSummaryEntity
                val status = entity.status
                val isRefund = status.type is RefundState
                val surcharge = entity.surcharge
                val isFailed = status.isFailed
                // Failed transactions show no charge breakdown
                val uiTransactionCharges = if (isFailed) {
                    // Empty charges even when the entity carries amounts, so a failed transaction
                    // shows none.
                    UiTransactionCharges()
                } else {
                    val charges = entity.charges
                    val totalAmount = charges?.total
                    val currency = entity.currency
                    val total = formatter.format(totalAmount, currency)
                    val transactionFee = formatter.format(charges?.transactionFee, currency)
                    val authorisationFee = formatter.format(charges?.authorisationFee, currency)
                    val cardSchemeFee = formatter.format(charges?.cardSchemeFee, currency)
                    val interchangeFee = formatter.format(charges?.interchangeFee, currency)
                    val serviceFee = formatter.format(charges?.serviceFee, currency)
                    val otherFees = formatter.format(charges?.otherFees, currency)
                    // Counts the six fee lines but not the total: if only the total formats to a
                    // value, hasBreakdown is false; if just serviceFee does, it is true.
                    val hasBreakdown = transactionFee != null || authorisationFee != null ||
                        cardSchemeFee != null || interchangeFee != null || serviceFee != null ||
                        otherFees != null
                    UiTransactionCharges(
                        total,
                        transactionFee,
                        authorisationFee,
                        cardSchemeFee,
                        interchangeFee,
                        serviceFee,
                        otherFees,
                        hasBreakdown
                    )
                }
                // Built positionally, so the argument order must match UiTransactionChargesGroup's
                // constructor; the earlier state is replaced, not copied.
                viewModel.state.value = UiTransactionChargesGroup(
                    false,
                    isRefund,
                    isFailed,
                    surcharge.isApplied,
                    null,
                    uiTransactionCharges
                )
            }

            is ErrorResult -> {
                // Keeps the charges already shown, since applyError copies the current state and
                // only clears loading and attaches the error.
                viewModel.applyError(value.error)
            }
        }
        // Runs after either branch, and for any other result too, so downstream gets one Unit per
        // result handled.
        downstream.emit(Unit)
    }
}
