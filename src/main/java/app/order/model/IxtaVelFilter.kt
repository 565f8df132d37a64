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
    companion object {
        /** The active orders count's form: the statuses given as enum values, sent by name. */
        operator fun invoke(
            locations: Set<String>?,
            statuses: Set<uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus>,
        ): IxtaVelFilter = IxtaVelFilter(locations, statuses.mapTo(LinkedHashSet()) { it.name })
    }
}
