package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.EmptyListScreenState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ListScreenState
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

internal class ReplacementLoadingStateViewModel1(
    private val viewModel: ReplacementLoadingStateViewModel
) {
    internal suspend operator fun invoke() {
        val providersResult = viewModel.dependencyHolder.carrierRepository.getCarriers()
        // A null from getOrNull counts as an empty list, so it also leads to EmptyListScreenState.
        val providers = providersResult.getOrNull().orEmpty()
        viewModel.effects.value = if (providers.isEmpty()) {
            EmptyListScreenState
        } else {
            ListScreenState
        }
    }
}
