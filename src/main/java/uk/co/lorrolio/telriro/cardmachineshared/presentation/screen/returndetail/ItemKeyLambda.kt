/*
 * Turns a per-item key function into one taking an index into items; out-of-range indexes throw.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

internal class ItemKeyLambda(
    private val key: (ReturnDetailItem) -> Any?,
    private val items: List<ReturnDetailItem>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        val resultKey = items[index]
        return key.invoke(resultKey)
    }
}
