/*
 * Module-internal data class ScreenEvent holding one tracking number string.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

internal data class OnTrackPackageCopyCLicked(
    val trackingNumber: String,
) : ScreenEvent
