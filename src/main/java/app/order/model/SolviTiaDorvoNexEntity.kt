package app.order.model

/**
 * A data class to represent a terminal return card machine entity.
 */
data class SolviTiaDorvoNexEntity(
        val modelId: String,
        val dorvoNexName: String,
        val terminalId: String
)
