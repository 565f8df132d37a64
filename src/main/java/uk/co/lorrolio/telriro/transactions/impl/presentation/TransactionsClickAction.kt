/*
 * Factories that each bind a fragment, state, holder or view model and return a no-argument
 * lambda: navigation lookup, state update, picking the custom quick filter, a scroll check and
 * clearing filters.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import com.ui.dojo.components.updateState
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterHolder

internal val NAV_CONTROLLER_PROVIDER = { fragment: TransactionsFragment ->
    {
        fragment.findNavController()
    }
}

internal val UPDATE_STATE_ACTION = { state: MutableState<*> ->
    {
        updateState(state)
    }
}

internal val SELECT_CUSTOM_QUICK_FILTER = { holder: QuickFilterHolder ->
    {
        val viewModel = holder.viewModel
        // Matches the quick filter named "Custom" exactly; if none exists, nothing is selected.
        val customFilter = viewModel.state.value.filters.firstOrNull { it.name == "Custom" }
        if (customFilter != null) {
            viewModel.selectQuickFilter(customFilter)
        }
    }
}

internal val IS_LIST_SCROLLED = { listState: LazyListState ->
    {
        // True once item 0 is wholly out of view, so the first visible index is 1 or more.
        listState.firstVisibleItemIndex > 0
    }
}

internal val CLEAR_FILTERS = { viewModel: TransactionsViewModel ->
    {
        // Clears the stored filter, resets the applied filter to null, then records the
        // clear-filters click.
        viewModel.filtersInteractor.repository.clearFilter("TransactionsFilter")
        viewModel.applyFilter(null)
        val event = AnalyticsEvent2(
            EventName.ClickedElement,
            TrackingCategory.TRANSACTIONS.trackedValue,
            "clickedClearFilters",
        )
        viewModel.analytics.track(event)
    }
}

/**
 * Returns a lambda that always yields the value captured here.
 */
internal fun <T> valueProvider(value: T): () -> T = { value }
