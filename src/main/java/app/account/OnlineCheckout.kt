package app.account

/**
 * The enabled flag is required: the adapter throws when the response omits it.
 */
data class OnlineCheckout(
    val enabled: Boolean,
)
