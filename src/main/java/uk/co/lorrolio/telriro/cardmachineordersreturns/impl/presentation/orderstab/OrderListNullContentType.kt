/*
 * A content-type function that returns null for every item it is given.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderstab


object OrderListNullContentType : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = null
}
