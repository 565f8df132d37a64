/*
 * Index-to-key adapter: it passes items[index] to the given key function.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

import app.checkout.items.AddressItem

internal class KeyedItemLambdaSecond(
    private val key: (Any?) -> Any?,
    private val items: List<AddressItem>,
) : (Any?) -> Any? {
    operator fun invoke(i: Int): Any? {
        return key.invoke(items[i])
    }

    /**
     * Any Number is truncated to Int, so 3L or 3.0 read items[3], and non-numbers throw.
     */
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }
}
