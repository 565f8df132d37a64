/*
 * Fetches the carriers and turns the result into the loading screen's next step:
 * EmptyListScreenState when there are none, ListScreenState otherwise. The state is posted to the
 * owning view model's effects, which the screen forwards as navigation.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.EmptyListScreenState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ListScreenState
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

internal class ReplacementLoadingStateViewModel1(
    private val viewModel: ReplacementLoadingStateViewModel
) {
    internal suspend operator fun invoke() {
        val providersResult = viewModel.dependencyHolder.carrierRepository.getCarriers()
        // When getOrNull yields null, orEmpty turns it into an empty list, so that case also leads
        // to EmptyListScreenState.
        val providers = providersResult.getOrNull().orEmpty()
        viewModel.effects.value = if (providers.isEmpty()) {
            EmptyListScreenState
        } else {
            ListScreenState
        }
    }

    /**
     * Runs the load once in the view model's scope, so it stops when the view model is cleared.
     */
    fun launch() = viewModel.viewModelScope.launch { invoke() }
}
