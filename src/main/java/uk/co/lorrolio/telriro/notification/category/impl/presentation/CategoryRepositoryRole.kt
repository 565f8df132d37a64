package uk.co.lorrolio.telriro.notification.category.impl.presentation

import uk.co.lorrolio.telriro.notification.category.impl.data.repository.NotificationCategoriesRepoImpl

/**
 * The view model's i_2 holds one store per role in its untyped a_2; in the notification settings
 * role that store is the categories repository (the DI builds it with i_2(categoryRepository)).
 */
internal suspend fun Any.getNotificationCategories() =
    (this as NotificationCategoriesRepoImpl).getNotificationCategories()
