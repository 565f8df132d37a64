/*
 * List item that wraps a single UiTotalTakingsEntity under the ListItem base type.
 */
package app.model2

import uk.co.lorrolio.telriro.transactions.impl.presentation.entity.UiTotalTakingsEntity

data class UiTotalTakings(
    val totalTakings: UiTotalTakingsEntity
) : ListItem() {
    override fun toString(): String = "UiTotalTakings(totalTakings=$totalTakings)"
}
