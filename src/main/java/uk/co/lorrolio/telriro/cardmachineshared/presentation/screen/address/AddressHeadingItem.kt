/*
 * Supplies the two section headings of an address list as composable items: a kind of 0 draws the
 * suggested-addresses heading, and any other kind draws the other-trading-locations heading. The
 * companion holds one shared instance for each heading.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import uk.co.lorrolio.telriro.R

class AddressHeadingItem(
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> SectionHeading(
                stringRes = R.string.card_machines_collection_address_selection_suggested_addresses
            )
            else -> SectionHeading(
                stringRes = R.string.card_machines_collection_address_selection_other_trading_locations_heading
            )
        }
    }

    companion object {
        val suggestedHeading = AddressHeadingItem(0)
        val otherLocationsHeading = AddressHeadingItem(1)

        /** The two headings under the names the address screen's lambda holders read them by. */
        @JvmField
        val firstInstance = suggestedHeading

        /**
         * This is the same object as otherLocationsHeading, exposed as a static field just like
         * firstInstance.
         */
        @JvmField
        val secondInstance = otherLocationsHeading
    }
}
