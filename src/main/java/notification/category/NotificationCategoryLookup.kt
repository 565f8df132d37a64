package notification.category

import uk.co.lorrolio.telriro.notification.category.impl.domain.entity.NotificationCategoryIds

object NotificationCategoryLookup {
    /**
     * Find NotificationCategoryIds by uid.
     *
     * @param uid The uid of the NotificationCategoryIds to find.
     * @return The NotificationCategoryIds, or null if no match.
     */
    fun findByUid(uid: String): NotificationCategoryIds? {
        // This is a linear scan, and if several entries share a uid, the first declared one is
        // returned.
        return NotificationCategoryIds.entries.firstOrNull {
            it.uid == uid
        }
    }
}
