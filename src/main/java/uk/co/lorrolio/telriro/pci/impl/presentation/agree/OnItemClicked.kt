package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import uk.co.lorrolio.telriro.domain.entity.pci.AgreeItemEntity

/**
 * Toggles an item's selection. Selected items are recorded in pendingEvents under their label, and
 * the state is rebuilt with the toggled copy put in place by label.
 */
@Suppress("FunctionName")
internal fun OnItemClicked(receiver: AgreeComplianceViewModel): (AgreeItemEntity) -> Unit = object : (AgreeItemEntity) -> Unit {
    override operator fun invoke(item: AgreeItemEntity) {
        val pendingEvents = receiver.pendingEvents
        val newSelectedItem = if (!item.selected) {
            item.copy(selected = true).also { pendingEvents[it.label] = it }
        } else {
            item.copy(selected = false).also { pendingEvents.remove(it.label) }
        }

        // multipleSelected is true only when more than one label is pending, for example true with
        // two checked items and false with one.
        receiver.mutableState.value = receiver.state.value.copy(
            multipleSelected = pendingEvents.size > 1,
            items = receiver.state.value.items.toMutableList().map {
                // Every item whose label matches is replaced.
                if (newSelectedItem.label == it.label) newSelectedItem.copy() else it.copy()
            }
        )
    }
}
