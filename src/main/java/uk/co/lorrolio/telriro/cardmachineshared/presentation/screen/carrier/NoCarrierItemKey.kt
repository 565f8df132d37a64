/*
 * Key function that ignores its argument and always yields null.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

internal val noCarrierItemKey: (Any) -> Nothing? = { null }
