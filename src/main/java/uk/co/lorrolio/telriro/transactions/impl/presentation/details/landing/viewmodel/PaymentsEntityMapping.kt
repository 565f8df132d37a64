package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel

import android.content.res.Resources
import androidx.compose.ui.text.AnnotatedString
import app.model2.DigitalReceipt
import app.model2.Primary
import app.model2.ReceiptItem
import app.model2.Secondary
import app.payment.TransactionDetailsSummaryEntity
import app.spending.ui.UiTransactionsPaymentsEntity
import com.google.android.gms.measurement.internal.B_2
import com.google.mlkit.common.sdkinternal.b_2
import display.PreAuthStatus
import uk.co.lorrolio.telriro.R

/**
 * The summary's payment block: its amount and card, and the actions the transaction allows, in the
 * order the screen shows them (f7_2.f): refund (primary) and reversal (secondary) when its flags
 * offer them; collect (primary) and release (secondary) for a pre-authorisation awaiting collection;
 * the email receipt last when a digital receipt can be sent. Texts come from [resources]; a sale taken
 * on a card machine is face to face (its refund goes to the machine).
 */
internal fun TransactionDetailsSummaryEntity.toPaymentsEntity(resources: Resources): UiTransactionsPaymentsEntity {
    val amountText = b_2.b(amount, currencyType)
    val showPreAuthButtons = displayStatus.preAuthStatus == PreAuthStatus.Awaiting
    val buttons = buildList<ReceiptItem> {
        if (flags.showRefund) add(Primary(resources.getString(R.string.transactions_transaction_details_refund_action)))
        if (flags.showReversal) add(Secondary(resources.getString(R.string.transactions_transaction_details_reverse_action), true))
        if (showPreAuthButtons) {
            add(Primary(resources.getString(R.string.transactions_transaction_details_collect_action)))
            add(Secondary(resources.getString(R.string.transactions_transaction_details_release_action), true))
        }
        if (flags.showReceipt) add(DigitalReceipt(resources.getString(R.string.transactions_transaction_details_email_receipt_action)))
    }
    val textColour = R.color.brand_ramps_core_brand_confident_text
    return UiTransactionsPaymentsEntity(
        amountFormatted = AnnotatedString(amountText),
        amount = amount,
        transactionTypeText = null,
        paymentMethodText = null,
        cardIcon = null,
        cardDetailsText = maskedCardNumber,
        resultChipText = null,
        resultChipResId = textColour to textColour,
        amountColorResId = textColour,
        typeColourResId = textColour,
        showRefundBtn = flags.showRefund,
        showReversalBtn = flags.showReversal,
        showPreAuthButtons = showPreAuthButtons,
        remainingBalanceText = remainingBalance?.let { b_2.b(it, currencyType) },
        buttons = buttons,
        refundBannerText = null,
        preAuthDateLabel = null,
        preAuthDateColour = textColour,
        expireDate = if (showPreAuthButtons) preAuth.expiryDate?.toString("dd MMM yyyy, HH:mm") else null,
        lastUpdateDateTime = lastUpdateDateTime.toString("dd MMM yyyy, HH:mm"),
        preAuthStatus = null,
        remainingBalanceBigDecimal = remainingBalance ?: amount,
        currency = currencyType,
        outcome = displayStatus.outcome,
        isFaceToFace = B_2.f(source),
    )
}
