/*
 * Supplies the transfers entry for the homepage list. productItem builds a ProductItem with a
 * ManageCashflowItem tile. isEnabled depends only on appConfig.canViewTransfers and never reads
 * the preload data.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import com.google.android.gms.internal.mlkit_vision_barcode.V5_2
import uk.co.lorrolio.telriro.R
import config.AppConfig
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import app.homepage.ManageCashflowItem
import app.homepage.ProductItem
import presentation.ui.text.StringResource

class TransfersProduct(
    private val appConfig: AppConfig
) : AsyncSource<ProductItem> {

    override suspend fun productItem(): ProductItem {
        // Position 1 here is the same value RefundsProduct uses, although the two entries carry
        // different tile types.
        return ProductItem(
            title = StringResource(R.string.home_list_transfers),
            description = StringResource(R.string.home_list_transfers_description),
            icon = R.drawable.ic_transfer_24px,
            deeplink = V5_2.a(),
            position = 1,
            clickTrackingAction = "selectedTransfers",
            viewTrackingAction = "seenTransfers",
            tile = reset(),
            testTag = "homepage_list_item_transfers_card"
        )
    }

    override suspend fun isEnabled(data: ProductsPreLoadData): Boolean {
        return appConfig.canViewTransfers()
    }

    override fun reset(): ManageCashflowItem {
        return ManageCashflowItem(2)
    }

}
