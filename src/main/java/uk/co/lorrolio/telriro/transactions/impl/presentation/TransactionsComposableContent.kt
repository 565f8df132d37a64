package uk.co.lorrolio.telriro.transactions.impl.presentation

/**
 * The bodies of the transactions list's fixed composable items, in the order TransactionsComposables
 * wraps them: the first-load placeholder, the empty-search message and the item that shows it, the
 * loading-more row, and the date range button item (TransactionsListContent.kt).
 */
object TransactionsComposableContent {
    @JvmField val LAMBDA_1: Any = LOADING_ITEM
    @JvmField val LAMBDA_2: Any = EMPTY_SEARCH_CONTENT
    @JvmField val LAMBDA_3: Any = ANIMATED_VISIBILITY_ITEM
    @JvmField val LAMBDA_4: Any = LOADING_MORE_ITEM
    @JvmField val LAMBDA_5: Any = FILTER_ITEM
}
