/*
 * Field click handler that reports the field id to the filter's tracker, when one exists, and then
 * emits a NavigateFilterItem event.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import uk.co.lorrolio.telriro.filter.impl.domain.entity.Field

internal class ItemClickAction(
    private val receiver: FilterViewModel
) : (Field) -> Unit {
    override fun invoke(field: Field) {
        receiver.apply {
            val id = filterId
            trackers[id]?.onFieldClick(field.id)
            events.value = NavigateFilterItem(id, field)
        }
    }
}
