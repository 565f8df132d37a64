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

    /** The DI root builds it with a kind (LabelStyle(4)); the kind picks nothing here. */
    constructor(kind: Int) : this()

    /** The last transaction shown, under the name the DI root clears it by. */
    var prefix: String
        get() = transactionId
        set(value) { transactionId = value }

    /** The last date header shown, under the name the DI root clears it by. */
    var suffix: String
        get() = date
        set(value) { date = value }
}
