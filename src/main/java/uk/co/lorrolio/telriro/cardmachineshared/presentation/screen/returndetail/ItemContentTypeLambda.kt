/*
 * Adapts a per-item content type function to an index lookup into items; an index outside the list
 * throws IndexOutOfBoundsException.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

internal class ItemContentTypeLambda(
    private val contentType: (ReturnDetailItem) -> Any?,
    private val items: List<ReturnDetailItem>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        val resultContentType = items[index]
        return contentType.invoke(resultContentType)
    }
}
