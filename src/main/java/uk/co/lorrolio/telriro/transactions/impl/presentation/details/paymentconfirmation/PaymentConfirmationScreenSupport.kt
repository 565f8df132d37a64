package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import app.payment3.UiPaymentConfirmationItemEntry

/** The texts the confirmation screen shows for the refund or reversal being confirmed. */
internal fun app.payment2.PaymentEntryHolder.toConfirmationEntry(): UiPaymentConfirmationItemEntry = paymentEntry

/** The confirmation screen's heading and body styles. */
internal val Typography.heading: TextStyle
    get() = headlineSmall

internal val Typography.body: TextStyle
    get() = bodyLarge
