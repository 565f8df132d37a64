/*
 * Click handler that removes the filter's selection entry, then emits FilterDismissed through the
 * view model's events.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

internal class CloseClickAction(
    private val receiver: FilterViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            applyInteractor.repository.selections.remove(filterId)
            events.value = FilterDismissed
        }
    }
}
