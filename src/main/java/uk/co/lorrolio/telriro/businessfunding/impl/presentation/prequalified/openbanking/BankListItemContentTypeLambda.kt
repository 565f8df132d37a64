/*
 * Maps a list position to a content type by applying contentType to the bank at that index in
 * items.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import openbanking.entity.BankEntity

class BankListItemContentTypeLambda(
    private val contentType: (BankEntity) -> Any?,
    private val items: List<BankEntity>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType.invoke(items[p1])
    }
}
