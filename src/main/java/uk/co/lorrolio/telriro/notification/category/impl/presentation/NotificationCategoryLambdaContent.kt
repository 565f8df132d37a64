package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The page description item of the notification categories list (PageDescriptionItem), as the
 * composable lambda singleton of NotificationCategoryComposables holds it: called with the item's
 * scope, the composer and the changed flags.
 */
object NotificationCategoryLambdaContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (PageDescriptionItem as Function3<LazyItemScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
