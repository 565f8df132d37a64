package queues

import app.status.ApplicationStatus

/**
 * An RMS application of the queues landing that opens its details screen: the location's [id],
 * the application's status ([type]), the location's [name] and the ids of the products applied
 * for ([items]), the four arguments of the application-details route.
 */
data class QueueDestination(
    val id: String,
    val type: ApplicationStatus,
    val name: String,
    val items: List<String>,
)
