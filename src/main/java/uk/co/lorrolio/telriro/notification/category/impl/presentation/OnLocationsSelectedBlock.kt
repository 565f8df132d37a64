package uk.co.lorrolio.telriro.notification.category.impl.presentation

import app.presets.OnceValue
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.notification.category.impl.domain.entity.NotificationCategoryIds

internal class OnLocationsSelectedBlock(
    private val viewModel: NotificationCategoryViewModel,
    private val locationsIds: List<String>,
) {
    suspend operator fun invoke() {
        // Nothing is updated or sent if the current state holds no payment links category.
        val paymentLinks = viewModel.state.categories.find { consent ->
            consent.uid == NotificationCategoryIds.PAYMENT_LINKS.uid
        } ?: return

        val isCategoryEnabled = !paymentLinks.isCategoryEnabled

        // The switch shows the new value with its action disabled until the request returns.
        val stateActionLoading = viewModel.updateCategory(
            state = viewModel.state,
            categoryId = paymentLinks.uid,
            isEnabled = isCategoryEnabled,
            isActionEnabled = false,
            locationsIds = locationsIds,
        )

        viewModel.setState(stateActionLoading)

        when (val result = viewModel.categoryRepository.dispatchNotification(
            uid = paymentLinks.uid,
            isEnabled = true,
            locationsIds = locationsIds,
        )) {
            is SuccessResult -> viewModel.onCategoryToggled(
                category = paymentLinks
                    .copy(
                        locationIds = locationsIds,
                    )
            )
            is ErrorResult -> {
                // Reads the latest state rather than the loading state, so other changes made
                // during the request are kept; the error is wrapped in OnceValue.
                // The loading step is undone: an off category goes off again, an on one stays on,
                // with the locations it had.
                val errorState = viewModel
                    .updateCategory(
                        state = viewModel.state,
                        categoryId = paymentLinks.uid,
                        isEnabled = isCategoryEnabled,
                        isActionEnabled = true,
                        locationsIds = paymentLinks.locationIds,
                    )
                    .copy(
                        error = OnceValue(result.error),
                    )

                viewModel.setState(errorState)
            }
        }
    }
}
