/*
 * Event that asks to open one field of a filter, compared by filter id and field.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import uk.co.lorrolio.telriro.filter.impl.domain.entity.Field

internal class NavigateFilterItem(
    val filterId: String,
    val field: Field
) : FilterOptions {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateFilterItem) return false

        if (filterId != other.filterId) return false
        if (field != other.field) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal events hash alike, because the hash is 31 * filterId.hashCode() + field.hashCode()
        // and equals checks the same two values.
        var result = filterId.hashCode()
        result = 31 * result + field.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigateFilterItem(filterId=$filterId, field=$field)"
    }
}
