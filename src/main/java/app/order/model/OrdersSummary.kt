/*
 * OrderSummary for orders, holding a localized title and count, printed as Orders.
 */
package app.order.model

import presentation.ui.text.LocalizedText

data class OrdersSummary(
    override val title: LocalizedText,
    override val count: Int
) : OrderSummary() {
    override fun toString(): String = "Orders(title=$title, count=$count)"
}
