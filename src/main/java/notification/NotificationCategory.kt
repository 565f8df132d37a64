/*
 * Holds one notification category's texts, toggle and loading flags, and location ids.
 */
package notification

data class NotificationCategory(
    val uid: String,
    val title: String,
    val description: String,
    val isCategoryEnabled: Boolean,
    val isActionEnabled: Boolean,
    val isActionLoading: Boolean,
    val locationIds: List<String>,
)
