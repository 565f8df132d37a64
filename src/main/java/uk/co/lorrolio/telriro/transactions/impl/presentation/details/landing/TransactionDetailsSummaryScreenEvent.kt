package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

/** What the summary's view model asks its fragment to do (the fragment's event observer). */
sealed interface TransactionDetailsSummaryScreenEvent

/** Leave the summary (back or the app bar's back icon). */
data object UpNavigation : TransactionDetailsSummaryScreenEvent

/** A bottom sheet shows instead; the fragment does nothing. */
data object UseBottomSheet : TransactionDetailsSummaryScreenEvent

/** Leave the summary and hand the list this transaction's id. */
data class ToTransactionDetails(val transactionId: String) : TransactionDetailsSummaryScreenEvent
