/*
 * Sets both the row and toggle loading flags to false, then hands the QuickFilter trace to C6_2.b.
 * The state argument is never read.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter

import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace

internal fun QuickFilterViewModel.resetQuickFilterLoading(state: QuickFilterState) {
    rowFilterState.value = QuickFilterLoadingState(false, false)
    C6_2.b(eventLogger, PerformanceTrace.QuickFilter, null, null, 6)
}
