package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderstab

import functions.OneArgAction

class OrderListItemKeyLambda(
    private val key: OneArgAction,
    private val items: List<Any?>
) : OneArgAction {
    /**
     * A non-Number index throws ClassCastException; an index outside items throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

    fun invoke(p1: Int): Any? = key.invoke(items[p1])
}
