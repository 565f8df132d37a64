package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderstab

import functions.OneArgAction

/**
 * Every order row gets a null content type, whatever item is passed.
 */
object OrderListNullContentType : OneArgAction {
    override fun invoke(p1: Any?) = null
}
