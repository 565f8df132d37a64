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
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (PageDescriptionItem as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}
