/*
 * Turns a list index into a row key by passing items[index] to key, after unboxing the index from
 * a Number.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderstab


class OrderListItemKeyLambda(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

    fun invoke(p1: Int): Any? = key.invoke(items[p1])
}
