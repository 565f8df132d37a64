package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel

import android.content.res.Resources
import app.payment.TransactionDetailsSummaryEntity
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.TransactionDetailsSummaryState
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.TransactionSummaryItem

/**
 * The loaded summary as the screen's state: its date as the title, its history, and the section
 * rows it has data for (details always; charges when fees are shown and present; cardholder
 * details when allowed; DCC when present), and its payment block with the actions it allows, its texts
 * from [resources].
 */
internal fun TransactionDetailsSummaryEntity.toSummaryState(resources: Resources): TransactionDetailsSummaryState =
    TransactionDetailsSummaryState(
        isLoading = false,
        toolBarTitle = dateTime.toString("dd MMM yyyy, HH:mm"),
        bannerText = null,
        uiTransactionsPaymentsEntity = toPaymentsEntity(resources),
        transactionHistory = transactionHistory,
        error = null,
        sections = buildList {
            add(TransactionSummaryItem.TRANSACTION_DETAILS)
            if (flags.showFeesAndCharges && charges != null) add(TransactionSummaryItem.TRANSACTION_CHARGES)
            if (shouldShowCardholderDetails) add(TransactionSummaryItem.CARD_HOLDER_DETAILS)
            if (dcc != null) add(TransactionSummaryItem.TRANSACTION_DCC)
        },
    )
