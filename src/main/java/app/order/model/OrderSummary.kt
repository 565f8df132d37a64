package app.order.model

import presentation.ui.text.LocalizedText

/**
 * The heading of the orders or the returns list: its title and how many entries it holds.
 */
sealed class OrderSummary {
    abstract val title: LocalizedText
    abstract val count: Int
}
