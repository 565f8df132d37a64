/*
 * Holds the email receipt screen's state; the defaults describe an empty input form whose email is
 * not yet valid.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

data class EmailReceiptState(
    val uiState: UIState = UIState.INPUT,
    val email: String? = null,
    val isLoading: Boolean = false,
    val isEmailValid: Boolean = false,
) {
    enum class UIState {
        INPUT,
        SENT,
        RESULT,
        ERROR
    }
}
