/*
 * Turns one transaction from the query into the details screen's summary entity. Amounts, card
 * type, payment method and status all go through the given PaymentHelpers. The source enum becomes
 * a catalog item, and each history entry becomes a display row. The currency and time zone worked
 * out for the transaction are passed down to every history row, so the rows match the summary.
 * Dates throughout are parsed in the transaction's own time zone.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import app.catalog.CyteVioItem
import app.catalog.DojoBookingsItem
import app.catalog.DojoPocketItem
import app.catalog.DorvoNexAllItem
import app.catalog.DorvoNexItem
import app.catalog.ECommerceItem
import app.catalog.PaymentLinkItem
import app.catalog.PaymentMenuItem
import app.catalog.TapToPayItem
import app.catalog.VirtualTerminalItem
import app.graphql.Transaction
import app.graphql.TransactionHistory
import app.money.Money
import app.payment.TransactionDetailsChargesEntity
import app.payment.TransactionDetailsDorvoNexDetailsEntity
import app.payment.TransactionDetailsFlags
import app.payment.TransactionDetailsPreAuthEntity
import app.payment.TransactionDetailsRefundEntity
import app.payment.TransactionDetailsSummaryEntity
import app.payment.TransactionHistoryItemEntry
import com.google.android.gms.measurement.internal.y_2
import payment.util.PaymentHelpers
import payment.util.uMoney
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.data.common.extensions.parseDateTime
import uk.co.lorrolio.telriro.data.type.TransactionOutcome
import uk.co.lorrolio.telriro.data.type.TransactionSourceType
import uk.co.lorrolio.telriro.data.type.TransactionType
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.domain.entity.transactions.DccEntity

/**
 * The transaction summary of one transaction query, its amounts, card and status read through
 * [mapper]. Dates are read in the transaction's own time zone.
 */
internal fun Transaction.map(mapper: PaymentHelpers): TransactionDetailsSummaryEntity = with(mapper) {
    // When this lookup yields null, GBP is used, so a summary always has a currency type.
    val currencyType = y_2.e(currency) ?: CurrencyType.GBP
    // The currencyType worked out above is used both here and in every history row below, so all
    // amounts in the details share one currency symbol.
    TransactionDetailsSummaryEntity(
        amount = amount.toDecimalAmount(),
        authorisationCode = authorisationCode,
        dorvoNexDetailsEntity = TransactionDetailsDorvoNexDetailsEntity(
            serialNumber = dorvoNex?.serialNumber,
            terminalId = dorvoNex?.terminalId,
            name = dorvoNex?.name
        ),
        cardType = fromCardType(cardType),
        cashbackAmount = cashbackAmount?.toDecimalAmount(),
        currencyType = currencyType,
        gratuityAmount = gratuityAmount?.toDecimalAmount(),
        locationId = locationId,
        maskedCardNumber = maskedPAN,
        merchantOrderNumber = merchantOrderNumber,
        paymentMethod = fromPaymentMethod(paymentMethod),
        remoteId = remoteId,
        cardScheme = scheme.toCardScheme(),
        source = source.toPaymentMenuItem(),
        dateTime = transactionDateTime.parseDateTime(timeZone),
        transactionId = transactionId,
        charges = charges?.let {
            // Fee fields are copied unchanged; no charges block on the transaction gives null
            // charges rather than an empty entity.
            TransactionDetailsChargesEntity(
                authorisationFee = it.authorisationFee,
                secureFeeAmount = it.secureFeeAmount,
                vatFeeAmount = it.vatFeeAmount,
                refundFee = it.refundFee,
                transactionCharge = it.transactionCharge,
                interchangeFee = it.interchangeFee,
                totalCharge = it.totalCharge
            )
        },
        remainingBalance = remainingBalance?.toDecimalAmount(),
        displayStatus = buildTransaction(
            displayStatus.type,
            displayStatus.outcome,
            displayStatus.refundStatus,
            displayStatus.preAuthStatus,
            displayStatus.isReversed
        ),
        refund = TransactionDetailsRefundEntity(
            reason = refund?.reason,
            notes = refund?.notes,
            previousTransaction = refund?.previousTransactionId
        ),
        preAuth = TransactionDetailsPreAuthEntity(
            expiryDate = preAuth?.expiryDate?.parseDateTime(timeZone),
            previousTransactionId = preAuth?.previousTransactionId
        ),
        flags = TransactionDetailsFlags(
            flags.showFeesAndCharges,
            flags.showRefund,
            flags.showReversal,
            flags.showDigitalReceipt
        ),
        transactionHistory = transactionHistory?.map { it.toHistoryItem(timeZone, currencyType) },
        shouldShowCardholderDetails = cardholderDetails != null || billingAddress != null || shippingAddress != null,
        lastUpdateDateTime = lastUpdateDateTime.parseDateTime(timeZone),
        terminalType = terminalType,
        dcc = dcc?.let {
            // transactionAmount takes the raw amount, not the toDecimalAmount() form used for the
            // summary's own amount field.
            DccEntity(
                merchantCurrency = it.merchantCurrency,
                markupPercentage = it.markupPercentage,
                exchangeRate = it.exchangeRate,
                cardholderCurrency = it.cardholderCurrency,
                cardholderAmountString = it.cardholderAmountString,
                transactionAmount = amount
            )
        }
    )
}

/** The payment source a transaction came from; an unknown source gives null. */
internal fun TransactionSourceType.toPaymentMenuItem(): PaymentMenuItem? = when (this) {
    // The when is used as a value over every case, so adding a source type fails to compile until
    // it gets a branch here.
    TransactionSourceType.ECommerce -> ECommerceItem()
    TransactionSourceType.DorvoNex -> DorvoNexItem()
    TransactionSourceType.PaymentLink -> PaymentLinkItem()
    TransactionSourceType.TapToPayOnIPhone -> TapToPayItem()
    TransactionSourceType.DojoPocket -> DojoPocketItem()
    TransactionSourceType.VirtualTerminal -> VirtualTerminalItem()
    TransactionSourceType.DorvoNexAll -> DorvoNexAllItem()
    TransactionSourceType.CyteVio -> CyteVioItem()
    TransactionSourceType.DojoBookings -> DojoBookingsItem()
    // The query's unknown case has no catalog item, so callers must handle a null source.
    TransactionSourceType.UNKNOWN__ -> null
}

/**
 * One row of the transaction's history: date (dd/MM/yyyy) and time (HH:mm) in the transaction's
 * zone, the amount with its currency symbol (a refund with a minus sign, a declined or reversed
 * one greyed), and the status icon the transactions list uses for the same outcome.
 */
private fun TransactionHistory.toHistoryItem(timeZone: String?, currencyType: CurrencyType): TransactionHistoryItemEntry {
    // The zone comes from the parent transaction, since history entries carry none of their own.
    val dateTime = transactionDateTime.parseDateTime(timeZone)
    val isRefund = type == TransactionType.Refund
    // Five transaction types count as pre-auth, and each of them gets the alarm icon unless an
    // outcome icon takes precedence.
    val isPreAuth = type == TransactionType.PreAuth || type == TransactionType.PreAuthAll ||
        type == TransactionType.PreAuthAwaitingCollection || type == TransactionType.PreAuthReleased ||
        type == TransactionType.PreAuthExpired
    val isReversed = outcome == TransactionOutcome.Reversed
    val isDeclined = outcome == TransactionOutcome.Declined
    val isUnderReview = outcome == TransactionOutcome.UnderReview
    val isHeld = outcome == TransactionOutcome.Held
    // The first match wins, so outcome icons beat the pre-auth one. For example, a pre-auth that
    // was declined shows the block icon, and one under review shows the warning icon even if it is
    // also held.
    val icon = when {
        isUnderReview -> R.drawable.ic_warning_amber_alt_24px
        isHeld -> R.drawable.ic_warning_amber_alt_solid_24px
        isDeclined -> R.drawable.ic_block_24_px
        isReversed -> R.drawable.ic_reverse_24_px
        isPreAuth -> R.drawable.ic_pre_auth_alarm_24
        else -> null
    }
    // Date and time are both formatted from the one parsed value, so they always describe the same
    // instant.
    return TransactionHistoryItemEntry(
        date = dateTime.toString("dd/MM/yyyy"),
        time = dateTime.toString("HH:mm"),
        amount = (if (isRefund) "-" else "") + currencyType.symbol + Money.format2(amount.uMoney),
        amountColour = if (isDeclined || isReversed) HISTORY_MUTED_COLOUR else HISTORY_AMOUNT_COLOUR,
        icon = icon,
        isRefund = isRefund,
        isPreAuth = isPreAuth,
        isReversed = isReversed,
        isDeclined = isDeclined,
        isUnderReview = isUnderReview,
        isHeld = isHeld
    )
}

/**
 * These are opaque ARGB values written as Long literals, because they exceed Int's positive range,
 * and toInt() keeps their 32-bit pattern as a colour int.
 */
private const val HISTORY_AMOUNT_COLOUR = 0xFF1C1B1F.toInt()
private const val HISTORY_MUTED_COLOUR = 0xFF79747E.toInt()
