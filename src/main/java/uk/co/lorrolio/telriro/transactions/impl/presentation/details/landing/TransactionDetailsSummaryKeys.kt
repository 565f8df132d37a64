package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

/** The transaction's id, as the Transactions list navigates here with it (TransactionsEventObserver). */
internal const val ARG_KEY_TRANSACTION_ID = "KEY_TRANSACTION_ID"

/**
 * The list's second argument: the transaction's location. The fragment holds it as transactionType
 * and passes it on under KEY_LOCATION_ID to the screens it opens.
 */
internal const val ARG_KEY_TRANSACTION_TYPE = "KEY_LOCATION_ID"

/** The screen's analytics name, the first part of the screen event's name. */
internal const val SCREEN_NAME = "transaction details"

/** The transaction id a reversal's result carries (the charges screen's REVERSAL_UPDATE_REQUEST_KEY result). */
internal const val KEY_BUNDLE_LAST_VIEWED_ID = "REVERSAL_UPDATE_BUNDLE_KEY"

/** The result the Transactions list listens for after a reversal (TransactionsFragment). */
internal const val KEY_REVERSAL_REQUEST_KEY = "REVERSAL_TRANSACTION_LIST_KEY"

/** The result handed on to the list after a pre-auth collection or release. */
internal const val KEY_PRE_AUTH_REQUEST_KEY = "PRE_AUTH_TRANSACTION_LIST_KEY"

/** A part of an analytics screen name: lower case, words joined by underscores. */
internal fun String.formatScreenName(): String = trim().lowercase().replace(' ', '_')
