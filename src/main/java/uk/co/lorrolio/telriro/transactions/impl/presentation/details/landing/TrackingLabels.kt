package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import app.payment.TransactionDetailsSummaryEntity
import errors.ErrorMessageFormatter

/** The label a summary click is tracked with: the transaction it is about, as the refund events label it. */
internal fun ErrorMessageFormatter.getTrackingLabel(entity: TransactionDetailsSummaryEntity): String =
    format(entity.transactionId)
