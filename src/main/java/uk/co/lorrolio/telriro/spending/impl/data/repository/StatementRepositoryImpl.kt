/*
 * Reads the account's start date from the cached activation state and downloads a statement PDF
 * for a date range. The download reformats display dates for the API, hands the response bytes
 * with the original dates to the document factory, and returns a SuccessResult or an ErrorResult
 * instead of throwing.
 */
package uk.co.lorrolio.telriro.spending.impl.data.repository

import app.statement.StatementDocumentFactory as CompatibilityAdapter
import kotlin.Any as PaymentMapper
import spending.mapping.DateFormatter
import org.joda.time.format.DateTimeFormat
import kotlin.Any as PaymentHelpers
import app.card.activation.ActivationStatuses
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.spending.impl.data.network.SpendingApi
import spending.wiring.SpendingRepositoryHolder

class StatementRepositoryImpl(
    private val apiService: SpendingApi,
    private val getCachedSpendingStateEntityInteractor: SpendingRepositoryHolder,
    private val dateFormatter: DateFormatter,
    private val paymentHelpers: PaymentHelpers,
    private val paymentMapper: PaymentMapper,
    private val statementParser: CompatibilityAdapter
) {
    /** When the account started, as the cached activation state tells it; null when unknown. */
    fun getAccountStartDate(): String? =
        (getCachedSpendingStateEntityInteractor.repository.account as? ActivationStatuses.ActivationInProgress)
            ?.userStartDate

    /** The cached spending state, as the statements date picker reads the account's start. */
    internal val cachedSpendingStateInteractor get() = getCachedSpendingStateEntityInteractor

    /** The named form the download runner calls (fromDate / toDate). */
    @JvmName("downloadStatementNamed")
    suspend fun downloadStatement(vararg noPositionalArguments: Unit, fromDate: String, toDate: String) =
        downloadStatement(fromDate, toDate)

    suspend fun downloadStatement(from: String, to: String) = try {
        // Text that doesn't match this pattern makes parsing throw, which the catch below turns
        // into an ErrorResult.
        val formatIn = DateTimeFormat.forPattern("dd MMM yyyy")
        val formatOut = DateTimeFormat.forPattern("yyyy-MM-dd")

        // For example, "05 Mar 2024" becomes 2024-03-05, and toLocalDate drops the time so only
        // the day is sent.
        val statementsFrom = formatIn.parseDateTime(from).toLocalDate()
        val statementsFromStr = formatOut.print(statementsFrom)
        val statementsTo = formatIn.parseDateTime(to).toLocalDate()
        val statementsToStr = formatOut.print(statementsTo)

        val stream = apiService.getStatementsPdf(statementsFromStr, statementsToStr)
        // The factory gets the caller's display dates, not the reformatted ones, along with the
        // PDF bytes.
        val result = statementParser.createPdfDocument(
            from,
            to,
            stream.bytes()
        )
        SuccessResult(result)
    } catch (e: Exception) {
        // Failures in parsing, the network call or building the document all end up here.
        ErrorResult(e, true)
    }
}
