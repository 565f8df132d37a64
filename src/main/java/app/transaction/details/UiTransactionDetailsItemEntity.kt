package app.transaction.details

/**
 * value may be null; description and imageResource default to null when omitted.
 */
data class UiTransactionDetailsItemEntity(
    val name: String,
    val value: String?,
    val description: String? = null,
    val imageResource: Int? = null
)
