package state

/**
 * Where the spending transactions list stopped: the id of the last transaction and the date of the
 * last date header already shown, so the next page skips what was shown and repeats no header.
 * The list resets both to "" when it starts again (as selectedAccountId / selectedTransactionType).
 */
class ListState(
    var transactionId: String = "",
    var date: String = "",
) {
    var selectedAccountId: String
        get() = transactionId
        set(value) { transactionId = value }

    var selectedTransactionType: String
        get() = date
        set(value) { date = value }
}
