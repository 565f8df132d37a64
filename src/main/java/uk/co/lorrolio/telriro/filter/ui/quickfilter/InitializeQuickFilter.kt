/*
 * Readies the view model for a new config. It remembers the row's selected option id and sets the
 * loading flags. It then passes the QuickFilter trace, with the filter id, to C6_2.a, and finally
 * publishes the config to ixraToState.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter

import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace

private fun QuickFilterViewModel.initializeQuickFilter(
    config: QuickFilterConfig,
) {
    pendingOptionId = config.rowState.selectedOptionId
    // The row is always marked as loading; the toggle is marked only if the config has one.
    rowFilterState.value = QuickFilterLoadingState(
        isLoadingRow = true,
        isLoadingToggle = config.toggleState != null,
    )
    C6_2.a(
        eventLogger,
        PerformanceTrace.QuickFilter,
        mapOf(
            PerformanceAttribute.FilterId to config.rowState.filterId,
        ),
        4,
    )
    ixraToState.value = config
}
