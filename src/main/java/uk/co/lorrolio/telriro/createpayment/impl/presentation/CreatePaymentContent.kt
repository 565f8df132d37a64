package uk.co.lorrolio.telriro.createpayment.impl.presentation

import db.LocationSelection

/**
 * The create-payment sheet's content while it offers a choice of location: [locationSelection] is
 * the chosen location with every location offered, null before the locations load.
 */
data class CreatePaymentContent(val locationSelection: LocationSelection?) : CreatePaymentScreens()
