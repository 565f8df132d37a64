/*
 * Handles a selected category by asking the view model to show locations, seeded with the
 * category's current locationIds, when isMultiLocation is true.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import notification.NotificationCategory
import uk.co.lorrolio.telriro.notification.category.impl.domain.entity.NotificationCategoryIds

internal class OnItemSelectedBlock(
    private val viewModel: NotificationCategoryViewModel,
    private val category: NotificationCategory,
) {
    suspend operator fun invoke() {
        // Only an enabled payment-links category passes; any other category, or a disabled one,
        // has no effect.
        if (category.uid == NotificationCategoryIds.PAYMENT_LINKS.uid &&
            category.isCategoryEnabled
        ) {
            if (viewModel.isMultiLocation()) {
                viewModel.showLocations(category.locationIds)
            }
        }
    }
}
