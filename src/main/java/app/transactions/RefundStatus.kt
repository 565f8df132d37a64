package app.transactions

/**
 * The result of a refund or reversal request: its heading and the formatted amount.
 */
sealed class RefundStatus {
    data class Approved(val name: String, val amount: String) : RefundStatus()
    data class Declined(val name: String, val amount: String) : RefundStatus()
    data class Failed(val name: String, val amount: String) : RefundStatus()
}
