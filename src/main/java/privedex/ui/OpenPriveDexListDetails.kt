/*
 * Navigation target that carries a location id and a terminal id.
 */
package privedex.ui

import uk.co.lorrolio.telriro.locations.details.CBMNavigationTarget

data class OpenPriveDexListDetails(val locationId: String, val terminalId: String) : CBMNavigationTarget
