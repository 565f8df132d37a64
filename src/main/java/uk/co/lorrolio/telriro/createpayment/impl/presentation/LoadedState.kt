/*
 * Holds the state shown once a location's config is loaded: the chosen location and which of three
 * payment options it allows.
 */
package uk.co.lorrolio.telriro.createpayment.impl.presentation

import location.LocationItem

data class LoadedState(
    val selectedLocation: LocationItem,
    val canCreatePaymentLink: Boolean,
    val canCreateVirtualTerminal: Boolean,
    val canPayByBank: Boolean
) : CreatePaymentScreens() {
    /**
     * Prints as Loaded(...) rather than the data-class default LoadedState(...).
     */
    override fun toString(): String =
        "Loaded(selectedLocation=" + selectedLocation + ", canCreatePaymentLink=" + canCreatePaymentLink +
            ", canCreateVirtualTerminal=" + canCreateVirtualTerminal + ", canPayByBank=" + canPayByBank + ")"
}
