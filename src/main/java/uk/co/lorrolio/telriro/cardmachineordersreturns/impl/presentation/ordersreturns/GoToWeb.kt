/*
 * Data class ScreenEvent pairing a url with a title, compared by value.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

data class GoToWeb(
    val url: String,
    val title: String
) : ScreenEvent
