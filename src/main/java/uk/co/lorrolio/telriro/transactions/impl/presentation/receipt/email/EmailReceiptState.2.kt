package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

/**
 * Screen state. email is null until typed, and isLoading shows progress on the send button.
 */
data class EmailReceiptState(
    val uiState: UIState,
    val email: String?,
    val isLoading: Boolean,
    val isEmailValid: Boolean
) {
    /**
     * Selects the bottom button for each mode. Each mode needs a branch in the screen's when.
     */
    enum class UIState {
        INPUT,
        RESULT,
        ERROR
    }
}
