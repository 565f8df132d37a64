/*
 * Supplies the reverse entry for the homepage list and is built the same way as the refunds one.
 * productItem fills a ProductItem with constant values and a tile from reset. isEnabled gates the
 * entry on AppConfig permissions and ignores its data argument.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import com.google.android.gms.internal.mlkit_vision_barcode.H0_2
import uk.co.lorrolio.telriro.R
import config.AppConfig
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import app.homepage.ManagePaymentsItem
import app.homepage.ProductItem
import presentation.ui.text.StringResource

class ReverseProduct(
    private val appConfig: AppConfig
) : AsyncSource<ProductItem> {

    override suspend fun productItem(): ProductItem {
        return ProductItem(
            title = StringResource(R.string.home_list_reverse),
            description = StringResource(R.string.home_list_reverse_description),
            icon = R.drawable.ic_reverse_24_px,
            deeplink = H0_2.e(),
            position = 2,
            clickTrackingAction = "selectedReverse",
            viewTrackingAction = "seenReverse",
            tile = reset(),
            testTag = "homepage_list_item_reverse_card"
        )
    }

    override suspend fun isEnabled(data: ProductsPreLoadData): Boolean {
        // Both permissions are required, and canReverseTransactions is not called when
        // canViewTransactions returns false.
        val reverseTransactions = with(appConfig) {
            canViewTransactions() && canReverseTransactions()
        }

        return reverseTransactions
    }

    /**
     * Each call constructs a new ManagePaymentsItem, so every ProductItem built by productItem
     * gets its own tile.
     */
    override fun reset(): ManagePaymentsItem {
        return ManagePaymentsItem()
    }

}
