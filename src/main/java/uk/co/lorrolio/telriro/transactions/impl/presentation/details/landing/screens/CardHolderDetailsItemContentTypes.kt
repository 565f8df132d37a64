/*
 * Maps a list index to a content type by passing the item at that index to the contentType
 * function, so the list can ask for types by position.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import app.transaction.details.UiTransactionDetailsItemEntity

internal class CardHolderDetailsItemContentTypes(private val contentType: Function1<Any, Any?>,
                                                 private val items: List<UiTransactionDetailsItemEntity>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
