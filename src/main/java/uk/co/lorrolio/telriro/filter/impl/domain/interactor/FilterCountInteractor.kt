package uk.co.lorrolio.telriro.filter.impl.domain.interactor

import kotlinx.coroutines.flow.first

class FilterCountInteractor(
    private val observeFilterInteractor: ObserveFilterInteractor
) {

    // Counts the selected options of the current filter, ignoring hidden ones.
    suspend fun count(filterId: String): Int {
        // Takes only the first emission, so the count is a snapshot of the draft values and does
        // not update.
        return observeFilterInteractor.observeFilter(filterId)
            .first()
            .flatMap { it.options }
            .filterNot { it.isHidden }
            .count { it.isSelected }
    }
}
