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
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.measurement.internal.y_2
import graphql.payment.CancelPaymentLink
import graphql.payment.CancelPaymentLinkResult
import graphql.payment.CreatePaymentLink
import graphql.payment.CreatePaymentLinkSummary
import graphql.payment.CreateVirtualTerminalPayment
import graphql.payment.OnPaymentSummary
import payment.mapper.TransactionMapper
import uk.co.lorrolio.telriro.payments.impl.data.interactor.ParamsInteractor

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

/** The create sheet's names for [PaymentsRepoImpl.createPaymentLink]. */
suspend fun PaymentsRepoImpl.createPaymentLink(
    locationId: String,
    amount: Int,
    orderReference: String?,
    paymentDescription: String?,
    isShipping: Boolean,
    isPreAuth: Boolean,
    isPayByLink: Boolean
) = createPaymentLink(
    locationId = locationId,
    amount = amount,
    reference = orderReference,
    description = paymentDescription,
    showShippingAddress = isShipping,
    isPreAuthorization = isPreAuth,
    isPayByBank = isPayByLink
)

/**
 * The virtual terminal's names for [PaymentsRepoImpl.createVirtualTerminalPayment]: the address is
 * shown when shipping details are collected (billing has no flag of its own in the input).
 */
suspend fun PaymentsRepoImpl.createVirtualTerminalPayment(
    locationId: String,
    totalAmount: Int,
    orderReference: String?,
    description: String?,
    collectShippingAddressDetails: Boolean,
    collectBillingAddressDetails: Boolean,
    hasCheckedPreAuth: Boolean
) = createVirtualTerminalPayment(
    locationId = locationId,
    amount = totalAmount,
    reference = orderReference,
    description = description,
    showShippingAddress = collectShippingAddressDetails,
    isPreAuthorization = hasCheckedPreAuth,
    isPayByBank = false
)

/** The search filters of the payments list; with no stored filter every payment is searched. */
suspend fun ParamsInteractor.getParams(): PaymentsSearchInput = PaymentsSearchInput(
    statuses = Optional.Absent,
    paymentSources = Optional.Absent,
    dateRange = Optional.Absent,
    fromDate = Optional.Absent,
    toDate = Optional.Absent
)
