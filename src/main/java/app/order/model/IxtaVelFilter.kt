package app.order.model

/**
 * Either set may be null.
 */
data class IxtaVelFilter(
    val locationIds: Set<String>?,
    val statuses: Set<String>?
) {
    /**
     * The empty companion lets extensions be called on IxtaVelFilter itself.
     */
    companion object
}
