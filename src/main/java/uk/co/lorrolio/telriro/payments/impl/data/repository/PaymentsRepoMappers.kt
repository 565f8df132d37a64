package uk.co.lorrolio.telriro.payments.impl.data.repository

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.features.Payment
import app.features.PaymentsPage
import app.graphql.input.PaymentsSearchInput
import app.payments.model.PaymentLinkEntity
import app.payments.model.PaymentLinkResultEntity
import app.payments.model.VirtualTerminalResultEntity
import com.google.android.gms.measurement.internal.y_2
import graphql.payment.CancelPaymentLink
import graphql.payment.CancelPaymentLinkResult
import graphql.payment.CreatePaymentLink
import graphql.payment.CreatePaymentLinkSummary
import graphql.payment.CreateVirtualTerminalPayment
import graphql.payment.OnPaymentSummary
import payment.mapper.TransactionMapper
import uk.co.lorrolio.telriro.payments.impl.data.interactor.GetParamsPaymentsInteractor
import uk.co.lorrolio.telriro.payments.impl.data.interactor.ParamsInteractor
import uk.co.lorrolio.telriro.payments.impl.data.interactor.getParams

/** One page of the payments list: its payments and the cursor of the next page ("" on the last). */
data class TransactionsWithCursor(
    val payments: List<PaymentLinkEntity>,
    val afterCursor: String
)

/** Turns a page of the payments search into the list page; a response with no page is an empty last page. */
internal fun handlePaginatedResponse(
    connection: PaymentsPage?,
    handler: (PaymentsPage) -> TransactionsWithCursor
): TransactionsWithCursor = connection?.let(handler) ?: TransactionsWithCursor(emptyList(), "")

/** Maps every payment of the page and keeps its after cursor. */
fun TransactionMapper.toResultOfTransactionWithCursor(page: PaymentsPage): TransactionsWithCursor =
    TransactionsWithCursor(
        payments = page.payments.map { mapTransaction(it as Payment) },
        afterCursor = page.cursors.after ?: ""
    )

/** Errors of the create calls. */
sealed class ConcurrentPaymentError : Exception() {
    /** A second payment was started while another one was pending. */
    class SecondPaymentInitiated : ConcurrentPaymentError()
}

/** The created link's summary. */
internal fun CreatePaymentLink.toCreatePaymentLinkResult(): CreatePaymentLinkSummary = onPaymentLinkSummary

/** The created virtual terminal payment's summary. */
internal fun CreateVirtualTerminalPayment.toCreatePaymentLinkResult(): OnPaymentSummary = onPaymentSummary

/** The link the create sheet shares: url, id and currency of the summary. */
internal fun CreatePaymentLinkSummary?.toPaymentLinkEntity(): PaymentLinkResultEntity =
    PaymentLinkResultEntity(this?.url ?: "", this?.paymentIntentId ?: "", this?.currency?.let { y_2.e(it) })

/** The payment the virtual terminal opens: id and currency of the summary. */
internal fun OnPaymentSummary?.toPaymentLinkEntity(): VirtualTerminalResultEntity =
    VirtualTerminalResultEntity(this?.paymentIntentId ?: "", this?.currency?.let { y_2.e(it) })

/** The cancelled link's url (the callers only tell success from error). */
internal fun CancelPaymentLink.toVoidPaymentLinkResult(): String? = onPaymentLinkSummary.url

/** A cancelled virtual terminal payment; a response without it is an error. */
internal fun CancelPaymentLinkResult?.toVoidPaymentLinkResult(): ConstantsHolder<CancelPaymentLinkResult> =
    if (this != null) SuccessResult(this) else ErrorResult(Exception("data is blank"), true)

/** The search filters of the payments list: the dates, statuses and sources of its applied filter. */
suspend fun ParamsInteractor.getParams(): PaymentsSearchInput = GetParamsPaymentsInteractor(filter).getParams()
