package app.order.model

/**
 * A data class to represent an terminal return carrier entity.
 */
data class SolviTiaCarrierEntity(
        val carrierId: String,
        val name: String
)
