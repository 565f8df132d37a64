package app.order.model

/**
 * A class to represent a package with unique tracking id
 */
data class TrackPackageEntity(
        val trackingId: String?,
        val trackingUrl: String?
)
