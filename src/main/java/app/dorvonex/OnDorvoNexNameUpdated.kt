package app.dorvonex

/**
 * Holds the dorvoNex selected under the DorvoNexNameUpdated fragment.
 */
data class OnDorvoNexNameUpdated(val dorvoNex: DorvoNex)
