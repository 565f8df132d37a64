package uk.co.lorrolio.telriro.homepage.presentation.viewmodel

/**
 * Set as the total takings error when the user may not view transactions.
 */
class NoTransactionsPermissionException : Exception()
