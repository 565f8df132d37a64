/*
 * Routes a switch tap: a disabled payment-links category goes to enablePaymentLink, and every
 * other case, including turning payment links off, calls toggleRegularCategory with an empty
 * location list.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import notification.NotificationCategory
import uk.co.lorrolio.telriro.notification.category.impl.domain.entity.NotificationCategoryIds

internal class OnToggleSelectedBlock(
    private val viewModel: NotificationCategoryViewModel,
    private val category: NotificationCategory,
) {
    suspend operator fun invoke() {
        if (category.uid == NotificationCategoryIds.PAYMENT_LINKS.uid && !category.isCategoryEnabled) {
            viewModel.enablePaymentLink(category)
        } else {
            viewModel.toggleRegularCategory(category, emptyList())
        }
    }
}
