/*
 * Applies the filter, and emits FilterDismissed only if applyFilter returns without throwing.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

internal suspend fun FilterViewModel.onDoneClick() {
    filterInteractor.applyFilter(filterId)
    events.value = FilterDismissed
}
