/*
 * Maps a list position to an item key by applying key to the bank at that index in items.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import openbanking.entity.BankEntity

class BankListItemKeyLambda(
    private val key: (BankEntity) -> Any?,
    private val items: List<BankEntity>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return key.invoke(items[p1])
    }
}
