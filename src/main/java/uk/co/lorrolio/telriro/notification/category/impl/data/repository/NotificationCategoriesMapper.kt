package uk.co.lorrolio.telriro.notification.category.impl.data.repository

import notification.category.NotificationCategoryEntity
import notifications2.UserPushPreferencesData

/**
 * The notification categories of the query: one per contact preference (uid = its type, e.g.
 * "Transfer", with the locations it is on for), then the four push preferences under their field
 * names as uids ("preferenceServiceAlerts", ...), which is how NotificationCategoryIds names them.
 */
internal fun UserPushPreferencesData.toNotificationCategories(): List<NotificationCategoryEntity> {
    val contactCategories = contactPreferences.map { preference ->
        NotificationCategoryEntity(
            uid = preference.type.rawValue,
            enabled = preference.value,
            enabledLocationIds = preference.enabledLocationIds.orEmpty(),
        )
    }
    val pushCategories = userPushPreferences?.let { push ->
        listOf(
            NotificationCategoryEntity("preferenceServiceAlerts", push.preferenceServiceAlerts),
            NotificationCategoryEntity("preferenceTipsAndNews", push.preferenceTipsAndNews),
            NotificationCategoryEntity("preferenceOffersAndPromotions", push.preferenceOffersAndPromotions),
            NotificationCategoryEntity("preferenceFeedbackAndSurveys", push.preferenceFeedbackAndSurveys),
        )
    }.orEmpty()
    return contactCategories + pushCategories
}
