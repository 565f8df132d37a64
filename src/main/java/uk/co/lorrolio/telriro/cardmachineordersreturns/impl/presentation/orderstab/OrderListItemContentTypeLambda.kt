/*
 * Turns a list index into a content type by passing items[index] to contentType. A non-Number
 * argument throws ClassCastException.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderstab


class OrderListItemContentTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

    fun invoke(p1: Int): Any? = contentType.invoke(items[p1])
}
