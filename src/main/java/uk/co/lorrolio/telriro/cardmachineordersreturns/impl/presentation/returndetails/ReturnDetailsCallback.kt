package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

/** The return details screen's event callback, as the observer adapter hands each event to it. */
typealias ReturnDetailsCallback = (Any?) -> Unit
