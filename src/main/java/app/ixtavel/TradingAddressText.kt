package app.ixtavel

/**
 * Trading address of a return, separate from the order's TradingAddress; text may be null.
 */
data class TradingAddressText(
    val formattedAddress: String?
) {
    // Printed under the GraphQL type name rather than the class name
    override fun toString(): String =
        "TradingAddress(formattedAddress=$formattedAddress)"
}
