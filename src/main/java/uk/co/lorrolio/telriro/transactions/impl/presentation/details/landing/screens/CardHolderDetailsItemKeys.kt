/*
 * Maps a list index to a key by applying keySelector to the item at that index. An index outside
 * items throws.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import app.transaction.details.UiTransactionDetailsItemEntity

internal class CardHolderDetailsItemKeys(private val keySelector: Function1<Any, Any>,
                                         private val items: List<UiTransactionDetailsItemEntity>) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = keySelector.invoke(items[index])
}
