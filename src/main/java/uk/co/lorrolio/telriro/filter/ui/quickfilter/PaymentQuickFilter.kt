package uk.co.lorrolio.telriro.filter.ui.quickfilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import options.QuickOptionConfig
import uk.co.lorrolio.telriro.filter.ui.filtersrow.FilterItem

/** A quick filter with no quick selectors: only the chips row of the filter [rowState] names. */
data class RowQuickFilterConfig(override val rowState: FilterItem) : QuickFilterConfig {
    override val toggleState: QuickOptionConfig? get() = null
}

/**
 * The quick filter of a list without quick selectors (the payment links list): the chips row of
 * [config]'s filter; [onApplyFilters] runs when the row's all-filters button is tapped.
 */
@Composable
fun PaymentQuickFilter(config: FilterItem, onApplyFilters: () -> Unit) {
    val state = remember(config) { RowQuickFilterConfig(config) }
    QuickFilter(state = state, nav = onApplyFilters)
}
