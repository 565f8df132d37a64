/*
 * Carries the orderProduct result, where ordered stays null when the server sends null.
 */
package adoption

internal data class OrderProduct(
    public val ordered: Boolean?,
)
