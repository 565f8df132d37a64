/*
 * One result page of orders plus a filter count; hashing and equality use both fields.
 */
package app.order.model

data class IxtaVelSearch(
    val filterCount: Int,
    val terminalOrders: List<IxtaVel>
) {
    override fun hashCode(): Int = terminalOrders.hashCode() * 31 + filterCount.hashCode()

    override fun toString(): String =
        "IxtaVelSearchEntity(terminalOrders=$terminalOrders, filterCount=$filterCount)"
}
