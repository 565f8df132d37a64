/*
 * Converts raw GraphQL response data for the transaction calls into domain results, with
 * resultUnionId choosing which response type the value is cast to. Ids 0 to 2 read the refund and
 * reversal mutation unions and return either a SuccessResult holding the mapped payment status or
 * an ErrorResult holding the failure outcome. Id 3 builds the full search result, and any other id
 * keeps only the totals. The result is cast unchecked to R, so the caller must pair each id with
 * the matching R and with flatMap or map, as TransactionsRepoImpl does.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.funding.F2fRefundTransactionData
import app.funding.RefundTransactionData
import app.funding.ReverseTransactionData
import app.graphql.SearchTransactionsData
import app.interop.CompatibilityAdapter
import payment.util.buildTransaction
import payment.util.toCardScheme as extractCardScheme
import app.money.Money.HUNDRED as MINOR_UNITS_DIVISOR
import app.money.toMoneyFromMinorUnits
import app.payment.TransactionDateGroupEntity
import app.payment.TransactionListItemEntity
import app.payment.TransactionSearchCursorsEntity as TransactionSearchCursors
import app.graphql.TransactionDateGroup
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import app.payment.TransactionsSearchResultEntity as TransactionsSearchResult
import com.google.android.gms.measurement.internal.y_2
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.data.common.extensions.parseDateTime
import uk.co.lorrolio.telriro.data.mapper.PaymentStatusMapper
import java.math.BigDecimal
import kotlin.math.abs

@Suppress("UNCHECKED_CAST")
class TransactionsRepoMapper<R>(
        private val repository: TransactionsRepoImpl,
        private val resultUnionId: Int
) : Function1<Any?, R> {

    /**
     * A value of the wrong type for the chosen id fails the cast. Ids 0 to 2 accept null data and
     * treat it as a failure.
     */
    override fun invoke(value: Any?): R =
            when (resultUnionId) {
                0 -> {
                    val localRefund = (value as F2fRefundTransactionData?)?.f2fRefundTransaction
                    val outcome = localRefund?.onTransactionF2fRefunded?.outcome?.rawValue
                    when {
                        // Success depends only on the success fragment's outcome. When that
                        // outcome is absent, the failure fragment's outcome becomes the Throwable
                        // message, which is null if that fragment is missing too.
                        outcome != null ->
                            SuccessResult(PaymentStatusMapper.fromRawValue(outcome))
                        else ->
                            ErrorResult(Throwable(localRefund?.onFailedTransactionOperation?.outcome?.rawValue), true)
                    }
                }
                1 -> {
                    val emailRefund = (value as RefundTransactionData?)?.refundTransaction
                    val outcome = emailRefund?.onTransactionRefunded?.outcome?.rawValue
                    when {
                        // As with the face-to-face refund, a missing success outcome yields an
                        // ErrorResult flagged true whose message comes from the failure fragment.
                        outcome != null ->
                            SuccessResult(PaymentStatusMapper.fromRawValue(outcome))
                        else ->
                            ErrorResult(Throwable(emailRefund?.onFailedTransactionOperation?.outcome?.rawValue), true)
                    }
                }
                2 -> {
                    val reverse = (value as ReverseTransactionData?)?.reverseTransaction
                    val outcome = reverse?.onTransactionReversed?.outcome?.rawValue
                    when {
                        // The reversal follows the same rule: only onTransactionReversed counts as
                        // success.
                        outcome != null ->
                            SuccessResult(PaymentStatusMapper.fromRawValue(outcome))
                        else ->
                            ErrorResult(Throwable(reverse?.onFailedTransactionOperation?.outcome?.rawValue), true)
                    }
                }
                3 -> {
                    // Unlike the mutation branches, this cast is non-null, so null data fails here
                    // instead of becoming an error result.
                    val data = value as SearchTransactionsData
                    // Null groups are skipped by the let below, so this list holds only the
                    // present groups, in the order the server sent them.
                    val groups = ArrayList<TransactionDateGroupEntity>()
                    (data.searchTransactions.transactionDateGroups as List<TransactionDateGroup?>).map { group ->
                        group?.let { gr ->
                            val date = DateTime(gr.date)
                            // Net sales are read as minor units and keep their sign, while the
                            // item amounts below lose theirs.
                            val netSales = gr.netSales.toLong().toMoneyFromMinorUnits()
                            // Each item amount is made positive with abs and then divided by
                            // MINOR_UNITS_DIVISOR, so -1250 becomes 1250 before the division. A
                            // null from y_2.e falls back to CurrencyType.GBP, and tapToPay is
                            // always false for listed items.
                            val transactions = ArrayList<TransactionListItemEntity>()
                            // A null transactions list leaves the group with an empty list rather
                            // than dropping the group.
                            gr.transactions?.map { item ->
                                transactions.add(TransactionListItemEntity(
                                        transactionId = item.transactionId,
                                        locationId = item.locationId,
                                        currency = y_2.e(item.currency) ?: CurrencyType.GBP,
                                        amount = BigDecimal(abs(item.amount)).divide(MINOR_UNITS_DIVISOR),
                                        transactionDateTime = item.transactionDateTime.parseDateTime(item.timeZone),
                                        cardScheme = item.scheme.extractCardScheme(),
                                        displayStatus = buildTransaction(
                                                type = item.displayStatus.type,
                                                outcome = item.displayStatus.outcome,
                                                refundStatus = item.displayStatus.refundStatus,
                                                preAuthStatus = item.displayStatus.preAuthStatus,
                                                tapToPay = false
                                        )
                                ))
                            }
                            // Every non-null group is added, even one with no transactions, and
                            // its count and cashBackCount are copied as sent.
                            groups.add(TransactionDateGroupEntity(
                                    date = date,
                                    count = gr.count,
                                    netSales = netSales,
                                    cashBackCount = gr.cashBackCount,
                                    transactions = transactions
                            ))
                        }
                    }
                    // The before and after cursors are copied through so the caller can request
                    // the neighbouring pages.
                    TransactionsSearchResult(
                            groups,
                            searchTotals = CompatibilityAdapter.toSummaryEntity(data.searchTransactions.searchTotals),
                            cursors = TransactionSearchCursors(before = data.searchTransactions.cursors.before,
                                                               after = data.searchTransactions.cursors.after))
                }
                else -> {
                    // Any id other than 0 to 3 keeps only the totals, with no groups and null
                    // cursors.
                    val data = value as SearchTransactionsData
                    TransactionsSearchResult(
                            transactionDateGroups = listOf(),
                            searchTotals = CompatibilityAdapter.toSummaryEntity(data.searchTransactions.searchTotals),
                            cursors = TransactionSearchCursors(null, null))
                }
            } as R
}
