/*
 * Describes the card-machine orders entry on the homepage. productItem builds the list item with
 * position 1 and its tracking names. isEnabled shows the entry only if the config allows viewing
 * and the interactor's result is true. reset gives a ManagePriveDexItem tile, which productItem
 * embeds.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import config.AppConfig
import app.homepage.HomeTileItem
import app.homepage.ManagePriveDexItem
import app.homepage.ProductItem
import productsource.AsyncSourceProduct
import app.data.sync.ProductsPreLoadData
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.coreentity.extensions.getOrDefault
import uk.co.lorrolio.telriro.domain.interactor.privedex.HasAnyDorvoNexInLocationsInteractor
import com.google.android.gms.internal.mlkit_vision_barcode.l5_2

class PriveDexOrdersProduct(
    private val appConfig: AppConfig,
    private val dorvoNexOrdersInteractor: HasAnyDorvoNexInLocationsInteractor,
) : AsyncSourceProduct {
    override suspend fun productItem(): ProductItem =
        ProductItem(
            title = StringResource(id = R.string.home_list_card_machine_orders),
            description = StringResource(id = R.string.home_list_card_machine_orders_description),
            icon = R.drawable.ic_card_machine_24dp,
            deeplink = l5_2.c(),
            position = 1,
            clickTrackingAction = "selectedDorvoNexOrders",
            viewTrackingAction = "seenDorvoNexOrders",
            tile = reset(),
            testTag = "homepage_list_item_card_machines_track_card",
        )

    override suspend fun isEnabled(preLoadData: ProductsPreLoadData): Boolean {
        // This check comes first, so the suspending interactor call is skipped entirely when the
        // config denies viewing.
        if (!appConfig.canViewPriveDex()) {
            return false
        }
        // If the interactor's result yields no value, getOrDefault supplies false and the entry
        // stays hidden.
        return dorvoNexOrdersInteractor().getOrDefault(defaultValue = false)
    }

    override fun reset(): HomeTileItem =
        ManagePriveDexItem(4)
}
