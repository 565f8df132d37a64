package app.model2

/** The charges state before anything is known: only [isLoading] set, no charges and no error. */
fun UiTransactionChargesGroup(isLoading: Boolean): UiTransactionChargesGroup =
    UiTransactionChargesGroup(
        isLoading = isLoading,
        isRefund = false,
        isReversed = false,
        showCharges = false,
        error = null,
        uiTransactionCharges = UiTransactionCharges()
    )
