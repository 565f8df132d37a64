package app.transaction.details

/**
 * value may be null; description and imageResource default to null when omitted.
 */
data class UiTransactionDetailsItemEntity(
    val name: String,
    val value: String?,
    val description: String? = null,
    val imageResource: Int? = null
) {
    /** The row's name, under the name the cardholder details rows read it by. */
    val label: String
        get() = name
}
