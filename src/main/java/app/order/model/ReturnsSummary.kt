/*
 * OrderSummary for returns, holding a localized title and count, printed as Returns.
 */
package app.order.model

import presentation.ui.text.LocalizedText

data class ReturnsSummary(
    override val title: LocalizedText,
    override val count: Int
) : OrderSummary() {
    override fun toString(): String = "Returns(title=$title, count=$count)"
}
