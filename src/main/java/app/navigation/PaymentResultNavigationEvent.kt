package app.navigation

/** Where the refund or reversal result screen goes next. */
sealed interface PaymentResultNavigationEvent {
    /** Back to the screen that started the request (the result is done). */
    data object NavigateBack : PaymentResultNavigationEvent

    /** Back to the transaction summary. */
    data object NavigateToSummary : PaymentResultNavigationEvent
}
