package app.status

/**
 * One RMS application of the queues landing, as the adoption tracking query reports it: the
 * location's id and trading name, the application's status and the ids of the products applied for.
 */
data class LandingStatus(
    val locationId: String,
    val status: ApplicationStatus,
    val locationName: String,
    val productIds: List<String>,
)
