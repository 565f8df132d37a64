/*
 * Holds two fixed lazy-list item lambdas, each drawing a SectionHeading (a 32dp spacer, then a
 * title). One is for suggested addresses and one for other trading locations, so list builders can
 * reuse them.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.R

object DeliveryAddressHeadingItem {

    val suggestedAddressesHeadingItem: @Composable LazyItemScope.() -> Unit = {
        SectionHeading(R.string.card_machines_order_delivery_address_suggested_addresses)
    }
    val otherLocationsHeadingItem: @Composable LazyItemScope.() -> Unit = {
        SectionHeading(R.string.card_machines_order_delivery_address_other_trading_locations_heading)
    }
}
