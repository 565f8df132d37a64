/*
 * Index-to-content-type adapter: items[index] is passed to contentType.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

import app.checkout.items.AddressItem

internal class ContentTypeLambdaSecond(
    private val contentType: (Any?) -> Any?,
    private val items: List<AddressItem>,
) : (Any?) -> Any? {
    operator fun invoke(i: Int): Any? {
        return contentType.invoke(items[i])
    }

    override fun invoke(p1: Any?): Any? {
        // A numeric argument is truncated to Int (2.7 reads items[2]).
        return invoke((p1 as Number).toInt())
    }
}
