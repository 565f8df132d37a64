package uk.co.lorrolio.telriro.locations.details

/**
 * Where the location details screen navigates from its events stream: a card machine's details
 * (privedex.ui.OpenPriveDexListDetails, posted on a card machine tap), a tap-to-pay device's setup
 * or overview, or a phone number to show.
 */
interface CBMNavigationTarget {

    /** A tap-to-pay device's setup. */
    data class SoftPosTerminalConfig(val locationId: String, val terminalId: String) : CBMNavigationTarget

    /** A tap-to-pay device's overview. */
    data class SoftPosTerminalOverview(val locationId: String, val terminalId: String) : CBMNavigationTarget

    /** A number the user cannot be put through to from the app: it is shown to call by hand. */
    data class ShowPhoneNumber(val phoneNumber: String) : CBMNavigationTarget
}
