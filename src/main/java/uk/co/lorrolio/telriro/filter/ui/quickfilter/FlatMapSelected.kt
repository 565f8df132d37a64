/*
 * Turns the selected config into a flow of QuickFilterState and forwards all of its values to the
 * collector. With no selection, the flow is built from a default QuickFilterState. Otherwise, it
 * comes from the interactor's options provider, paired with a callback that clears the loading
 * flags.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter

import androidx.compose.material3.internal.H_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.x_2

private suspend fun QuickFilterViewModel.flatMapSelected(
    collector: FlowCollector<QuickFilterState>,
    selected: QuickFilterConfig?,
) {
    val mappedFlow: Flow<QuickFilterState> = if (selected == null) {
        x_2(QuickFilterState(), 0)
    } else {
        // The second argument is "date_range" only when the config has a toggle state, and null
        // otherwise.
        val optionsFlow = filterInteractor.getOptionsProviderFlow(
            selected.rowState.filterId,
            if (selected.toggleState != null) "date_range" else null,
        )
        H_2(
            { state: QuickFilterState -> resetQuickFilterLoading(state) },
            x_2(optionsFlow, 4),
        )
    }
    // Suspends until mappedFlow completes.
    collector.emitAll(mappedFlow)
}
