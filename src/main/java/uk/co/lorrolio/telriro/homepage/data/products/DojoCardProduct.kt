/*
 * Describes the card product's homepage entry. productItem assembles its title, description, icon,
 * deep link, list position 1 and tracking names. isEnabled gates the entry on a DeepLinks check of
 * the app config, and reset gives the GrowYourBusinessItem tile that productItem embeds.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import config.AppConfig
import app.homepage.GrowYourBusinessItem
import app.homepage.HomeTileItem
import app.homepage.ProductItem
import security.conscrypt.DeepLinks
import productsource.AsyncSourceProduct
import app.data.sync.ProductsPreLoadData
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2

class DojoCardProduct(
    private val appConfig: AppConfig,
) : AsyncSourceProduct {
    override suspend fun productItem(): ProductItem =
        ProductItem(
            title = StringResource(id = R.string.home_list_dojo_card),
            description = StringResource(id = R.string.home_list_dojo_card_description),
            icon = R.drawable.ic_generic_payment_card,
            deeplink = e5_2.b(),
            position = 1,
            clickTrackingAction = "selectedDojoCard",
            viewTrackingAction = "seenDojoCard",
            tile = reset(),
            testTag = "homepage_list_item_dojo_card_card",
        )

    /**
     * The preload data is ignored, so the answer comes from DeepLinks.dojoCard alone.
     */
    override suspend fun isEnabled(preLoadData: ProductsPreLoadData): Boolean =
        DeepLinks.dojoCard(appConfig)

    override fun reset(): HomeTileItem =
        GrowYourBusinessItem()
}
