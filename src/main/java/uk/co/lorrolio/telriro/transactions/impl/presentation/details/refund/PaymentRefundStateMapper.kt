/*
 * Turns each loaded refund-reason result into a refund entry on the view model's state, or hands
 * the error to the view model. On success it stores the full payment amount as the refund amount
 * and maps each reason to a selectable option. Four known types get localised labels, and any
 * other type shows its own description. It then formats the amount text and writes the new entry
 * with loading cleared. State is read and written through the view model, so nothing happens until
 * the returned flow is collected.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import refundentry.RefundEntry
import refundentry.RefundReasonOption
import refundreason.RefundReason
import presentation.ui.text.PlainText
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

@Suppress("MagicNumber")
internal class PaymentRefundStateMapper(
    private val viewModel: PaymentRefundViewModel,
    private val amount: BigDecimal,
    private val currencyType: CurrencyType
) {

    // Builds the refund entry from the loaded refund reasons; failures are handed to the view model.
    fun mapFlow(upstream: Flow<ConstantsHolder<List<RefundReason>?>>): Flow<Unit> = upstream
        .map { result ->
            when (result) {
                is SuccessResult -> {
                    val refundReasons = result.data
                    // Seeds the refund amount with the full payment, so a submit before any typing
                    // checks the whole amount.
                    viewModel.refundAmount = amount
                    // Read before the copy below, so canSubmit and refundAmountEvent carry over
                    // unchanged and only the entry and loading flag change.
                    val currentState = viewModel.getStateValue()
                    // A null reason list gives an empty option list, not an error.
                    val refundReason = refundReasons?.map {
                        // Matching is exact and case-sensitive: "Other" gets its string resource,
                        // while "other" falls through and shows its description as plain text.
                        val refundReasonText = when (it.type) {
                            "RequestedByCustomer" -> StringResource(R.string.transactions_refund_transaction_refund_reason_requestedbycustomer)
                            "UnableToFulfilOrder" -> StringResource(R.string.transactions_refund_transaction_refund_reason_unabletofulfilorder)
                            "Other" -> StringResource(R.string.transactions_refund_transaction_refund_reason_other)
                            "DuplicateTransaction" -> StringResource(R.string.transactions_refund_transaction_refund_reason_duplicatetransaction)
                            else -> PlainText(it.description)
                        }
                        RefundReasonOption(
                            value = it.type,
                            textResource = refundReasonText
                        )
                    } ?: listOf()

                    // The currency formatter's output is passed through the amount text formatter
                    // before it goes into the entry.
                    val amountText = viewModel.amountTextFormatter.format(
                        viewModel.currencyFormatter.b(amount, currencyType)
                    )

                    viewModel.setState(
                        state = currentState.copy(
                            refundEntry = RefundEntry(
                                amount = amount,
                                currencyType = currencyType,
                                amountText = amountText,
                                refundReasons = refundReason
                            ),
                            isLoading = false
                        )
                    )
                }
                is ErrorResult -> viewModel.postError(result.error)
            }
            // Each upstream item yields one Unit, whichever branch ran.
            Unit
        }
}
