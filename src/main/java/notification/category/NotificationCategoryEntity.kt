/*
 * Holds a category uid and enabled flag; enabledLocationIds defaults to an empty list.
 */
package notification.category

data class NotificationCategoryEntity(
    val uid: String,
    val enabled: Boolean,
    val enabledLocationIds: List<String> = emptyList()
)
