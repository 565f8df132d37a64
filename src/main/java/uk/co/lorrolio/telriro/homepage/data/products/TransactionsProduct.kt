/*
 * Supplies the transactions entry for the homepage list. productItem returns a ProductItem at
 * position 0 with constant resources. isEnabled shows the entry whenever appConfig allows viewing
 * transactions and ignores the preload data.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import com.google.android.gms.internal.mlkit_vision_barcode.H0_2
import uk.co.lorrolio.telriro.R
import config.AppConfig
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import app.homepage.ManageCashflowItem
import app.homepage.ProductItem
import presentation.ui.text.StringResource

class TransactionsProduct(
    private val appConfig: AppConfig
) : AsyncSource<ProductItem> {

    override suspend fun productItem(): ProductItem {
        return ProductItem(
            title = StringResource(R.string.home_list_transactions),
            description = StringResource(R.string.home_list_transactions_description),
            icon = R.drawable.ic_maps_money,
            deeplink = H0_2.e(),
            position = 0,
            clickTrackingAction = "selectedTransactions",
            viewTrackingAction = "seenTransactions",
            tile = reset(),
            testTag = "homepage_list_item_transactions_card"
        )
    }

    override suspend fun isEnabled(data: ProductsPreLoadData): Boolean {
        return appConfig.canViewTransactions()
    }

    /**
     * The tile is a ManageCashflowItem built with the argument 2, the same value TransfersProduct
     * passes. A new one is created on every call, including the call productItem makes.
     */
    override fun reset(): ManageCashflowItem {
        return ManageCashflowItem(2)
    }

}
